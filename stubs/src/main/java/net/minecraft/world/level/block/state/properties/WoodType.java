// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WoodType.
package net.minecraft.world.level.block.state.properties;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A wood family (its name, e.g. "oak" or "modid:soul", and its block set type), used by signs. */
public class WoodType {
    private static final Map<String, WoodType> VALUES = new LinkedHashMap<>();

    /** OAK. */
    public static final WoodType OAK = m_61844_(new WoodType("oak", BlockSetType.f_271198_));

    private final String name;
    private final BlockSetType setType;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
        this.setType = setType;
    }

    /** register: records the wood type under its name and returns it; a second one with a taken name is an error. */
    public static WoodType m_61844_(WoodType type) {
        WoodType old = VALUES.putIfAbsent(type.name, type);
        if (old != null && old != type) {
            throw new IllegalStateException("Wood type " + type.name + " is already registered");
        }
        return type;
    }

    /** Every registered wood type, by name. */
    public static Map<String, WoodType> values() {
        return Collections.unmodifiableMap(VALUES);
    }

    public String name() {
        return name;
    }

    public BlockSetType setType() {
        return setType;
    }

    @Override
    public String toString() {
        return "WoodType{" + name + "}";
    }
}
