package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Ichor hurts and ignites living entities in it every 10 ticks, unless they are fire immune;
 * a player with the ichor diver is extinguished instead.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftIchorDamage {

	/** Damage per hit, dealt every 10 ticks of contact. */
	private static final float DAMAGE = 4.0f;

	private SiftIchorDamage() {
	}

	@SubscribeEvent
	public static void onTick(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		// Server only, every 10 ticks of the entity's age; fire-immune entities are skipped.
		if (entity.m_9236_().m_5776_() || entity.f_19797_ % 10 != 0 || entity.m_5825_())
			return;
		if (!inIchor(entity))
			return;
		if (entity instanceof Player player
				&& SiftArtifacts.hasIchorDiver(player)) {
			// The ichor diver protects from the burn and puts out the fire.
			entity.m_20095_();
			return;
		}
		// Reset invulnerability so every hit lands.
		entity.f_19802_ = 0;
		// 4 damage every 10 ticks comes to 8 per second of contact.
		entity.m_6469_(entity.m_9236_().m_269111_().m_269233_(), DAMAGE);
		// Each hit sets 15 seconds of fire, so burning outlasts leaving the ichor.
		entity.m_20254_(15);
	}

	private static boolean inIchor(LivingEntity entity) {
		FlowingFluid fluid = Mcd2TheSiftDimensionModFluids.ICHOR.get();
		// Checks the fluid at both the feet and the eye position, so a partly submerged body still
		// counts.
		return entity.m_9236_().m_6425_(entity.m_20183_()).m_76152_().m_6212_(fluid)
				|| entity.m_9236_().m_6425_(BlockPos.m_274446_(entity.m_146892_()))
						.m_76152_().m_6212_(fluid);
	}
}
