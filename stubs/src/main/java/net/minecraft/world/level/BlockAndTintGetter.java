// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockAndTintGetter.
package net.minecraft.world.level;

/** A block view that colour handlers can read (blocks around the tinted one). */
public interface BlockAndTintGetter extends BlockGetter {
}
