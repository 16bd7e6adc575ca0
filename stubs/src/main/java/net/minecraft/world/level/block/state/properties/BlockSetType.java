// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockSetType.
package net.minecraft.world.level.block.state.properties;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.SoundType;

/**
 * A family of doors, trapdoors, buttons and pressure plates: its name, whether a hand opens its
 * doors, and its sound type.
 */
public class BlockSetType {
    private static final Map<String, BlockSetType> VALUES = new LinkedHashMap<>();

    /** OAK. */
    public static final BlockSetType f_271198_ = register(new BlockSetType("oak", true, SoundType.WOOD));

    private final String name;
    private final boolean canOpenByHand;
    private final SoundType soundType;

    public BlockSetType(String name, boolean canOpenByHand, SoundType soundType) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
        this.soundType = soundType;
    }

    /** Records a set type under its name; the first one with a name keeps it. */
    public static BlockSetType register(BlockSetType type) {
        VALUES.putIfAbsent(type.name, type);
        return type;
    }

    public static Map<String, BlockSetType> values() {
        return Collections.unmodifiableMap(VALUES);
    }

    public String name() {
        return name;
    }

    public boolean canOpenByHand() {
        return canOpenByHand;
    }

    public SoundType soundType() {
        return soundType;
    }

    @Override
    public String toString() {
        return "BlockSetType{" + name + "}";
    }
}
