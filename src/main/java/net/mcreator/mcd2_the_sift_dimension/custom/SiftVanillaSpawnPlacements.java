package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Replaces the spawn placement of a vanilla entity type with ON_GROUND
 * placement, the MOTION_BLOCKING_NO_LEAVES heightmap and the plain Mob spawn
 * rule check. Listens at LOWEST priority so it runs after other handlers.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftVanillaSpawnPlacements {
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		// REPLACE overrides any placement already registered for this type. Running at LOWEST
		// priority puts it after handlers at higher priorities, so its settings replace theirs.
		event.register(EntityType.f_271264_, SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
				SpawnPlacementRegisterEvent.Operation.REPLACE);
	}
}
