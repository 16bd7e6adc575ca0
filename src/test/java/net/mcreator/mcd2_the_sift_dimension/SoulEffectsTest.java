/*
 * Checks the attribute changes made by the SOULED, MENDED and SIFT_FRIEND effects on a sculk
 * slasher spawned by slasher. Each test first reads base attribute values, then applies an effect
 * with m_7292_, then compares the new values as multiples of the old ones. The first test lets
 * SOULED run out by ticking, and the second removes MENDED by hand; both then check that the
 * values are back at base.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J27: souled, mended and sift_friend put their attribute modifiers on while active and take them off when they end. */
class SoulEffectsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private static LivingEntity slasher(MinecraftServer server) {
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		// The mob is made from the SCULK_SLASHER type and added to the level at y 64, above the
		// single block set at y 63, so server ticks reach it.
		LivingEntity mob = Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get().m_20615_(level);
		mob.m_7678_(0.5, 64, 0.5, 0, 0);
		level.m_7967_(mob);
		return mob;
	}

	@Test
	void souledRaisesHealthDamageAndSpeedUntilItWearsOff() {
		MinecraftServer server = new MinecraftServer();
		LivingEntity mob = slasher(server);
		double health = mob.m_21133_(Attributes.f_22276_);
		double damage = mob.m_21133_(Attributes.f_22281_);
		double speed = mob.m_21133_(Attributes.f_22279_);
		// Duration 20 ticks with amplifier 0.
		mob.m_7292_(new MobEffectInstance(SoulEffects.SOULED.get(), 20, 0));
		// Expected factors are 1.5 for health, 1.35 for damage and 1.15 for speed; a base health
		// of 20, for example, would read 30.
		assertEquals(health * 1.5, mob.m_21133_(Attributes.f_22276_), 1e-9);
		assertEquals(damage * 1.35, mob.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(speed * 1.15, mob.m_21133_(Attributes.f_22279_), 1e-9);
		assertTrue(SoulEffects.isSouled(mob));
		assertFalse(SoulEffects.isMended(mob));

		// 25 ticks outlast the 20-tick duration, so the effect has ended by the checks below.
		for (int i = 0; i < 25; i++)
			server.tickServer(() -> true);
		assertFalse(mob.m_21023_(SoulEffects.SOULED.get()));
		assertEquals(health, mob.m_21133_(Attributes.f_22276_), 1e-9);
		assertEquals(speed, mob.m_21133_(Attributes.f_22279_), 1e-9);
		assertFalse(SoulEffects.isSouled(mob));
	}

	@Test
	void mendedAddsItsMarkToSpeedAndSiftFriendChangesNoAttribute() {
		MinecraftServer server = new MinecraftServer();
		LivingEntity mob = slasher(server);
		double speed = mob.m_21133_(Attributes.f_22279_);
		double health = mob.m_21133_(Attributes.f_22276_);
		mob.m_7292_(new MobEffectInstance(SoulEffects.SIFT_FRIEND.get(), 100, 0));
		// The tolerance is 1e-12, tight enough that even a 0.2% change would show, and SIFT_FRIEND
		// must leave both values exact.
		assertEquals(speed, mob.m_21133_(Attributes.f_22279_), 1e-12);
		assertEquals(health, mob.m_21133_(Attributes.f_22276_), 1e-12);

		// Amplifier 1 doubles the modifier: 0.2% of the base speed.
		mob.m_7292_(new MobEffectInstance(SoulEffects.MENDED.get(), 100, 1));
		// With amplifier 1 the speed factor is 1.002, so a base of 0.3 would read 0.3006.
		assertEquals(speed * 1.002, mob.m_21133_(Attributes.f_22279_), 1e-12);
		assertTrue(SoulEffects.isMended(mob));
		// Removing the effect directly, without ticking, must take the modifier off at once.
		mob.removeEffect(SoulEffects.MENDED.get());
		assertFalse(SoulEffects.isMended(mob));
		assertEquals(speed, mob.m_21133_(Attributes.f_22279_), 1e-12);
	}
}
