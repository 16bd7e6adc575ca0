// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla sounds the mod names (and the host's few defaults); each registers itself under its vanilla id
 * when this class loads. Ids follow what the callers play them for.
 */
public class SoundEvents {
    /** entity.generic.hurt: the host's default hurt sound; the mod looks it up by id. */
    public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
    /** entity.generic.death: the host's default death sound; the mod looks it up by id. */
    public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
    /** entity.arrow.hit_player (a projectile hitting a player). */
    public static final SoundEvent f_11686_ = register("entity.arrow.hit_player");
    /** entity.arrow.shoot (a shot fired; the mod also looks it up by this id). */
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    /** block.beacon.activate (the twisted warden's mouth opening). */
    public static final SoundEvent f_11708_ = register("block.beacon.activate");
    /** block.dispenser.fail (a Levitite body too big to fly). */
    public static final SoundEvent f_11797_ = register("block.dispenser.fail");
    /** entity.enderman.teleport (a blink). */
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    /** block.end_portal.spawn (a portal opening). */
    public static final SoundEvent f_11860_ = register("block.end_portal.spawn");
    /** entity.evoker.cast_spell. */
    public static final SoundEvent f_11862_ = register("entity.evoker.cast_spell");
    /** entity.evoker.prepare_summon (a boss summoned). */
    public static final SoundEvent f_11868_ = register("entity.evoker.prepare_summon");
    /** entity.generic.big_fall (a spin bouncing off a wall). */
    public static final SoundEvent f_11908_ = register("entity.generic.big_fall");
    /** entity.generic.explode. */
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    /** block.fire.ambient (the fire ripple). */
    public static final SoundEvent f_11936_ = register("block.fire.ambient");
    /** block.fire.extinguish (a fire wave pulse). */
    public static final SoundEvent f_11937_ = register("block.fire.extinguish");
    /** entity.fishing_bobber.throw (the hunter's grab). */
    public static final SoundEvent f_11941_ = register("entity.fishing_bobber.throw");
    /** block.glass.break (ice shattering). */
    public static final SoundEvent f_11983_ = register("block.glass.break");
    /** entity.illusioner.cast_spell. */
    public static final SoundEvent f_12049_ = register("entity.illusioner.cast_spell");
    /** entity.illusioner.mirror_move. */
    public static final SoundEvent f_12052_ = register("entity.illusioner.mirror_move");
    /** entity.illusioner.prepare_mirror. */
    public static final SoundEvent f_12054_ = register("entity.illusioner.prepare_mirror");
    /** block.iron_door.close (a keyhole refusing). */
    public static final SoundEvent f_12056_ = register("block.iron_door.close");
    /** entity.iron_golem.attack (a slam). */
    public static final SoundEvent f_12057_ = register("entity.iron_golem.attack");
    /** block.lever.click. */
    public static final SoundEvent f_12088_ = register("block.lever.click");
    /** block.portal.trigger (the warden's ascension starting). */
    public static final SoundEvent f_12288_ = register("block.portal.trigger");
    /** entity.puffer_fish.sting (a contact sting). */
    public static final SoundEvent f_12295_ = register("entity.puffer_fish.sting");
    /** block.piston.contract (a flight ending). */
    public static final SoundEvent f_12311_ = register("block.piston.contract");
    /** block.piston.extend (a flight starting). */
    public static final SoundEvent f_12312_ = register("block.piston.extend");
    /** entity.player.attack.strong. */
    public static final SoundEvent f_12317_ = register("entity.player.attack.strong");
    /** entity.ravager.attack. */
    public static final SoundEvent f_12357_ = register("entity.ravager.attack");
    /** entity.ravager.roar. */
    public static final SoundEvent f_12361_ = register("entity.ravager.roar");
    /** entity.ravager.stunned. */
    public static final SoundEvent f_12363_ = register("entity.ravager.stunned");
    /** entity.skeleton.shoot. */
    public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
    /** entity.slime.jump. */
    public static final SoundEvent f_12387_ = register("entity.slime.jump");
    /** entity.slime.squish (a landing). */
    public static final SoundEvent f_12388_ = register("entity.slime.squish");
    /** particle.soul_escape. */
    public static final SoundEvent f_12404_ = register("particle.soul_escape");
    /** entity.tropical_fish.death. */
    public static final SoundEvent f_12467_ = register("entity.tropical_fish.death");
    /** entity.tropical_fish.hurt. */
    public static final SoundEvent f_12468_ = register("entity.tropical_fish.hurt");
    /** entity.witch.drink (a load fed to the twisted warden). */
    public static final SoundEvent f_12512_ = register("entity.witch.drink");
    /** entity.zombie.attack_iron_door (a fist slam). */
    public static final SoundEvent f_12521_ = register("entity.zombie.attack_iron_door");
    /** block.copper.break (a copper boss rising). */
    public static final SoundEvent f_144117_ = register("block.copper.break");
    /** entity.goat.ram_impact (a bite or slash). */
    public static final SoundEvent f_144212_ = register("entity.goat.ram_impact");
    /** block.amethyst_block.chime. */
    public static final SoundEvent f_144243_ = register("block.amethyst_block.chime");
    /** block.sculk_shrieker.shriek. */
    public static final SoundEvent f_215740_ = register("block.sculk_shrieker.shriek");
    /** Readable spelling of f_215740_. */
    public static final SoundEvent SCULK_SHRIEKER_SHRIEK = f_215740_;
    /** block.sculk_sensor.clicking. */
    public static final SoundEvent f_215750_ = register("block.sculk_sensor.clicking");
    /** entity.warden.heartbeat. */
    public static final SoundEvent f_215762_ = register("entity.warden.heartbeat");
    /** entity.warden.hurt. */
    public static final SoundEvent f_215763_ = register("entity.warden.hurt");
    /** entity.warden.roar. */
    public static final SoundEvent f_215769_ = register("entity.warden.roar");
    /** entity.warden.sonic_boom. */
    public static final SoundEvent f_215771_ = register("entity.warden.sonic_boom");
    /** entity.warden.sonic_charge. */
    public static final SoundEvent f_215772_ = register("entity.warden.sonic_charge");
    /** entity.warden.step. */
    public static final SoundEvent f_215773_ = register("entity.warden.step");
    /** entity.warden.tendril_clicks. */
    public static final SoundEvent f_215774_ = register("entity.warden.tendril_clicks");
    /** entity.warden.ambient. */
    public static final SoundEvent f_215776_ = register("entity.warden.ambient");
    /** entity.warden.attack_impact. */
    public static final SoundEvent f_215778_ = register("entity.warden.attack_impact");
    /** entity.warden.death. */
    public static final SoundEvent f_215779_ = register("entity.warden.death");
    /** entity.warden.emerge. */
    public static final SoundEvent f_215781_ = register("entity.warden.emerge");
    /** block.piston.move (a flight moving (host id)). */
    public static final SoundEvent f_276532_ = register("block.piston.move");

