package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sift dwellers take no fire damage while in Ichor or a soul fire block.
 * Being in one sets a persistent flag, so a dweller that is still burning
 * after leaving stays immune; the flag is cleared once it is out and no
 * longer on fire.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftSoulFireImmunity {
	/**
	 * Stored in persistent data, so the flag survives the entity being saved and reloaded.
	 */
	private static final String BURN = "sift_soul_burn";

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().m_5776_())
			return;
		if (!event.getSource().m_269533_(DamageTypeTags.f_268745_) || !isSiftDweller(entity))
			return;
		// Cancelling the event drops the hit entirely. Outside a source, the flag only counts
		// together with the m_6060_ check.
		if (inSoulSource(entity) || (entity.m_6060_() && entity.getPersistentData().m_128471_(BURN)))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onTick(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().m_5776_() || !isSiftDweller(entity))
			return;
		// The flag is set on every tick spent in a source. It is removed only once the entity is
		// out of the source and m_6060_ is false.
		if (inSoulSource(entity)) {
			entity.getPersistentData().m_128379_(BURN, true);
			// A burning dweller is extinguished while in the source.
			if (entity.m_6060_())
				entity.m_20095_();
		} else if (!entity.m_6060_()) {
			entity.getPersistentData().m_128473_(BURN);
		}
	}

	/** Ichor at the feet or eyes, or one of the soul fire blocks inside the bounding box. */
	private static boolean inSoulSource(LivingEntity entity) {
		Level level = entity.m_9236_();
		FlowingFluid ichor = (FlowingFluid) Mcd2TheSiftDimensionModFluids.ICHOR.get();
		// Ichor is checked at both the feet block and the eye block, so wading and full submersion
		// both count.
		if (level.m_6425_(entity.m_20183_()).m_76152_().m_6212_(ichor)
				|| level.m_6425_(BlockPos.m_274446_(entity.m_146892_())).m_76152_().m_6212_(ichor))
			return true;
		AABB box = entity.m_20191_();
		// The upper corner is pulled in by 0.001 so a box ending exactly on a block face skips the
		// next block: maxX 5.0 checks up to block 4.
		for (BlockPos pos : BlockPos.m_121940_(
				BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_),
				BlockPos.m_274561_(box.f_82291_ - 0.001, box.f_82292_ - 0.001, box.f_82293_ - 0.001))) {
			BlockState state = level.m_8055_(pos);
			if (state.m_60713_(Blocks.f_50084_) || state.m_60713_(Blocks.f_50684_))
				return true;
		}
		return false;
	}

	private static boolean isSiftDweller(LivingEntity entity) {
		// Wardens are registered under the vanilla namespace, so they need their own check.
		if (entity instanceof Warden)
			return true;
		// Only Mob instances qualify, so players never do. Mod mobs on the illager side are
		// excluded.
		return entity instanceof Mob mob
				&& "mcd2_the_sift_dimension".equals(BuiltInRegistries.f_256780_.m_7981_(mob.m_6095_()).m_135827_())
				&& !SiftFriendEvents.isIllagerSide(mob);
	}
}
