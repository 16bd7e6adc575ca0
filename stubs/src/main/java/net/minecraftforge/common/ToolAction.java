// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ToolAction.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A named thing a tool can do to a block (strip, till, ...); one instance per name. */
public final class ToolAction {
    private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();
    private final String name;

    private ToolAction(String name) {
        this.name = name;
    }

    /** The action of that name, the same instance for the same name. */
    public static ToolAction get(String name) {
        return ACTIONS.computeIfAbsent(name, ToolAction::new);
    }

    @Override
    public String toString() {
        return "ToolAction[" + name + "]";
    }
}
