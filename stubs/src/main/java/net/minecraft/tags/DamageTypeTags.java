// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** The vanilla damage type tags the mod names; members come from the tag resources (HostTagTable). */
public final class DamageTypeTags {
    /** bypasses_invulnerability: damage that nothing may refuse (the void, /kill). */
    public static final TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability");
    /** is_fire. */
    public static final TagKey<DamageType> f_268745_ = tag("is_fire");

    private DamageTypeTags() {
    }

    private static TagKey<DamageType> tag(String id) {
        return TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", id));
    }
}
