/*
 * Checks how an Echo Golem reacts to items and players. A golem that starts dormant keeps its
 * deactivated idle animation and ignores a stick. Given a soul block, it becomes active, changes
 * texture, uses up one block and grants the choir_conductor advancement. Afterwards it plays its
 * greeting wave toward the nearby player within 20 ticks.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;

/** J32: a dormant Echo Golem wakes when given a soul block, awards choir_conductor and greets a player near it. */
class EchoGolemTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void soulBlockWakesTheGolemWhichAwardsAndGreets() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(2, 0);
		EchoGolemEntity golem = arena.spawn(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get(), 0, 0);
		arena.tick(40);
		// Forty ticks with a player two blocks away must leave the dormant animation in place.
		assertEquals("CaretakerGolem_Deactivate_Idle", golem.getDesiredAnimation(), "dormant, it never greets");

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		// An item other than a soul block returns PASS and must leave the golem inactive.
		assertEquals(InteractionResult.PASS, golem.interact(player, InteractionHand.MAIN_HAND), "a stick does nothing");
		assertFalse(golem.isActive());

		// A stack of two is given so that the used-up block shows as a count of exactly one.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get(), 2));
		golem.interact(player, InteractionHand.MAIN_HAND);
		assertTrue(golem.isActive());
		assertEquals("echo_golem", golem.getTexture());
		assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount(), "the soul block is used up");
		// The advancement is looked up by id on the arena's server and must already be done for
		// this player.
		assertTrue(player.m_8960_().isDone(arena.server.m_129889_()
				.m_136041_(new ResourceLocation("mcd2_the_sift_dimension", "choir_conductor"))));

		assertTrue(arena.tickUntil(20, () -> "CareTakerGolem_Greeting_Wave".equals(golem.getDesiredAnimation())), "it waves at the player");
	}
}
