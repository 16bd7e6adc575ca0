// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundManager.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

/** The client's sound engine: the host keeps what plays and what was ever started. */
public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private final List<SoundInstance> started = new ArrayList<>();

    /** play. */
    public void m_120367_(SoundInstance sound) {
        playing.add(sound);
        started.add(sound);
    }

    /** stop: that one sound. */
    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }

    /** isActive. */
    public boolean m_120403_(SoundInstance sound) {
        return playing.contains(sound);
    }

    /** Host: the sounds playing now. */
    public List<SoundInstance> playing() {
        return Collections.unmodifiableList(playing);
    }

    /** Host: every sound started, in order. */
    public List<SoundInstance> started() {
        return Collections.unmodifiableList(started);
    }
}
