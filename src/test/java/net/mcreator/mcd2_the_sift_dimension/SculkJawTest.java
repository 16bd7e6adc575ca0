/*
 * Builds a Sift floor at y 63 with a sculk jaw block at the origin, then places players and steps
 * server ticks. The first test checks the jaw's animation state, the damage it deals and how low
 * it holds a player standing in it. The second makes a Warden attack a distant player across the
 * floor and expects that attack to switch the jaw to its sonic state. The column above the jaw
 * must then hurt, affect and launch a player standing there. The jaw's block entity is always read
 * back from the level at the jaw position.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SculkJawBlockEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J16: the sculk jaw bites what steps into it, and a Warden's sonic boom in the Sift fires its sonic column. */
class SculkJawTest {
	/**
	 * The jaw sits at y 64, directly on the floor laid at y 63.
	 */
	private static final BlockPos JAW = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static ServerLevel siftWithJaw(MinecraftServer server) {
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		// The floor runs from x -3 to 3 and z -3 to 16, so the Warden at z 6.5 and its quarry at z
		// 14.5 both stand on it.
		for (BlockPos p : BlockPos.m_121940_(new BlockPos(-3, 63, -3), new BlockPos(3, 63, 16)))
			sift.m_7731_(p, Blocks.f_50069_.m_49966_(), 3);
		sift.m_7731_(JAW, SiftKeyBlocks.SCULK_JAW.get().m_49966_(), 3);
		return sift;
	}

	/**
	 * The player joins the player list first and is then positioned with yaw and pitch zero.
	 */
	private static ServerPlayer player(MinecraftServer server, ServerLevel level, String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(server, level, name);
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(x, y, z, 0, 0);
		return player;
	}

	@Test
	void theJawBitesAPlayerStandingInItAndSparesACreativeOne() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = siftWithJaw(server);
		// The victim starts at y 65, one above the jaw, and after 8 ticks must have sunk to
		// between 64.25 and 65.
		ServerPlayer victim = player(server, sift, "victim", 0.5, 65, 0.5);
		SculkJawBlockEntity jaw = (SculkJawBlockEntity) sift.m_7702_(JAW);
		for (int i = 0; i < 8; i++)
			server.tickServer(() -> true);
		assertTrue(victim.m_20186_() > 64.25 && victim.m_20186_() < 65.0, "the player is held in the jaw's pit");
		assertEquals(SculkJawBlockEntity.BITE, jaw.getAnim());
		// 16 of 20 health means the bite took 4 over these eight ticks.
		assertEquals(16.0f, victim.m_21223_());

		// A second server keeps the creative player's run apart, so nothing from the first victim
		// reaches this jaw.
		MinecraftServer other = new MinecraftServer();
		ServerLevel calm = siftWithJaw(other);
		// The builder is placed straight at 64.25 inside the pit and switched to creative, yet
		// after eight ticks the jaw must stay IDLE and health must stay at 20.
		ServerPlayer builder = player(other, calm, "builder", 0.5, 64.25, 0.5);
		builder.f_8941_.changeGameModeForPlayer(net.minecraft.world.level.GameType.CREATIVE);
		for (int i = 0; i < 8; i++)
			other.tickServer(() -> true);
		assertEquals(SculkJawBlockEntity.IDLE, ((SculkJawBlockEntity) calm.m_7702_(JAW)).getAnim());
		assertEquals(20.0f, builder.m_21223_());
	}

	@Test
	void aWardenSonicBoomFiresTheSonicColumnAboveTheJaw() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel sift = siftWithJaw(server);
		// The bystander stands on this block at 1.5, 65, 0.5, beside the jaw.
		sift.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer bystander = player(server, sift, "bystander", 1.5, 65, 0.5);
		ServerPlayer quarry = player(server, sift, "quarry", 0.5, 64, 14.5);
		Warden warden = EntityType.WARDEN.m_20615_(sift);
		warden.m_7678_(0.5, 64, 6.5, 0, 0);
		sift.m_7967_(warden);
		// Anger at the quarry is raised 10 past the ANGRY level before any tick runs.
		warden.increaseAngerAt(quarry, Warden.ANGRY + 10);

		int ticks = 0;
		// Ticks until the quarry first loses health, for at most 20 ticks, since the
		// post-increment lets 0 through 19 pass, and the assertion after the loop fails if no hit
		// came.
		while (quarry.m_21223_() == 20.0f && ticks++ < 20)
			server.tickServer(() -> true);
		assertTrue(quarry.m_21223_() < 20.0f, "the warden booms at its quarry");
		SculkJawBlockEntity jaw = (SculkJawBlockEntity) sift.m_7702_(JAW);
		assertEquals(SculkJawBlockEntity.SONIC, jaw.getAnim());
		// Three more ticks let the column go off before its effects are read.
		for (int i = 0; i < 3; i++)
			server.tickServer(() -> true);
		// The column above the jaw hurts and launches the bystander standing in it.
		assertEquals(14.0f, bystander.m_21223_());
		assertTrue(bystander.m_21023_(MobEffects.f_19604_));
		assertTrue(bystander.m_20184_().f_82480_ > 0.5, "launched upward");
		// One more tick applies the upward speed, lifting the bystander from 65 to above 65.5.
		server.tickServer(() -> true);
		assertTrue(bystander.m_20186_() > 65.5);
	}
}
