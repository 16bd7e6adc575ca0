/*
 * Tests the sentinel mobs against players and each other. A Nester ignores a player until
 * siftersHostile is set, and the gamerule command rejects a bad value or a misspelled name and
 * reports the current value. A flat Nester fires sixteen projectiles, and a Sifter's shell leaves
 * a shrinking two-block cloud. A Sprout heals a hurt Nester, and the Sprout's death enrages it
 * once, without stacking. A Sprout moves away from a vindicator.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftEnrage;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftGameRules;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SentinelProjectileEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ShotSifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;

/** J28: the sentinels hunt players only under siftersHostile (set by /gamerule), bite, shoot, heal each other and enrage. */
class SentinelsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void nesterBitesAPlayerOnlyUnderTheSiftersHostileRule() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(3, 0);
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, 0);
		// 100 ticks with the rule at its default, which the query below reports as false, so no
		// target and no damage.
		arena.tick(100);
		assertNull(nester.m_5448_());
		assertEquals(20.0F, player.m_21223_());

		List<String> said = new ArrayList<>();
		// An operator source at permission level 4 that collects every message sent to it, so the
		// failures' wording can be compared.
		CommandSourceStack operator = new CommandSourceStack(m -> said.add(m.getString()), 4, arena.server);
		Commands commands = arena.server.getCommands();
		// A value that is not true or false, a misspelled rule and a plain query each return 0.
		// The query returns 0 because the rule is still false.
		assertEquals(0, commands.performPrefixedCommand(operator, "/gamerule siftersHostile maybe"));
		assertEquals(0, commands.performPrefixedCommand(operator, "/gamerule siftersHostle true"));
		assertEquals(0, commands.performPrefixedCommand(operator, "/gamerule siftersHostile"));
		assertEquals(List.of("Invalid boolean, expected 'true' or 'false' but found 'maybe'", "Incorrect argument for command, at: siftersHostle",
				"Gamerule siftersHostile is currently set to: false"), said);
		// as a line typed at the server's console
		assertEquals(1, commands.performPrefixedCommand(arena.server.createCommandSourceStack(), "/gamerule siftersHostile true"));
		// With the rule true, the Nester must pick the player and bite within 300 ticks.
		assertTrue(arena.tickUntil(300, () -> player.m_21223_() < 20.0F), "the nester bites");
		assertSame(player, nester.m_5448_());
		// 20 - 3 = 17: one bite, no second.
		assertEquals(17.0F, player.m_21223_(), "one bite of the nester's 3 attack damage");
	}

	@Test
	void flatNesterBurstsSixteenSentinelShotsAndSifterLeavesACloud() {
		MobArena arena = new MobArena();
		// Sets the rule straight through the game rules instead of by command, so the shots below
		// are aimed at the player.
		arena.server.getGameRules().getRule(SiftGameRules.SIFTERS_HOSTILE).set(true, arena.server);
		ServerPlayer player = arena.player(6, 0);
		NesterFlatEntity flat = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER_FLAT.get(), 0, 0);
		assertTrue(arena.tickUntil(200, () -> !arena.all(SentinelProjectileEntity.class).isEmpty()));
		// All sixteen are counted in the first tick any projectile exists.
		assertEquals(16, arena.all(SentinelProjectileEntity.class).size(), "four shots out of each side of the head");
		assertTrue(arena.tickUntil(80, () -> player.m_21223_() < 20.0F), "a shot bends onto the player");
		flat.m_146870_();

		SifterEntity sifter = arena.spawn(Mcd2TheSiftDimensionModEntities.SIFTER.get(), -6, 0);
		assertTrue(arena.tickUntil(300, () -> !arena.all(ShotSifterEntity.class).isEmpty()), "the sifter fires a seed shell");
		assertTrue(arena.tickUntil(60, () -> !arena.all(AreaEffectCloud.class).isEmpty()), "the shell leaves a cloud");
		AreaEffectCloud cloud = arena.all(AreaEffectCloud.class).get(0);
		// Measured at the first tick the cloud exists, when it is still two blocks.
		assertEquals(2.0F, cloud.m_19743_(), "a two-block cloud where the shell hit");
		arena.tick(50);
		// Fifty ticks later the same value must be below 2.
		assertTrue(cloud.m_19743_() < 2.0F, "shrinking");
		assertSame(player, sifter.m_5448_());
	}

	@Test
	void sproutHealsAnInjuredNesterAndItsDeathEnragesTheSifters() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(10, 10);
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, 0);
		// The check below needs health above 20, so the Nester's max is higher. One one-point heal
		// gives 21.
		nester.setHealth(20.0F);
		SproutEntity sprout = arena.spawn(Mcd2TheSiftDimensionModEntities.SPROUT.get(), 3, 0);
		assertTrue(arena.tickUntil(200, () -> nester.m_21223_() > 20.0F), "the sprout heals");
		assertEquals(21.0F, nester.m_21223_(), "one point per heal");
		assertFalse(SiftEnrage.isEnraged(nester));

		sprout.m_6469_(player.m_269291_().playerAttack(player), 1000.0F);
		arena.tick(21); // the sprout's Mended effect on the nester runs out
		assertTrue(SiftEnrage.isEnraged(nester));
		// Enraged: the first attribute is 0.3 × 1.2 = 0.36, and the 3 attack damage seen in the
		// bite test is 3 × 1.3 = 3.9.
		assertEquals(0.3 * 1.2, nester.m_21133_(Attributes.f_22279_), 1.0E-9);
		assertEquals(3.0 * 1.3, nester.m_21133_(Attributes.f_22281_), 1.0E-9);
		SiftEnrage.enrage(nester);
		// A second enrage on an enraged Nester must leave 3.9, not 3.9 × 1.3.
		assertEquals(3.0 * 1.3, nester.m_21133_(Attributes.f_22281_), 1.0E-9, "enrage never stacks");
	}

	@Test
	void sproutHoversAwayFromAVanillaIllager() {
		MobArena arena = new MobArena();
		NesterEntity nester = arena.spawn(Mcd2TheSiftDimensionModEntities.NESTER.get(), 0, 0);
		nester.m_21557_(true);
		nester.setHealth(20.0F);
		// The vindicator stands four blocks north of the sprout with its AI off, so it never moves
		// or attacks.
		arena.spawn(EntityType.f_20493_, 3, -4).m_21557_(true);
		SproutEntity sprout = arena.spawn(Mcd2TheSiftDimensionModEntities.SPROUT.get(), 3, 0);
		// From the vindicator at (3, -4) through the Nester at (0, 0), five blocks on lands near
		// (-3, 4), which passes x < 2 and z > 3. A sprout moving straight away from the vindicator
		// would keep x near 3 and fail.
		arena.tick(100);
		// five blocks from the nester on the far side from the vindicator, not straight out past the sprout
		assertTrue(sprout.m_20189_() > 3.0 && sprout.m_20185_() < 2.0, sprout.m_20182_().toString());
	}
}
