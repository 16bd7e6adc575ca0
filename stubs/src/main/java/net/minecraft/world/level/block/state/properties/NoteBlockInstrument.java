// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: NoteBlockInstrument.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The sound a note block plays, each with its vanilla sound event id. */
public enum NoteBlockInstrument {
    HARP("block.note_block.harp"),
    BASEDRUM("block.note_block.basedrum"),
    SNARE("block.note_block.snare"),
    HAT("block.note_block.hat"),
    BASS("block.note_block.bass"),
    FLUTE("block.note_block.flute"),
    BELL("block.note_block.bell"),
    GUITAR("block.note_block.guitar"),
    CHIME("block.note_block.chime"),
    XYLOPHONE("block.note_block.xylophone"),
    IRON_XYLOPHONE("block.note_block.iron_xylophone"),
    COW_BELL("block.note_block.cow_bell"),
    DIDGERIDOO("block.note_block.didgeridoo"),
    BIT("block.note_block.bit"),
    BANJO("block.note_block.banjo"),
    PLING("block.note_block.pling"),
    ZOMBIE("block.note_block.imitate.zombie"),
    SKELETON("block.note_block.imitate.skeleton"),
    CREEPER("block.note_block.imitate.creeper"),
    DRAGON("block.note_block.imitate.ender_dragon"),
    WITHER_SKELETON("block.note_block.imitate.wither_skeleton"),
    PIGLIN("block.note_block.imitate.piglin"),
    CUSTOM_HEAD("block.note_block.harp");

    private final ResourceLocation soundId;
    private SoundEvent unregisteredSound;

    NoteBlockInstrument(String soundPath) {
        this.soundId = new ResourceLocation("minecraft", soundPath);
    }

    /**
     * getSoundEvent: the instrument's sound, looked up in the sound event registry when the holder
     * is read; when no such sound is registered, a sound event with that id made once.
     */
    public Holder<SoundEvent> m_263188_() {
        return this::soundEvent;
    }

    private SoundEvent soundEvent() {
        SoundEvent registered = BuiltInRegistries.f_256894_.m_7745_(soundId);
        if (registered != null) {
            return registered;
        }
        if (unregisteredSound == null) {
            unregisteredSound = SoundEvent.m_262824_(soundId);
        }
        return unregisteredSound;
    }

    /** Whether the note (pitch) of the block changes the sound; the mob head imitations do not. */
    public boolean isTunable() {
        return ordinal() <= PLING.ordinal();
    }
}
