// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundType.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * The sounds a block makes (break, step, place, hit, fall) with their volume and pitch. Each sound
 * is kept by its vanilla sound event id and looked up in the sound event registry when asked for.
 */
public class SoundType {
    /** EMPTY: no sounds (fluids). */
    public static final SoundType f_279557_ = new SoundType(1.0F, 1.0F, "intentionally_empty");
    /** STONE (the default of a new property set). */
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, "block.stone");
    /** GRASS. */
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, "block.grass");
    /** METAL. */
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F, "block.metal");
    /** GLASS. */
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F, "block.glass");
    /** SAND. */
    public static final SoundType f_56746_ = new SoundType(1.0F, 1.0F, "block.sand");
    /** WET_GRASS. */
    public static final SoundType f_56752_ = new SoundType(1.0F, 1.0F, "block.wet_grass");
    /** HARD_CROP. */
    public static final SoundType f_56760_ = new SoundType(1.0F, 1.0F, "block.crop");
    /** AMETHYST. */
    public static final SoundType f_154654_ = new SoundType(1.0F, 1.0F, "block.amethyst_block");
    /** AMETHYST_CLUSTER. */
    public static final SoundType f_154655_ = new SoundType(1.0F, 1.0F, "block.amethyst_cluster");
    /** CAVE_VINES. */
    public static final SoundType f_154673_ = new SoundType(1.0F, 1.0F, "block.cave_vines");
    /** DEEPSLATE. */
    public static final SoundType f_154678_ = new SoundType(1.0F, 1.0F, "block.deepslate");
    /** SCULK. */
    public static final SoundType f_222473_ = new SoundType(1.0F, 1.0F, "block.sculk");
    /** GRAVEL (dirt, gravel). */
    public static final SoundType GRAVEL = new SoundType(1.0F, 1.0F, "block.gravel");
    /** WOOD (wood sets: logs, planks, doors, signs). */
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F, "block.wood");

    private final float volume;
    private final float pitch;
    private final String breakSound;
    private final String stepSound;
    private final String placeSound;
    private final String hitSound;
    private final String fallSound;

    /** A sound type whose five sounds are prefix + ".break", ".step", ".place", ".hit", ".fall". */
    private SoundType(float volume, float pitch, String prefix) {
        this(volume, pitch, suffix(prefix, "break"), suffix(prefix, "step"), suffix(prefix, "place"),
                suffix(prefix, "hit"), suffix(prefix, "fall"));
    }

    public SoundType(float volume, float pitch, String breakSound, String stepSound, String placeSound,
            String hitSound, String fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static String suffix(String prefix, String what) {
        return "intentionally_empty".equals(prefix) ? prefix : prefix + "." + what;
    }

    /** Sound events made for ids that nobody registered, one per id. */
    private static final java.util.Map<String, SoundEvent> UNREGISTERED = new java.util.concurrent.ConcurrentHashMap<>();

    /** The registered sound event with that vanilla id, else one made (once) for the id. */
    private static SoundEvent lookup(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        SoundEvent registered = BuiltInRegistries.f_256894_.m_7745_(location);
        return registered != null ? registered : UNREGISTERED.computeIfAbsent(id, k -> SoundEvent.m_262824_(location));
    }
}
