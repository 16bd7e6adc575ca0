// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ConstantInt.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** Always the same int. */
public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    /** of. */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override
    public int sample(RandomSource random) {
        return value;
    }
}
