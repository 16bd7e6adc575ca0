/*
 * Turns the server-side death of a sprout or harmonizer into a buff for nearby sifter-family mobs:
 * onDeath gathers living relatives within RADIUS that are not yet enraged and calls enrage on
 * each. enrage adds fixed-UUID MULTIPLY_BASE modifiers to movement speed, flying speed and attack
 * damage, then plays a roar, sends particles and starts an animation for nesters and sprouts.
 * isEnraged reads the speed modifier back, so onDeath skips mobs already buffed and the
 * client-side ambient method knows which mobs to decorate.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.UUID;

import net.mcreator.mcd2_the_sift_dimension.entity.BabySifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftEnrage {

	// the whole sift anger radius - tuneable in one place
	public static final double RADIUS = 16.0;

	/**
	 * MULTIPLY_BASE adds base times amount, so a base speed of 0.3 becomes 0.3 + 0.3 × 0.20 =
	 * 0.36, and a base damage of 6 becomes 6 + 6 × 0.30 = 7.8.
	 */
	private static final double SPEED = 0.20;	   // MULTIPLY_BASE: +20% speed
	private static final double DAMAGE = 0.30;	   // MULTIPLY_BASE: +30% attack damage

	// fixed uuids => enrage never stacks
	private static final UUID SPEED_ID = UUID.fromString("5d1b2f64-8c0e-4b7a-9a43-0c7a2c9e1a01");
	private static final UUID DAMAGE_ID = UUID.fromString("5d1b2f64-8c0e-4b7a-9a43-0c7a2c9e1a02");

	private SiftEnrage() {
	}

	// a sprout or harmonizer dying enrages every nearby sifter that isn't
	// enraged yet
	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity dead = event.getEntity();
		// Attributes, sounds and particles are handled once on the server; the client side of the
		// level returns at once.
		if (dead.m_9236_().m_5776_())
			return;
		if (!(dead instanceof SproutEntity) && !(dead instanceof HarmonizerEntity))
			return;
		// The search area is the dead mob's box grown by RADIUS on every side, a cube rather than
		// a sphere; the dead entity is excluded because a dying sprout would otherwise match
		// isSifter itself.
		for (Mob mob : dead.m_9236_().m_6443_(Mob.class, dead.m_20191_().m_82400_(RADIUS),
				e -> e != dead && e.m_6084_() && isSifter(e) && !isEnraged(e)))
			enrage(mob);
	}

	// the sifter family: both nester forms, sifters of both sizes, and sprouts
	public static boolean isSifter(Mob e) {
		return e instanceof NesterEntity || e instanceof NesterFlatEntity || e instanceof SifterEntity
				|| e instanceof BabySifterEntity || e instanceof SproutEntity;
	}

	/**
	 * Only the movement-speed modifier is checked, so a mob with no movement-speed attribute
	 * always reads as not enraged.
	 */
	public static boolean isEnraged(LivingEntity e) {
		AttributeInstance speed = e.m_21051_(Attributes.f_22279_);
		return speed != null && speed.m_22111_(SPEED_ID) != null;
	}

	public static void enrage(Mob mob) {
		AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
		// Each modifier is added only when its UUID is absent, since an attribute refuses a second
		// modifier with the same UUID by throwing; this keeps repeated calls harmless.
		if (speed != null && speed.m_22111_(SPEED_ID) == null)
			speed.m_22125_(new AttributeModifier(SPEED_ID, "sift_enrage_speed", SPEED, AttributeModifier.Operation.MULTIPLY_BASE));
		AttributeInstance damage = mob.m_21051_(Attributes.f_22281_);
		if (damage != null && damage.m_22111_(DAMAGE_ID) == null)
			damage.m_22125_(new AttributeModifier(DAMAGE_ID, "sift_enrage_damage", DAMAGE, AttributeModifier.Operation.MULTIPLY_BASE));
		// flying mobs get the same boost on their flying speed
		AttributeInstance flying = mob.m_21051_(Attributes.f_22280_);
		// Reusing SPEED_ID here is fine because flying speed is a separate attribute instance from
		// movement speed.
		if (flying != null && flying.m_22111_(SPEED_ID) == null)
			flying.m_22125_(new AttributeModifier(SPEED_ID, "sift_enrage_speed", SPEED, AttributeModifier.Operation.MULTIPLY_BASE));
		// The last branch covers every other mob passed in, BabySifterEntity included.
		String enrageKey = mob instanceof SproutEntity ? "mob.floaty_sentinel.flyingsentinel_enraged_transition"
				: mob instanceof NesterEntity ? "mob.wild_sentinel.wildsentinel_enraged"
				: mob instanceof NesterFlatEntity ? "mob.crested_sentinel.crestedsentinel_enraged"
				: mob instanceof SifterEntity ? "mob.groobler_sentinel.grooblersentinel_enraged"
				: "mob.baby_sentinel.babysentinel_enraged";
		SoundEvent roar = SiftSounds.mob(enrageKey);
		// When SiftSounds has no sound for the key, only the roar is skipped; the modifiers,
		// particles and animation still apply.
		if (roar != null)
			mob.m_9236_().m_5594_(null, mob.m_20183_(), roar,
					SoundSource.HOSTILE, 1.2f, 1f);
		// a burst of particles around the mob
		if (mob.m_9236_() instanceof ServerLevel level)
			level.m_8767_(ParticleTypes.f_123771_, mob.m_20185_(), mob.m_20186_() + mob.m_20206_() * 0.6, mob.m_20189_(),
					40, mob.m_20205_() * 0.5, mob.m_20206_() * 0.4, mob.m_20205_() * 0.5, 0.15);
		// nesters and sprouts play their enrage animation
		if (mob instanceof NesterEntity nester)
			nester.playEnrageAnimation();
		else if (mob instanceof SproutEntity sprout)
			sprout.playEnrageAnimation();
	}

	// client ambience: enraged mobs now and then emit particles
	public static void ambient(LivingEntity e) {
		if (!e.m_9236_().m_5776_() || !isEnraged(e))
			return;
		// The bound-5 roll yields 0 to 4, so about one call in five emits a single mote within the
		// mob's width, in the upper half of its height, drifting slowly upward.
		if (e.m_217043_().m_188503_(5) != 0)
			return;
		e.m_9236_().m_7106_(ParticleTypes.f_123771_,
				e.m_20185_() + (e.m_217043_().m_188500_() - 0.5) * e.m_20205_(),
				e.m_20186_() + e.m_20206_() * (0.5 + e.m_217043_().m_188500_() * 0.5),
				e.m_20189_() + (e.m_217043_().m_188500_() - 0.5) * e.m_20205_(),
				0.0, 0.02, 0.0);
	}
}
