/*
 * Registers the ichor slime fish entity type in its own deferred register and supplies its
 * attribute set when the mod-bus attribute event fires, linking the two through ICHOR_SLIME_FISH.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The attribute creation event fires on the mod bus, hence MOD rather than the default game bus.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SiftFish {

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
			DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mcd2_the_sift_dimension");

	public static final RegistryObject<EntityType<IchorSlimeFishEntity>> ICHOR_SLIME_FISH =
			ENTITY_TYPES.register("ichor_slime_fish",
					() -> EntityType.Builder.<IchorSlimeFishEntity>m_20704_(IchorSlimeFishEntity::new, MobCategory.CREATURE)
							.m_20699_(0.5f, 0.4f)
							.m_20719_()
							.setTrackingRange(48)
							.setUpdateInterval(3)
							.m_20712_("ichor_slime_fish"));

	@SubscribeEvent
	public static void attributes(EntityAttributeCreationEvent event) {
		// Living entity types need an attribute entry like this one, or the type has no attribute
		// set.
		event.put(ICHOR_SLIME_FISH.get(), IchorSlimeFishEntity.createAttributes().m_22265_());
	}
}
