// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

/** A sound the client plays. */
public interface SoundInstance {
    /** createUnseededRandom. */
    static RandomSource m_235150_() {
        return RandomSource.m_216327_();
    }

    /** Host: the sound's id. */
    net.minecraft.resources.ResourceLocation location();

    /** How the volume falls off with distance. */
    enum Attenuation {
        NONE, LINEAR
    }
}
