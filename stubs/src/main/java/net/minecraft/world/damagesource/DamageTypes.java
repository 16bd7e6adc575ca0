// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DamageTypes.
package net.minecraft.world.damagesource;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

/**
 * Keys of the vanilla damage types the mod names or the host uses, plus the host-side table of their
 * {@link DamageType} values and the damage type tags ({@link #isInTag}).
 */
public class DamageTypes {
    private static final Map<ResourceKey<DamageType>, DamageType> TYPES = new LinkedHashMap<>();

    /** IN_FIRE. */
    public static final ResourceKey<DamageType> f_268631_ = key("in_fire", 0.1F);
    /** LIGHTNING_BOLT. */
    public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt", 0.1F);
    /** IN_WALL. */
    public static final ResourceKey<DamageType> f_268585_ = key("in_wall", 0.0F);
    /** CRAMMING. */
    public static final ResourceKey<DamageType> f_268565_ = key("cramming", 0.0F);
    /** DROWN. */
    public static final ResourceKey<DamageType> f_268722_ = key("drown", 0.0F);
    /** FALL. */
    public static final ResourceKey<DamageType> f_268671_ = key("fall", 0.0F);
    /** DRY_OUT. */
    public static final ResourceKey<DamageType> f_268448_ = key("dry_out", 0.1F);
    /** SWEET_BERRY_BUSH. */
    public static final ResourceKey<DamageType> f_268714_ = key("sweet_berry_bush", 0.1F);
    /** WITHER. */
    public static final ResourceKey<DamageType> f_268526_ = key("wither", 0.0F);
    /** STALAGMITE. */
    public static final ResourceKey<DamageType> f_268482_ = key("stalagmite", 0.0F);

    // Host-side types for the DamageSources factories (no mod code names these keys directly).
    public static final ResourceKey<DamageType> GENERIC = key("generic", 0.0F);
    public static final ResourceKey<DamageType> MAGIC = key("magic", 0.0F);
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic", 0.0F);
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack", 0.1F);
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack", 0.1F);
    public static final ResourceKey<DamageType> SONIC_BOOM = key("sonic_boom", 0.0F);
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion", 0.1F);
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire", 0.0F);
    public static final ResourceKey<DamageType> LAVA = key("lava", 0.1F);
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world", 0.0F);
    public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill", 0.0F);
    public static final ResourceKey<DamageType> ARROW = key("arrow", 0.1F);
    public static final ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile", 0.1F);

    private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> TAGS = new HashMap<>();

    static {
        // is_fire
        TAGS.put(DamageTypeTags.f_268745_, Set.of(f_268631_, ON_FIRE, LAVA));
        // bypasses_invulnerability
        TAGS.put(DamageTypeTags.f_268738_, Set.of(FELL_OUT_OF_WORLD, GENERIC_KILL));
    }

    private static ResourceKey<DamageType> key(String id, float exhaustion) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", id));
        TYPES.put(key, new DamageType(id, exhaustion));
        return key;
    }

    /** The DamageType value of a key (host table). */
    public static DamageType get(ResourceKey<DamageType> key) {
        DamageType type = TYPES.get(key);
        if (type == null) {
            throw new IllegalArgumentException("Unknown damage type " + key);
        }
        return type;
    }

    public static Map<ResourceKey<DamageType>, DamageType> all() {
        return Collections.unmodifiableMap(TYPES);
    }

    /** Whether the damage type is listed in the tag (host table of the damage type tags the mod reads). */
    public static boolean isInTag(TagKey<DamageType> tag, ResourceKey<DamageType> key) {
        Set<ResourceKey<DamageType>> members = TAGS.get(tag);
        return members != null && members.contains(key);
    }
}
