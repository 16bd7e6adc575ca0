// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MusicManager.
package net.minecraft.client.sounds;

/** The background music; there is none here, so the host only counts the stops. */
public class MusicManager {
    private int stops;

    /** stopPlaying. */
    public void m_120186_() {
        stops++;
    }

    /** Host: how often the music was stopped. */
    public int stops() {
        return stops;
    }
}
