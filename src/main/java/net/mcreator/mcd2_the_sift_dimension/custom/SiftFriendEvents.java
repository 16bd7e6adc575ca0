package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.CopperCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With Sift Friend, the mod's own mobs and wardens stop targeting the player; illager-side
 * mobs are not bound by this. A mob hurt by the player within the last 600 ticks keeps its
 * target, and hitting a sift mob marks the player as aggressor for a while.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftFriendEvents {

	/**
	 * Persistent-data key holding the game time until which the player counts as aggressor.
	 */
	public static final String AGGRESSION_KEY = "sift_aggression_until";
	/**
	 * 12000 ticks is ten minutes at 20 ticks per second. Each qualifying hit resets the deadline
	 * to now plus this, rather than adding to it.
	 */
	private static final long AGGRESSION_TICKS = 12000L;

	@SubscribeEvent
	public static void onChangeTarget(LivingChangeTargetEvent event) {
		LivingEntity target = event.getNewTarget();
		// Only retargets onto a player with Sift Friend are touched; all other targets pass
		// unchanged.
		if (!(target instanceof Player player) || !player.m_21023_(SoulEffects.SIFT_FRIEND.get()))
			return;
		if (event.getEntity() instanceof Mob mob) {
			// Illager-side mobs ignore the truce.
			if (isIllagerSide(mob))
				return;
			// Limited to entity types in this mod's namespace; wardens are calmed separately in
			// calmWarden.
			if (!"mcd2_the_sift_dimension".equals(BuiltInRegistries
					.f_256780_.m_7981_(mob.m_6095_()).m_135827_()))
				return;
			// Retaliation stands: a mob recently hurt by the player keeps hunting.
			if (mob.m_21188_() == player && mob.f_19797_ - mob.m_21213_() < 600)
				return;
			// Clearing the new target cancels the retarget. A mob last hurt by this player under
			// 600 ticks ago returned earlier and keeps it.
			event.setNewTarget(null);
		}
	}

	@SubscribeEvent
	public static void onWardenTick(LivingEvent.LivingTickEvent event) {
		if (event.getEntity() instanceof Warden warden)
			calmWarden(warden);
	}

	/** Hitting a sift mob that isn't already targeting the player marks the player as aggressor. */
	@SubscribeEvent
	public static void onDamage(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		// Client-side hurt events are ignored, so the mark is only written on the server.
		if (!(event.getEntity() instanceof Mob victim) || victim.m_9236_().m_5776_())
			return;
		boolean siftSide = "mcd2_the_sift_dimension".equals(
				BuiltInRegistries.f_256780_.m_7981_(victim.m_6095_()).m_135827_())
				|| victim instanceof Warden;
		// Hitting a mob already targeting the player does not mark, and illager-side mobs never
		// mark.
		if (siftSide && !isIllagerSide(victim) && victim.m_5448_() != player)
			player.getPersistentData()
					.m_128356_(AGGRESSION_KEY, victim.m_9236_().m_46467_() + AGGRESSION_TICKS);
	}

	public static boolean isAggressor(Player player) {
		// A missing key reads as 0, so a player who was never marked is not an aggressor.
		return player.getPersistentData().m_128454_(AGGRESSION_KEY) > player.m_9236_().m_46467_();
	}

	/** Raiders, the copper mobs, the monstrous opus and an illusioner-bound nester. */
	public static boolean isIllagerSide(Mob mob) {
		// Any Raider subclass counts. A nester counts only while illusioner-bound.
		if (mob instanceof Raider)
			return true;
		return mob instanceof CopperMonstrosityEntity
				|| mob instanceof CopperCubeEntity
				|| mob instanceof MonstrousOpusEntity
				|| mob instanceof NesterEntity nester
						&& nester.isIllusionerBound();
	}

	/** Clears the warden's anger at Sift Friend players and at the mod's own mobs nearby. */
	private static void calmWarden(Warden warden) {
		// Server only, and only every 5 ticks of the warden's age.
		if (warden.m_9236_().m_5776_() || warden.f_19797_ % 5 != 0)
			return;
		for (Player player : warden.m_9236_().m_6907_())
			if (player.m_21023_(SoulEffects.SIFT_FRIEND.get())
					&& warden.m_20280_(player) <= 64 * 64) {
				// A warden recently hurt by the player stays angry.
				if (warden.m_21188_() != player || warden.f_19797_ - warden.m_21213_() >= 600) {
					// Clears anger at the player, and also the attack-target memory if the player
					// is the current target.
					warden.m_219428_(player);
					if (warden.m_5448_() == player)
						warden.m_6274_().m_21936_(MemoryModuleType.f_26372_);
				}
			}
		// Nor does it stay angry at the mod's own mobs within 32 blocks.
		AABB area = warden.m_20191_().m_82400_(32);
		// Every living entity of this mod within 32 blocks is calmed, whether or not the warden is
		// angry at it.
		for (LivingEntity nearby : warden.m_9236_().m_6443_(LivingEntity.class, area,
				SiftFriendEvents::isOurs)) {
			warden.m_219428_(nearby);
			if (warden.m_5448_() == nearby)
				warden.m_6274_().m_21936_(MemoryModuleType.f_26372_);
		}
	}

	/**
	 * Matches on registry namespace, so every entity type this mod registers counts.
	 */
	private static boolean isOurs(LivingEntity entity) {
		return "mcd2_the_sift_dimension".equals(
				BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()).m_135827_());
	}
}
