/*
 * Checks two parts of entity setup through a loaded host. Every living type in the mod's namespace
 * must have a default attribute table and must spawn at full health. The Nester's spawn rules must
 * depend on the ground below the spot and on the difficulty. Types are found by walking the whole
 * entity registry and keeping only the mod's own.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/** J2: every living type of the mod gets its attribute table, and the spawn rules are set. */
class EntityAttributesTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void everyLivingTypeHasItsAttributeTable() {
		ServerLevel level = new MinecraftServer().m_129783_();
		int living = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			// A type counts as living only if an instance created in the level is a LivingEntity;
			// the mod's other entity types are skipped.
			if (id.m_135827_().equals(Mcd2TheSiftDimensionMod.MODID) && type.m_20615_(level) instanceof LivingEntity mob) {
				assertTrue(DefaultAttributes.has(type), id + " has attributes");
				// A new mob's current health must equal its maximum.
				assertEquals(mob.m_21233_(), mob.m_21223_(), id + " starts at full health");
				living++;
			}
		}
		// There are 39 living types in all; adding or removing one changes this count.
		assertEquals(39, living);
		LivingEntity nester = Mcd2TheSiftDimensionModEntities.NESTER.get().m_20615_(level);
		// These are two of the Nester's base attribute values, 30 and 3, read from the created
		// mob.
		assertEquals(30.0, nester.m_21133_(Attributes.f_22276_));
		assertEquals(3.0, nester.m_21133_(Attributes.f_22281_));
	}

	@Test
	void nesterSpawnsOnGroundOutsidePeacefulOnly() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		EntityType<?> nester = Mcd2TheSiftDimensionModEntities.NESTER.get();
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(nester));
		assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(nester));
		// The Monarch Echo has no spawn placement registered.
		assertNull(SpawnPlacements.placementOf(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get()));
		BlockPos pos = new BlockPos(0, 65, 0);
		// Rock goes under pos, so pos at y 65 stands on ground.
		level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		assertTrue(SpawnPlacements.checkSpawnRules(nester, level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		// One block higher there is air under the spot, so the ground rule fails.
		assertFalse(SpawnPlacements.checkSpawnRules(nester, level, MobSpawnType.NATURAL, pos.m_7494_(), level.m_213780_()),
				"air below");
		// The same ground spot fails once the difficulty is peaceful.
		server.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.checkSpawnRules(nester, level, MobSpawnType.NATURAL, pos, level.m_213780_()));
	}
}
