// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}
