// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/** A sound played once. */
public class SimpleSoundInstance extends AbstractSoundInstance {
    private SimpleSoundInstance(SoundEvent sound, SoundSource source) {
        super(sound, source, SoundInstance.m_235150_());
    }

    /** forMusic: played once as music, not attenuated. */
    public static SimpleSoundInstance m_119745_(SoundEvent sound) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, SoundSource.MUSIC);
        instance.f_119580_ = SoundInstance.Attenuation.NONE;
        instance.f_119582_ = true;
        return instance;
    }
}
