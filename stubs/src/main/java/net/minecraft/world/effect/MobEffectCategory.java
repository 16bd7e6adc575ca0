// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MobEffectCategory.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL;
}
