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

    /** Host: how far the sound is heard at the volume (16 blocks per unit of volume above 1, unless fixed). */
    public float getRange(float volume) {
        if (fixedRange != null) {
            return fixedRange;
        }
        return volume > 1.0F ? 16.0F * volume : 16.0F;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
