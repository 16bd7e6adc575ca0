/*
 * Forge calls onTick for every living entity, and check narrows that down to server-side boss
 * mobs; nothing is stored between ticks, so the flag is recomputed from the current target each
 * time.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps each Sift boss's aggressive flag set only while its AI is on and it
 * has a living target.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftBossAggro {

	private SiftBossAggro() {}

	@SubscribeEvent
	public static void onTick(LivingEvent.LivingTickEvent event) {
		check(event.getEntity());
	}

	private static void check(Entity eventEntity) {
		// Client copies are skipped so the flag is only changed on the server.
		if (eventEntity.m_9236_().m_5776_())
			return;
		if (!(eventEntity instanceof Mob mob))
			return;
		// MonarchEchoEntity is excluded on purpose, since as a Monarch subtype it would otherwise
		// pass.
		boolean isBoss = (mob instanceof MonarchEntity && !(mob instanceof MonarchEchoEntity))
				|| mob instanceof SculkMonstrosityEntity
				|| mob instanceof CopperMonstrosityEntity
				|| mob instanceof MonstrousOpusEntity
				|| mob instanceof TwistedWardenEntity;
		if (!isBoss)
			return;
		boolean shouldBeMonster = !mob.m_21525_()
				&& mob.m_5448_() != null && mob.m_5448_().m_6084_();
		// Writing only on a mismatch avoids calling the setter every tick when the flag is already
		// right.
		if (mob.m_5912_() != shouldBeMonster)
			mob.m_21561_(shouldBeMonster);
	}
}
