// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ToolActions.
package net.minecraftforge.common;

/** The tool actions the mod names. */
public final class ToolActions {
    /** An axe stripping a log or wood block. */
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");

    private ToolActions() {
    }
}
