/*
 * Drives two Sift features through a live server and real players. The first test checks that the
 * Singer's reward depends on a flag that the Monstrous Opus's death sets in the killer's
 * persistent data, and that the reward is handed out one time only. The second test checks that a
 * worn Emblem keeps Sift Friend applied and that a Sift mob drops the friend as a target. It also
 * checks that striking a Sift mob ends the truce.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftArtifacts;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;

/** J24: after the Monstrous Opus falls the Singer gives the Emblem once; worn, it keeps Sift Friend up, and Sift mobs let the friend be. */
class EmblemAndFriendTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Creates the mob, moves it to y 64 at x, z with zero yaw and pitch, and adds it to the level.
	 */
	private static <T extends LivingEntity> T spawn(ServerLevel level, net.minecraft.world.entity.EntityType<T> type, double x, double z) {
		T mob = type.m_20615_(level);
		mob.m_7678_(x, 64, z, 0, 0);
		level.m_7967_(mob);
		return mob;
	}

	/**
	 * Sums stack counts over every inventory slot, so one stack of two and two single stacks both
	 * count 2.
	 */
	private static int emblems(ServerPlayer player) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_150930_(SiftClaws.SIFT_EMBLEM.get()))
				n += player.m_150109_().m_8020_(i).getCount();
		return n;
	}

	@Test
	void theSingerGivesTheEmblemOnceTheOpusHasFallen() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, "victor");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		LivingEntity singer = spawn(level, Mcd2TheSiftDimensionModEntities.SINGER.get(), 2.5, 0.5);

		((Mob) singer).interact(player, InteractionHand.MAIN_HAND);
		assertEquals(0, emblems(player), "nothing before the Illagers are beaten");

		LivingEntity opus = spawn(level, Mcd2TheSiftDimensionModEntities.MONSTROUS_OPUS.get(), 20.5, 20.5);
		// The damage far exceeds the Opus's health, and the damage source names the player, so the
		// kill is credited to them.
		opus.m_6469_(level.m_269111_().playerAttack(player), 100000.0f);
		assertTrue(opus.m_21224_());
		// The kill sets this flag in the player's persistent data, and the next interaction
		// depends on it.
		assertTrue(player.getPersistentData().m_128471_(SiftArtifacts.KEY_DEFEATED));

		((Mob) singer).interact(player, InteractionHand.MAIN_HAND);
		assertEquals(1, emblems(player));
		((Mob) singer).interact(player, InteractionHand.MAIN_HAND);
		assertEquals(1, emblems(player), "only once");
	}

	@Test
	void theWornEmblemKeepsSiftFriendUpAndSiftMobsStopTargetingTheFriend() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, "friend");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		// The Emblem goes into slot 46 of the player's menu, the slot this test uses as worn.
		player.f_36095_.f_38839_.get(46).m_5852_(new ItemStack(SiftClaws.SIFT_EMBLEM.get()));
		// Twenty server ticks run before the effect is checked.
		for (int i = 0; i < 20; i++)
			server.tickServer(() -> true);
		assertTrue(player.m_21023_(SoulEffects.SIFT_FRIEND.get()));

		Mob sifter = spawn(level, Mcd2TheSiftDimensionModEntities.SIFTER.get(), 6.5, 0.5);
		// While the player is a friend, the mob does not keep the player as its target, so the
		// target stays null.
		sifter.m_6710_(player);
		assertNull(sifter.m_5448_(), "a Sift mob lets the friend be");

		// Once the friend strikes it, the mob may fight back.
		player.attack(sifter);
		sifter.m_6710_(player);
		assertSame(player, sifter.m_5448_());
		assertTrue(net.mcreator.mcd2_the_sift_dimension.custom.SiftFriendEvents.isAggressor(player));
		// The effect is removed by hand and forty ticks run; an aggressor's worn Emblem does not
		// put the effect back.
		player.removeEffect(SoulEffects.SIFT_FRIEND.get());
		for (int i = 0; i < 40; i++)
			server.tickServer(() -> true);
		assertFalse(player.m_21023_(SoulEffects.SIFT_FRIEND.get()), "an aggressor's Emblem gives no truce");
	}
}
