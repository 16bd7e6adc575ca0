/*
 * Connects the mod's custom entities to two registration events. Spawn-placement registration is
 * handed to each entity class's own static init. Each entity type is given the attribute set built
 * from its class's createAttributes builder.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber
public class SiftCustomEntityHooks {
	/**
	 * Runs when spawn placements are registered; it only passes the event on and adds no rules
	 * itself.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Each init gets the same event, so an entity's placement rules stay in its own class.
		// MonarchEchoEntity is the one attribute-registered type with no call here.
		SingerEntity.init(event);
		SculkSlasherEntity.init(event);
		SculkCubeEntity.init(event);
		SculkMonstrosityEntity.init(event);
		EchoGolemEntity.init(event);
		TwistedWardenEntity.init(event);
		HarmonizerEntity.init(event);
		TheSoulEntity.init(event);
		MonarchEntity.init(event);
		DartbackEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each holder's get() resolves the registered entity type. build() turns the class's
		// attribute builder into the supplier stored for that type. There is one put per type,
		// eleven in all.
		event.put(Mcd2TheSiftDimensionModEntities.SINGER.get(), SingerEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), SculkSlasherEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), SculkCubeEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.SCULK_MONSTROSITY.get(), SculkMonstrosityEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get(), EchoGolemEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get(), TwistedWardenEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.HARMONIZER.get(), HarmonizerEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.THE_SOUL.get(), TheSoulEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.MONARCH.get(), MonarchEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get(), MonarchEchoEntity.createAttributes().build());
		event.put(Mcd2TheSiftDimensionModEntities.DARTBACK.get(), DartbackEntity.createAttributes().build());
	}
}
