// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TooltipFlag.
package net.minecraft.world.item;

/** Whether a tooltip is shown in its advanced form (debug ids shown). */
public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    TooltipFlag ADVANCED = () -> true;

    boolean isAdvanced();
}
