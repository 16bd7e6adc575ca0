// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** The vanilla block tags the mod names; members come from the tag resources (HostTagTable). */
public final class BlockTags {
    /** dirt: the ground crops of the mod may also grow on. */
    public static final TagKey<Block> f_144274_ = tag("dirt");
    /** fire: fire and soul fire. */
    public static final TagKey<Block> FIRE = tag("fire");

    private BlockTags() {
    }

    private static TagKey<Block> tag(String id) {
        return TagKey.create(Registries.f_256975_, new ResourceLocation("minecraft", id));
    }
}