    // Note block instruments: holders, as NoteBlockInstrument hands them out.
    /** block.note_block.bass. */
    public static final Holder.Reference<SoundEvent> f_12210_ = registerForHolder("block.note_block.bass");
    /** Host: readable name of f_12210_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASS = f_12210_;
    /** block.note_block.bell. */
    public static final Holder.Reference<SoundEvent> f_12211_ = registerForHolder("block.note_block.bell");
    /** Host: readable name of f_12211_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BELL = f_12211_;
    /** block.note_block.chime. */
    public static final Holder.Reference<SoundEvent> f_12212_ = registerForHolder("block.note_block.chime");
    /** Host: readable name of f_12212_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_CHIME = f_12212_;
    /** block.note_block.guitar. */
    public static final Holder.Reference<SoundEvent> f_12214_ = registerForHolder("block.note_block.guitar");
    /** Host: readable name of f_12214_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_GUITAR = f_12214_;
    /** block.note_block.snare. */
    public static final Holder.Reference<SoundEvent> f_12218_ = registerForHolder("block.note_block.snare");
    /** Host: readable name of f_12218_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_SNARE = f_12218_;
    /** block.note_block.pling. */
    public static final Holder.Reference<SoundEvent> f_12167_ = registerForHolder("block.note_block.pling");
    /** Host: readable name of f_12167_. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_PLING = f_12167_;
    /** Host: block.note_block.harp, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_HARP = registerForHolder("block.note_block.harp");
    /** Host: block.note_block.basedrum, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASEDRUM = registerForHolder("block.note_block.basedrum");
    /** Host: block.note_block.hat, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_HAT = registerForHolder("block.note_block.hat");
    /** Host: block.note_block.flute, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_FLUTE = registerForHolder("block.note_block.flute");
    /** Host: block.note_block.xylophone, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_XYLOPHONE = registerForHolder("block.note_block.xylophone");
    /** Host: block.note_block.iron_xylophone, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_IRON_XYLOPHONE = registerForHolder("block.note_block.iron_xylophone");
    /** Host: block.note_block.cow_bell, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_COW_BELL = registerForHolder("block.note_block.cow_bell");
    /** Host: block.note_block.didgeridoo, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_DIDGERIDOO = registerForHolder("block.note_block.didgeridoo");
    /** Host: block.note_block.bit, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BIT = registerForHolder("block.note_block.bit");
    /** Host: block.note_block.banjo, for NoteBlockInstrument. */
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BANJO = registerForHolder("block.note_block.banjo");

    private static SoundEvent register(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        return BuiltInRegistries.f_256894_.register(location, SoundEvent.m_262824_(location));
    }

    private static Holder.Reference<SoundEvent> registerForHolder(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        return BuiltInRegistries.f_256894_.registerForHolder(location, SoundEvent.m_262824_(location));
    }
}
