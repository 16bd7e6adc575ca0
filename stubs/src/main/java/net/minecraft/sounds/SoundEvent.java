// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** A named sound that can be played; the host records plays instead of making noise. */
public class SoundEvent {
    private final ResourceLocation location;
    private final Float fixedRange;

    protected SoundEvent(ResourceLocation location, Float fixedRange) {
        this.location = location;
        this.fixedRange = fixedRange;
    }

    /** createVariableRangeEvent: a sound heard farther the louder it is played. */
    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location, null);
    }

    /** Host: the sound's id (the game's getLocation). */
    public ResourceLocation getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
