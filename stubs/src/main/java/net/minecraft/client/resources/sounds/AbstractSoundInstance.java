// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/** A sound instance with its settings in fields. */
public abstract class AbstractSoundInstance implements SoundInstance {
    protected final ResourceLocation location;
    protected final SoundSource source;
    /** looping. */
    protected boolean f_119578_;
    /** delay. */
    protected int f_119579_;
    /** attenuation. */
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    /** relative. */
    protected boolean f_119582_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.location = sound.getLocation();
        this.source = source;
    }

    @Override
    public ResourceLocation location() {
        return location;
    }

    /** Host: whether it repeats until stopped. */
    public boolean looping() {
        return f_119578_;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + location + (f_119578_ ? ", looping" : "") + "]";
    }
}
