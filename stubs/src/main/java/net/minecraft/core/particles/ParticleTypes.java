// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla particle types the mod names; each registers itself under its vanilla id when this class loads. */
public class ParticleTypes {
    /** block: bits of a block state. */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<BlockParticleOption>(false) {
    });
    /** flame (the fire wave). */
    public static final SimpleParticleType f_123744_ = simple("flame");
    /** soul_fire_flame. */
    public static final SimpleParticleType f_123745_ = simple("soul_fire_flame");
    /** soul. */
    public static final SimpleParticleType f_123746_ = simple("soul");
    /** happy_villager (plants growing). */
    public static final SimpleParticleType f_123748_ = simple("happy_villager");
    /** heart. */
    public static final SimpleParticleType f_123750_ = simple("heart");
    /** note: with a count of 0 the x offset is the note colour. */
    public static final SimpleParticleType f_123758_ = simple("note");
    /** poof (puffs of a removed block, a landing, an impact). */
    public static final SimpleParticleType f_123759_ = simple("poof");
    /** portal (the illusioner's rifts). */
    public static final SimpleParticleType f_123760_ = simple("portal");
    /** composter (the twisted warden eating). */
    public static final SimpleParticleType f_123762_ = simple("composter");
    /** sweep_attack (the monarch's twirl ring). */
    public static final SimpleParticleType f_123766_ = simple("sweep_attack");
    /** angry_villager (enraged mobs). */
    public static final SimpleParticleType f_123771_ = simple("angry_villager");
    /** witch (the illusioner's magic). */
    public static final SimpleParticleType f_123789_ = simple("witch");
    /** crit. */
    public static final SimpleParticleType f_123797_ = simple("crit");
    /** end_rod (a keyhole slot filling). */
    public static final SimpleParticleType f_123810_ = simple("end_rod");
    /** explosion_emitter. */
    public static final SimpleParticleType f_123812_ = simple("explosion_emitter");
    /** explosion. */
    public static final SimpleParticleType f_123813_ = simple("explosion");
    /** snowflake (frost and ice). */
    public static final SimpleParticleType f_175821_ = simple("snowflake");
    /** glow (a boss appearing). */
    public static final SimpleParticleType f_175828_ = simple("glow");
    /** electric_spark. */
    public static final SimpleParticleType f_175830_ = simple("electric_spark");
    /** sculk_soul. */
    public static final SimpleParticleType f_235898_ = simple("sculk_soul");
    /** Readable spelling of f_235898_. */
    public static final SimpleParticleType SCULK_SOUL = f_235898_;
    /** sculk_charge_pop. */
    public static final SimpleParticleType f_235900_ = simple("sculk_charge_pop");
    /** sonic_boom. */
    public static final SimpleParticleType f_235902_ = simple("sonic_boom");
    /** Readable spelling of f_235902_. */
    public static final SimpleParticleType SONIC_BOOM = f_235902_;

    private static SimpleParticleType simple(String id) {
        return register(id, new SimpleParticleType(false));
    }

    private static <T extends ParticleType<?>> T register(String id, T type) {
        BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation("minecraft", id), type);
        return type;
    }
}
