/*
 * Places the tr_gg_green_orange_2e block from its item, then turns it by using it with an empty
 * hand. use aims a hit at the top face of AT, and facing reads the block's f_61374_ property. The
 * test checks four things: the facing on placement, PASS for survival use and for standing
 * creative use, one step of turn for each sneaking creative use, and no turn while an item is
 * held.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** J19: a transition block is placed facing the player's way and turns when a sneaking creative player uses it empty-handed. */
class TransitionBlocksTest {
	/**
	 * Every use targets this position, where the block lands after being placed on the block
	 * beneath it.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static InteractionResult use(ServerPlayer player, ServerLevel level) {
		return player.f_8941_.useItemOn(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, AT, false));
	}

	private static Direction facing(ServerLevel level) {
		return level.m_8055_(AT).m_61143_(BlockStateProperties.f_61374_);
	}

	@Test
	void aSneakingCreativeUseTurnsTheTransitionBlock() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		// Sets the support block whose top face the placement hit below targets.
		level.m_7731_(AT.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "builder");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(0.5, 64, -2.5, 0.0f, 0.0f); // faces south, toward the block
		// The item and the block are looked up by the same id, so the block check below needs no
		// other name.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.f_257033_.m_7745_(
				new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "tr_gg_green_orange_2e"))));
		player.f_8941_.useItemOn(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, AT.m_7495_(), false));
		// The block now at AT must be the one registered under that id.
		assertEquals(BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(Mcd2TheSiftDimensionMod.MODID, "tr_gg_green_orange_2e")),
				level.m_8055_(AT).m_60734_());
		assertEquals(Direction.SOUTH, facing(level), "placed facing the player's way");

		// The hand is emptied first, so the next checks differ only by game mode and sneaking.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertEquals(InteractionResult.PASS, use(player, level), "survival: nothing turns");
		player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		assertEquals(InteractionResult.PASS, use(player, level), "creative but standing: nothing turns");
		assertEquals(Direction.SOUTH, facing(level));

		player.setShiftKeyDown(true);
		assertTrue(use(player, level).consumesAction());
		// SOUTH to WEST is one quarter turn; three more uses go to NORTH, then EAST, then back to
		// SOUTH.
		assertEquals(Direction.WEST, facing(level), "one step clockwise");
		use(player, level);
		use(player, level);
		use(player, level);
		assertEquals(Direction.SOUTH, facing(level), "four turns come round");

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		// Still sneaking and in creative; only the held item has changed.
		use(player, level);
		assertEquals(Direction.SOUTH, facing(level), "not with something in the hand");
	}
}
