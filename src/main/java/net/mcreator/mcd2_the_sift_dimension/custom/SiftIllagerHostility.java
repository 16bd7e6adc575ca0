package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Every hostile mob of this mod that is not illager side (and not a warden) gets a target
 * goal at priority 3 against illager-side mobs when it joins the level.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftIllagerHostility {

	@SubscribeEvent
	public static void onJoin(EntityJoinLevelEvent event) {
		// Goals are added only on the server.
		if (event.getLevel().m_5776_())
			return;
		if (!(event.getEntity() instanceof Mob mob) || mob instanceof Warden)
			return;
		if (!(mob instanceof Monster) || SiftFriendEvents.isIllagerSide(mob))
			return;
		if (!"mcd2_the_sift_dimension".equals(BuiltInRegistries.f_256780_
				.m_7981_(mob.m_6095_()).m_135827_()))
			return; // only the mod's own mobs
		// Priority 3, random interval 10, needs line of sight but not a reachable path. It picks
		// only mobs that pass isIllagerSide.
		mob.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(mob, Mob.class, 10, true, false,
				t -> t instanceof Mob m && SiftFriendEvents.isIllagerSide(m)));
	}
}
