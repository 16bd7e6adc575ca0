package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Weakens the vanilla Warden: lower max health and attack damage, and a cap
 * on the damage of its sonic boom.
 */
@EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftVanillaWardenNerf {

	public static void weakenVanillaWarden(EntityAttributeModificationEvent event) {
		// Adding an attribute the Warden already has sets its base value: 150 max health and 8
		// attack damage.
		event.add(EntityType.WARDEN, Attributes.MAX_HEALTH, 150.0);
		event.add(EntityType.WARDEN, Attributes.ATTACK_DAMAGE, 8.0);
	}

	private static final float VANILLA_SONIC_BOOM_NERFED_DAMAGE = 6.0F;

	@SubscribeEvent
	public static void nerfVanillaWardenSonicBoom(LivingHurtEvent event) {
		if (!event.getSource().is(DamageTypes.SONIC_BOOM))
			return;
		// Only sonic booms fired by a Warden are capped.
		if (!(event.getSource().getDirectEntity() instanceof Warden))
			return;
		// This only ever lowers damage. A boom at or below 6 passes unchanged, and any larger
		// amount becomes exactly 6.
		if (event.getAmount() > VANILLA_SONIC_BOOM_NERFED_DAMAGE)
			event.setAmount(VANILLA_SONIC_BOOM_NERFED_DAMAGE);
	}
}
