/*
 * Declares sound events for the mcd2_the_sift_dimension namespace through one Forge
 * DeferredRegister and exposes them in two ways. A few ids get their own public RegistryObject
 * fields. The boss music ids are registered in intro, loop and outro triples through the music
 * helper. The long run of mob ids goes through reg, which also stores each RegistryObject in a
 * private HashMap keyed by the full id. All of this runs during static initialization in textual
 * order, so the register must exist before any field or the static block uses it. Callers then
 * read fields directly or look up mob ids by string with mob, which yields null for any id not put
 * in the map.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Any outside access to SOUND_EVENTS triggers class initialization first.
 * That runs every field initializer and the static block, so the register already holds every
 * queued entry by the time anyone else sees it.
 */
public class SiftSounds {

    /**
     * Must stay the first static field. Java runs static initializers top to bottom, and every
     * RegistryObject field, music and reg read SOUND_EVENTS while the class initializes. Moving it
     * below any of them would hit a null register and fail class initialization with an
     * ExceptionInInitializerError. The namespace string given here is repeated literally in every
     * ResourceLocation below, which keeps each event's own location equal to its registry name,
     * for example mcd2_the_sift_dimension:entity.singer.sing.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mcd2_the_sift_dimension");

    // ================================================================
    // NOTE BLOCK / SINGER
    // ================================================================
    public static final RegistryObject<SoundEvent> NOTE_BLOCK_SCULK =
            SOUND_EVENTS.register("block.note_block.sculk",
                    () -> SoundEvent.m_262824_(new ResourceLocation("mcd2_the_sift_dimension", "block.note_block.sculk")));

    /**
     * Registered inline with the same supplier shape music uses. The supplier only runs when Forge
     * fills the sound registry, so calling SINGER_SING.get() earlier throws instead of returning a
     * value. This id is never passed to reg, so mob("entity.singer.sing") returns null and the
     * field is the only handle to it here.
     */
    public static final RegistryObject<SoundEvent> SINGER_SING =
            SOUND_EVENTS.register("entity.singer.sing",
                    () -> SoundEvent.m_262824_(new ResourceLocation("mcd2_the_sift_dimension", "entity.singer.sing")));

    /**
     * Separate from the mob key mob.singer.play_sfx_mob_healthywarden_idle registered in the
     * static block. The two ids share no entry and can point at different sounds, so changing one
     * leaves the other untouched.
     */
    public static final RegistryObject<SoundEvent> SINGER_IDLE =
            SOUND_EVENTS.register("entity.singer.idle",
                    () -> SoundEvent.m_262824_(new ResourceLocation("mcd2_the_sift_dimension", "entity.singer.idle")));

    // ================================================================
    // BOSS MUSIC
    // ================================================================

    // The Monarch
    public static final RegistryObject<SoundEvent> MUSIC_MONARCH_INTRO =
            music("music.monarch.intro");
    /**
     * Each boss gets three ids that differ only in their last segment, built by music into paths
     * such as music.monarch.loop under the mod namespace. None of the music ids pass through reg,
     * so they are reachable only through these fields and never through mob.
     */
    public static final RegistryObject<SoundEvent> MUSIC_MONARCH_LOOP =
            music("music.monarch.loop");
    public static final RegistryObject<SoundEvent> MUSIC_MONARCH_OUTRO =
            music("music.monarch.outro");

    // Sculk Monstrosity
    public static final RegistryObject<SoundEvent> MUSIC_SCULK_MONSTROSITY_INTRO =
            music("music.sculk_monstrosity.intro");
    /**
     * Every path here uses only lowercase letters, digits, underscores and dots, which
     * ResourceLocation accepts. An uppercase letter or a space in any of these strings would make
     * the ResourceLocation constructor throw.
     */
    public static final RegistryObject<SoundEvent> MUSIC_SCULK_MONSTROSITY_LOOP =
            music("music.sculk_monstrosity.loop");
    /**
     * Outro ids for different bosses never collide because the boss name sits in the middle
     * segment. The music helper does no checking of its own, so a copied line with the boss
     * segment left unchanged would repeat an existing name and be rejected by
     * DeferredRegister.register.
     */
    public static final RegistryObject<SoundEvent> MUSIC_SCULK_MONSTROSITY_OUTRO =
            music("music.sculk_monstrosity.outro");

    // Copper Monstrosity
    public static final RegistryObject<SoundEvent> MUSIC_COPPER_MONSTROSITY_INTRO =
            music("music.copper_monstrosity.intro");
    /**
     * These three, like the other triples, are independent registry entries. Renaming one string
     * here changes the id the event is looked up by, so any resource entry keyed by the old path
     * stops matching it.
     */
    public static final RegistryObject<SoundEvent> MUSIC_COPPER_MONSTROSITY_LOOP =
            music("music.copper_monstrosity.loop");
    public static final RegistryObject<SoundEvent> MUSIC_COPPER_MONSTROSITY_OUTRO =
            music("music.copper_monstrosity.outro");

    // Monstrous Opus
    public static final RegistryObject<SoundEvent> MUSIC_MONSTROUS_OPUS_INTRO =
            music("music.monstrous_opus.intro");
    public static final RegistryObject<SoundEvent> MUSIC_MONSTROUS_OPUS_LOOP =
            music("music.monstrous_opus.loop");
    public static final RegistryObject<SoundEvent> MUSIC_MONSTROUS_OPUS_OUTRO =
            music("music.monstrous_opus.outro");

    // Twisted Warden
    public static final RegistryObject<SoundEvent> MUSIC_TWISTED_WARDEN_INTRO =
            music("music.twisted_warden.intro");
    /**
     * A new music field can go anywhere after SOUND_EVENTS. Music touches only the register and
     * not MOB_SOUNDS, so its position relative to the map and the static block does not matter.
     */
    public static final RegistryObject<SoundEvent> MUSIC_TWISTED_WARDEN_LOOP =
            music("music.twisted_warden.loop");
    public static final RegistryObject<SoundEvent> MUSIC_TWISTED_WARDEN_OUTRO =
            music("music.twisted_warden.outro");

    /** Helper for registering music sounds */
    private static RegistryObject<SoundEvent> music(String name) {
        // Returns the RegistryObject at once, while the register keeps the lambda, which captures
        // name, and runs it later. The same string serves both as the registry name and as the
        // ResourceLocation path. For name "music.monarch.intro", both resolve to
        // mcd2_the_sift_dimension:music.monarch.intro.
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.m_262824_(new ResourceLocation("mcd2_the_sift_dimension", name)));
    }

    // ================================================================
    // ALL MOB SOUNDS — keyed by their full sound id, including the "mob." prefix
    // Usage: SiftSounds.mob("mob.maw.themaw_hurt")  →  SoundEvent
    // ================================================================
    private static final Map<String, RegistryObject<SoundEvent>> MOB_SOUNDS = new HashMap<>();

    /**
     * Relies on MOB_SOUNDS, declared just above and initialized before the static block runs.
     * Placing the map declaration after the static block would leave it null when the first reg
     * call arrives. Only the static block calls this private method, so the map is written only
     * during class initialization and never changes afterwards.
     */
    private static void reg(String key) {
        // Registration happens before the put. A key already queued in SOUND_EVENTS makes
        // DeferredRegister.register throw on the duplicate name, and the map is never reached; a
        // HashMap on its own would silently keep only the later entry. The map key is the exact
        // registry path, prefix included, which is why lookups must pass the whole id.
        MOB_SOUNDS.put(key, SOUND_EVENTS.register(key,
                () -> SoundEvent.m_262824_(new ResourceLocation("mcd2_the_sift_dimension", key))));
    }

    static {
        // Entries are grouped by the segment after mob. and sorted alphabetically within each
        // group. The order only affects the order entries are queued in the register, since
        // HashMap lookup ignores insertion order. Each line adds exactly one event and one map
        // entry.
        reg("mob.baby_sentinel.baby_sentinel_splat");
        reg("mob.baby_sentinel.babysentinel_death");
        reg("mob.baby_sentinel.babysentinel_enraged");
        reg("mob.baby_sentinel.babysentinel_hurt");
        reg("mob.baby_sentinel.babysentinel_projectilecatch_bite");
        reg("mob.baby_sentinel.babysentinel_projectilecatch_jump");
        reg("mob.baby_sentinel.babysentinel_run_step");
        reg("mob.baby_sentinel.babysentinel_staggered_hit");
        reg("mob.baby_sentinel.babysentinel_staggered_land");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_basicattack_bite");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_basicattack_start");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_idle");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_idle_aggressive");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_run_vocal");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_walk_jump");
        reg("mob.baby_sentinel.play_sfx_mob_babysentinel_walk_land");
        // Each group follows its own file naming, for example bonker_ here and
        // play_sfx_mob_babysentinel_ in the baby_sentinel group above. mob does no normalization,
        // so a key has to be spelled exactly as in its line.
        reg("mob.bonker.bonker_chase");
        reg("mob.bonker.bonker_coughup");
        reg("mob.bonker.bonker_death");
        reg("mob.bonker.bonker_hurt");
        reg("mob.bonker.bonker_idle");
        reg("mob.bonker.bonker_retreat1");
        reg("mob.bonker.bonker_retreat2");
        reg("mob.bonker.bonker_smash_fire");
        reg("mob.bonker.bonker_smash_projectilehit");
        reg("mob.bonker.bonker_smash_telegraph");
        reg("mob.bonker.bonker_stagger_end");
        reg("mob.bonker.bonker_stagger_start");
        reg("mob.camo.camo_fs");
        reg("mob.camo.camo_hurt");
        reg("mob.camo.camo_idle");
        reg("mob.caretaker_golem.caretaker_activate");
        reg("mob.caretaker_golem.caretaker_deactivate");
        reg("mob.caretaker_golem.caretaker_idle");
        reg("mob.caretaker_golem.caretaker_idlevoice");
        reg("mob.caretaker_golem.caretaker_noveltyvoice");
        // Plain and _loop forms such as caretaker_noveltyvoice and caretaker_noveltyvoice_loop are
        // two separate keys with separate events. Nothing here links them, so any pairing between
        // them has to be done by the code that looks them up.
        reg("mob.caretaker_golem.caretaker_noveltyvoice_loop");
        reg("mob.caretaker_golem.caretaker_panic");
        reg("mob.caretaker_golem.caretaker_panic_loop");
        reg("mob.caretaker_golem.caretaker_scared");
        reg("mob.caretaker_golem.caretaker_scared_loop");
        reg("mob.caretaker_golem.caretaker_sleep");
        reg("mob.caretaker_golem.caretaker_sleep_loop");
        reg("mob.caretaker_golem.caretaker_step");
        reg("mob.caretaker_golem.caretaker_voice");
        reg("mob.caretaker_golem.caretaker_voice_loop");
        reg("mob.caretaker_golem.caretakerbroken_idle");
        // Compare with mob.copper_monstrosity.copperm_cube_death further down. The last segment
        // repeats, but the full keys differ in the middle segment, so both register without
        // clashing and can resolve to different sounds.
        reg("mob.copper_cube.copperm_cube_death");
        reg("mob.copper_cube.copperm_cube_hurt");
        reg("mob.copper_cube.copperm_cube_spawn");
        reg("mob.copper_cube.copperm_cube_step");
        reg("mob.copper_monstrosity.copperm_attack1_hit");
        reg("mob.copper_monstrosity.copperm_attack1_telegraph");
        reg("mob.copper_monstrosity.copperm_attack2_hit");
        reg("mob.copper_monstrosity.copperm_attack2_recovery");
        reg("mob.copper_monstrosity.copperm_attack2_telegraph");
        reg("mob.copper_monstrosity.copperm_attack_charge_elec");
        reg("mob.copper_monstrosity.copperm_attack_charge_loop_air");
        reg("mob.copper_monstrosity.copperm_charge_hornram");
        reg("mob.copper_monstrosity.copperm_charge_loop");
        reg("mob.copper_monstrosity.copperm_charge_telegraph");
        reg("mob.copper_monstrosity.copperm_cube_death");
        reg("mob.copper_monstrosity.copperm_cube_hurt");
        reg("mob.copper_monstrosity.copperm_cube_spawn");
        reg("mob.copper_monstrosity.copperm_cube_step");
        reg("mob.copper_monstrosity.copperm_cubesummon_end");
        reg("mob.copper_monstrosity.copperm_cubesummon_scream");
        reg("mob.copper_monstrosity.copperm_cubesummon_start");
        reg("mob.copper_monstrosity.copperm_death");
        reg("mob.copper_monstrosity.copperm_hurt");
        reg("mob.copper_monstrosity.copperm_idle");
        reg("mob.copper_monstrosity.copperm_lightningstrikehit2");
        reg("mob.copper_monstrosity.copperm_lightningstrikeprojectile");
        reg("mob.copper_monstrosity.copperm_lightningstrikeprojectile2");
        reg("mob.copper_monstrosity.copperm_lightningstrikeprojectilebass");
        reg("mob.copper_monstrosity.copperm_lightningstriketelegraph");
        reg("mob.copper_monstrosity.copperm_megabuster_fire");
        reg("mob.copper_monstrosity.copperm_megabuster_telegraph");
        reg("mob.copper_monstrosity.copperm_sc_explode");
        reg("mob.copper_monstrosity.copperm_sc_phase1");
        reg("mob.copper_monstrosity.copperm_sc_phase2");
        reg("mob.copper_monstrosity.copperm_sc_phase3");
        reg("mob.copper_monstrosity.copperm_shockwavesummon");
        reg("mob.copper_monstrosity.copperm_shockwavesummon_ripple");
        reg("mob.copper_monstrosity.copperm_shockwavesummon_telegraph");
        reg("mob.copper_monstrosity.copperm_step");
        reg("mob.crawler_chestfinder.chestfinder_death");
        reg("mob.crawler_chestfinder.chestfinder_hurt");
        reg("mob.crawler_chestfinder.chestfinder_idle");
        reg("mob.crested_sentinel.crested_sentinel_step");
        reg("mob.crested_sentinel.crested_sentinel_voice");
        reg("mob.crested_sentinel.crestedsentinel_attack_end");
        reg("mob.crested_sentinel.crestedsentinel_attack_telegraph");
        reg("mob.crested_sentinel.crestedsentinel_death");
        reg("mob.crested_sentinel.crestedsentinel_enraged");
        reg("mob.crested_sentinel.crestedsentinel_hurt");
        reg("mob.crested_sentinel.crestedsentinel_idle");
        reg("mob.crested_sentinel.crestedsentinel_idle_aggressive");
        reg("mob.crested_sentinel.crestedsentinel_quillstorm_hit");
        reg("mob.crested_sentinel.crestedsentinel_quillstorm_launch");
        reg("mob.crested_sentinel.crestedsentinel_quillstorm_loop");
        reg("mob.crested_sentinel.crestedsentinel_run");
        reg("mob.crested_sentinel.crestedsentinel_stagger_hit");
        reg("mob.crested_sentinel.crestedsentinel_stagger_recover");
        reg("mob.driftweaver_sentinel.driftweaver_death");
        reg("mob.driftweaver_sentinel.driftweaver_enraged");
        reg("mob.driftweaver_sentinel.driftweaver_feelerjab_hit");
        reg("mob.driftweaver_sentinel.driftweaver_feelerjab_telegraph");
        reg("mob.driftweaver_sentinel.driftweaver_feelerjab_telegraphvox");
        reg("mob.driftweaver_sentinel.driftweaver_hurt");
        reg("mob.driftweaver_sentinel.driftweaver_idle");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_beamloop");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_break");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_end");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_loop");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_start");
        reg("mob.driftweaver_sentinel.driftweaver_lifelink_telegraph");
        reg("mob.driftweaver_sentinel.driftweaver_movement");
        reg("mob.driftweaver_sentinel.driftweaver_shrieksummon");
        reg("mob.driftweaver_sentinel.driftweaver_stagger");
        reg("mob.driftweaver_sentinel.driftweaver_typhoonstrike_end");
        reg("mob.driftweaver_sentinel.driftweaver_typhoonstrike_hit");
        reg("mob.driftweaver_sentinel.driftweaver_typhoonstrike_start");
        reg("mob.driftweaver_sentinel.driftweaver_typhoonstrike_telegraph");
        // The group segment floaty_sentinel does not match the flyingsentinel stem of its files,
        // and the pogo_frog group likewise uses wobble_. A key cannot be built by joining a group
        // name with a suffix derived from it; the whole string has to be taken from its line.
        reg("mob.floaty_sentinel.flyingsentinel_basicattack2_hit");
        reg("mob.floaty_sentinel.flyingsentinel_basicattack2_telegraph");
        reg("mob.floaty_sentinel.flyingsentinel_death");
        reg("mob.floaty_sentinel.flyingsentinel_deathwave");
        reg("mob.floaty_sentinel.flyingsentinel_enraged_transition");
        reg("mob.floaty_sentinel.flyingsentinel_hurt");
        reg("mob.floaty_sentinel.flyingsentinel_lifelink_break");
        reg("mob.floaty_sentinel.flyingsentinel_lifelink_loop");
        reg("mob.floaty_sentinel.flyingsentinel_lifelink_telegraph2");
        reg("mob.floaty_sentinel.flyingsentinel_staggered");
        reg("mob.floaty_sentinel.play_sfx_mob_flyingsentinel_idle");
        reg("mob.floaty_sentinel.play_sfx_mob_flyingsentinel_lifelink_beam");
        reg("mob.floaty_sentinel.play_sfx_mob_flyingsentinel_lifelink_start");
        reg("mob.floaty_sentinel.play_sfx_mob_flyingsentinel_lifelink_telegraph");
        reg("mob.floaty_sentinel.play_sfx_mob_flyingsentinel_walk");
        reg("mob.grappler_scavenger.grappler_scavenger_spawn");
        reg("mob.grappler_scavenger.scavengergrappler_attacklasso_hit");
        reg("mob.grappler_scavenger.scavengergrappler_attacklasso_launch");
        reg("mob.grappler_scavenger.scavengergrappler_attacklasso_retract");
        reg("mob.grappler_scavenger.scavengergrappler_attacklasso_telegraph");
        reg("mob.grappler_scavenger.scavengergrappler_attackripple_hit");
        reg("mob.grappler_scavenger.scavengergrappler_attackripple_start");
        reg("mob.grappler_scavenger.scavengergrappler_attackripple_telegraph");
        reg("mob.grappler_scavenger.scavengergrappler_death");
        reg("mob.grappler_scavenger.scavengergrappler_hurt");
        reg("mob.grappler_scavenger.scavengergrappler_idle");
        reg("mob.grappler_scavenger.scavengergrappler_step");
        reg("mob.groobler_sentinel.groobler_sentinel_spawn");
        reg("mob.groobler_sentinel.groobler_sentinel_voice");
        reg("mob.groobler_sentinel.grooblersentinel_death");
        reg("mob.groobler_sentinel.grooblersentinel_enraged");
        reg("mob.groobler_sentinel.grooblersentinel_hurt");
        reg("mob.groobler_sentinel.grooblersentinel_idle");
        reg("mob.groobler_sentinel.grooblersentinel_idleaggressive");
        reg("mob.groobler_sentinel.grooblersentinel_idleaggressive_exhale");
        reg("mob.groobler_sentinel.grooblersentinel_idleaggressive_inhale");
        reg("mob.groobler_sentinel.grooblersentinel_run_step");
        reg("mob.groobler_sentinel.grooblersentinel_run_vocal");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_explosion");
        // Numbered variants such as explosion, explosion2 and explosion3 are three fixed keys. mob
        // has no fallback between them, so asking for explosion4 returns null rather than a nearby
        // variant.
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_explosion2");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_explosion3");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_fire");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_land1");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_land2");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_land3");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_land_timer");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_telegraph");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_whoosh1");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_whoosh2");
        reg("mob.groobler_sentinel.grooblersentinel_seedspit_whoosh3");
        reg("mob.groobler_sentinel.grooblersentinel_staggeredhit");
        reg("mob.groobler_sentinel.grooblersentinel_staggeredland");
        reg("mob.groobler_sentinel.grooblersentinel_tonguejab_hit");
        reg("mob.groobler_sentinel.grooblersentinel_tonguejab_telegraph");
        reg("mob.groobler_sentinel.grooblersentinel_walk_step");
        reg("mob.herd.herd_friendly_death");
        reg("mob.herd.herd_friendly_footstep");
        reg("mob.herd.herd_friendly_hurt");
        reg("mob.herd.herd_friendly_idle");
        reg("mob.jelly_bunny.friendly_jellybunny_idle");
        reg("mob.jelly_bunny.friendly_jellybunny_jump");
        reg("mob.jelly_bunny.friendly_jellybunny_land");
        reg("mob.jelly_bunny.friendly_jellybunny_walk");
        reg("mob.jelly_bunny.friendly_jellybunnycarapace_idle");
        reg("mob.jelly_bunny.friendly_jellybunnymeadow_idle");
        reg("mob.jelly_bunny.friendly_jellybunnyravine_idle");
        reg("mob.maw.themaw_death");
        reg("mob.maw.themaw_hurt");
        reg("mob.maw.themaw_hurt2");
        reg("mob.maw.themaw_sonicboom_antlers");
        reg("mob.maw.themaw_sonicboom_preattack");
        reg("mob.maw.themaw_sonicboom_preattack_inhale");
        reg("mob.maw.themaw_sonicboom_projectile_hit");
        reg("mob.maw.themaw_sonicboom_projectile_whoosh");
        reg("mob.maw.themaw_sonicboom_scream");
        reg("mob.maw.themaw_sonicboom_start");
        reg("mob.maw.themaw_sonicboom_start_leftarm");
        reg("mob.maw.themaw_sonicboom_start_rightarm");
        reg("mob.maw.themaw_souleruption");
        reg("mob.maw.themaw_souleruption_stop");
        // Digits such as _01 and _02 are part of the key text.
        // mob("mob.maw.themaw_soulpuke2_antlers_1") would not match any entry and returns null.
        reg("mob.maw.themaw_soulpuke2_antlers_01");
        reg("mob.maw.themaw_soulpuke2_antlers_02");
        reg("mob.maw.themaw_soulpuke2_charge");
        reg("mob.maw.themaw_soulpuke2_end");
        reg("mob.maw.themaw_soulpuke2_flames");
        reg("mob.maw.themaw_soulpuke2_flames_stereolayer");
        reg("mob.maw.themaw_soulpuke2_start");
        reg("mob.maw.themaw_spawn");
        reg("mob.maw.themaw_spinattack_end");
        reg("mob.maw.themaw_spinattack_loop");
        reg("mob.maw.themaw_spinattack_start");
        reg("mob.maw.themaw_summon");
        reg("mob.maw.themawbasicattack_a");
        reg("mob.maw.themawbasicattack_b");
        reg("mob.maw.themawbasicattack_c");
        reg("mob.maw.themawbasicattack_d");
        reg("mob.maw.themawburrow");
        reg("mob.maw.themawidle");
        reg("mob.maw.themawidle2");
        reg("mob.maw.themawsoulpukevar1");
        reg("mob.maw.themawstep");
        reg("mob.maw.themawstunned_end");
        reg("mob.maw.themawstunned_loop");
        reg("mob.maw.themawstunned_start");
        reg("mob.maw.themawwalk_inhale");
        reg("mob.maw.themawwalk_inhale2");
        reg("mob.maw.themawwalk_step");
        reg("mob.maw.themawwalk_step2");
        reg("mob.melee_scavenger.melee_scavenger_spawn");
        reg("mob.melee_scavenger.scavengermelee_attackcombo_attack2");
        reg("mob.melee_scavenger.scavengermelee_attackcombo_attack3");
        reg("mob.melee_scavenger.scavengermelee_attackcombo_attackmelee1");
        reg("mob.melee_scavenger.scavengermelee_attackcombo_attackmelee2");
        reg("mob.melee_scavenger.scavengermelee_attackcombo_telegraph");
        reg("mob.melee_scavenger.scavengermelee_attackdash_charge");
        reg("mob.melee_scavenger.scavengermelee_attackdash_slash");
        reg("mob.melee_scavenger.scavengermelee_attackdash_telegraph");
        reg("mob.melee_scavenger.scavengermelee_death");
        reg("mob.melee_scavenger.scavengermelee_hurt");
        reg("mob.melee_scavenger.scavengermelee_idle");
        reg("mob.melee_scavenger.scavengermelee_step");
        reg("mob.pogo_frog.wobble_attack_jump");
        reg("mob.pogo_frog.wobble_attack_land");
        reg("mob.pogo_frog.wobble_death");
        reg("mob.pogo_frog.wobble_hurt");
        reg("mob.pogo_frog.wobble_idle");
        reg("mob.pogo_frog.wobble_movement_jump");
        reg("mob.pogo_frog.wobble_movement_land");
        reg("mob.pufflet.pufflet_footstep");
        reg("mob.pufflet.pufflet_footstepstage3");
        reg("mob.pufflet.pufflet_footstepstage3boing");
        reg("mob.pufflet.pufflet_idle");
        reg("mob.pufflet.pufflet_stage1_attack");
        reg("mob.pufflet.pufflet_stage1_attack_telegraph");
        reg("mob.pufflet.pufflet_stage1_grow");
        reg("mob.pufflet.pufflet_stage1_hurt");
        reg("mob.pufflet.pufflet_stage2_attack");
        reg("mob.pufflet.pufflet_stage2_charge");
        reg("mob.pufflet.pufflet_stage2_explode");
        reg("mob.pufflet.pufflet_stage2_explodetelegraph");
        reg("mob.pufflet.pufflet_stage2_grow");
        reg("mob.pufflet.pufflet_stage2_hurt");
        reg("mob.pufflet.pufflet_stage2_stagger");
        reg("mob.pukey_diva.prickle_attack_s");
        reg("mob.pukey_diva.prickle_attack_spit");
        reg("mob.pukey_diva.prickle_attack_splay_withdraw");
        reg("mob.pukey_diva.prickle_death");
        reg("mob.pukey_diva.prickle_hurt");
        reg("mob.pukey_diva.prickle_idle");
        reg("mob.pukey_diva.prickle_movement_activate");
        reg("mob.pukey_diva.prickle_soulstrained_hit");
        reg("mob.ranged_scavenger.ranged_scavenger_spawn");
        reg("mob.ranged_scavenger.scavengerranged_attack_projectileexplode");
        reg("mob.ranged_scavenger.scavengerranged_attack_projectilelaunch");
        reg("mob.ranged_scavenger.scavengerranged_attack_projectileloop");
        reg("mob.ranged_scavenger.scavengerranged_attack_projectiletelegraph");
        reg("mob.ranged_scavenger.scavengerranged_death");
        reg("mob.ranged_scavenger.scavengerranged_glideback");
        reg("mob.ranged_scavenger.scavengerranged_hurt");
        reg("mob.ranged_scavenger.scavengerranged_movement");
        reg("mob.ranged_scavenger.scavengerranged_stagger");
        // Same pattern as the copper cube keys. mob.sculk_cube.sculkm_cube_hurt and
        // mob.sculk_monstrosity.sculkm_cube_hurt are two distinct entries that happen to share
        // their final segment.
        reg("mob.sculk_cube.sculkm_cube_death");
        reg("mob.sculk_cube.sculkm_cube_hurt");
        reg("mob.sculk_cube.sculkm_cube_spawn");
        reg("mob.sculk_cube.sculkm_cube_step");
        reg("mob.sculk_monstrosity.sculkm_attack1");
        reg("mob.sculk_monstrosity.sculkm_attack2");
        reg("mob.sculk_monstrosity.sculkm_attack3");
        reg("mob.sculk_monstrosity.sculkm_attack_megapunch");
        reg("mob.sculk_monstrosity.sculkm_catalystsummon");
        reg("mob.sculk_monstrosity.sculkm_catalystsummon_explosion");
        reg("mob.sculk_monstrosity.sculkm_catalystsummon_tetherloop");
        reg("mob.sculk_monstrosity.sculkm_charge_end");
        reg("mob.sculk_monstrosity.sculkm_charge_loop");
        reg("mob.sculk_monstrosity.sculkm_charge_step");
        reg("mob.sculk_monstrosity.sculkm_charge_telegraph");
        reg("mob.sculk_monstrosity.sculkm_cube_death");
        reg("mob.sculk_monstrosity.sculkm_cube_hurt");
        reg("mob.sculk_monstrosity.sculkm_cube_spawn");
        reg("mob.sculk_monstrosity.sculkm_cube_step");
        reg("mob.sculk_monstrosity.sculkm_cubesummon_end");
        reg("mob.sculk_monstrosity.sculkm_cubesummon_scream");
        reg("mob.sculk_monstrosity.sculkm_cubesummon_start");
        reg("mob.sculk_monstrosity.sculkm_death");
        reg("mob.sculk_monstrosity.sculkm_hurt");
        reg("mob.sculk_monstrosity.sculkm_idle");
        reg("mob.sculk_monstrosity.sculkm_idleflame");
        reg("mob.sculk_monstrosity.sculkm_projectile_end");
        reg("mob.sculk_monstrosity.sculkm_projectile_explode");
        reg("mob.sculk_monstrosity.sculkm_projectile_fire");
        reg("mob.sculk_monstrosity.sculkm_projectile_shootloop");
        reg("mob.sculk_monstrosity.sculkm_projectile_telegraph");
        reg("mob.sculk_monstrosity.sculkm_spawn");
        reg("mob.sculk_monstrosity.sculkm_stagger_end");
        reg("mob.sculk_monstrosity.sculkm_stagger_start");
        reg("mob.sculk_monstrosity.sculkm_step");
        reg("mob.shade_scavenger_boss.shade_clone");
        reg("mob.shade_scavenger_boss.shade_clonespawn");
        reg("mob.shade_scavenger_boss.shade_comboattack_aerialtelegraph");
        reg("mob.shade_scavenger_boss.shade_comboattack_attack1");
        reg("mob.shade_scavenger_boss.shade_comboattack_attack2");
        reg("mob.shade_scavenger_boss.shade_comboattack_dash_charge");
        reg("mob.shade_scavenger_boss.shade_comboattack_dash_hit");
        reg("mob.shade_scavenger_boss.shade_comboattack_dash_telegraph");
        reg("mob.shade_scavenger_boss.shade_comboattack_followstart");
        reg("mob.shade_scavenger_boss.shade_comboattack_heelstomp");
        reg("mob.shade_scavenger_boss.shade_comboattack_hoverloop2");
        reg("mob.shade_scavenger_boss.shade_comboattack_start");
        reg("mob.shade_scavenger_boss.shade_dashstrike_attack");
        reg("mob.shade_scavenger_boss.shade_dashstrike_charge");
        reg("mob.shade_scavenger_boss.shade_dashstrike_telegraph");
        reg("mob.shade_scavenger_boss.shade_death");
        reg("mob.shade_scavenger_boss.shade_hurt");
        reg("mob.shade_scavenger_boss.shade_idle");
        reg("mob.shade_scavenger_boss.shade_meleesweep_attack");
        reg("mob.shade_scavenger_boss.shade_meleesweep_telegraph");
        reg("mob.shade_scavenger_boss.shade_projectile_explode");
        reg("mob.shade_scavenger_boss.shade_projectile_spawn");
        reg("mob.shade_scavenger_boss.shade_projectile_whoosh");
        reg("mob.shade_scavenger_boss.shade_spawn");
        reg("mob.shade_scavenger_boss.shade_stagger");
        reg("mob.shade_scavenger_boss.shade_summonvocal");
        // The shade_ and shadeclone_ keys share the mob.shade_scavenger_boss group but are
        // separate entries. The clone combo keys use dscharge, dshit and dstelegraph where the
        // shade keys spell out dash_charge, dash_hit and dash_telegraph. Code that derives a clone
        // key by swapping the shade_ prefix for shadeclone_ would therefore miss for those three
        // and get null.
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_aerialtelegraph");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_attack1");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_attack2");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_dscharge");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_dshit");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_dstelegraph");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_followstart");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_heelstomp");
        reg("mob.shade_scavenger_boss.shadeclone_comboattack_start");
        reg("mob.shade_scavenger_boss.shadeclone_dashstrike_attack");
        reg("mob.shade_scavenger_boss.shadeclone_dashstrike_charge");
        reg("mob.shade_scavenger_boss.shadeclone_dashstrike_telegraph");
        reg("mob.shade_scavenger_boss.shadeclone_death");
        reg("mob.shade_scavenger_boss.shadeclone_hurt");
        reg("mob.shade_scavenger_boss.shadeclone_meleesweep_attack");
        reg("mob.shade_scavenger_boss.shadeclone_meleesweep_telegraph");
        reg("mob.shade_scavenger_boss.shadeclone_splitleft");
        reg("mob.shade_scavenger_boss.shadeclone_splitright");
        // The only entry in the mob.singer group, and different from the SINGER_IDLE field's id
        // entity.singer.idle. mob returns this event only when called with the full mob.singer
        // string written here.
        reg("mob.singer.play_sfx_mob_healthywarden_idle");
        reg("mob.singing_bean.singingbean_capture");
        reg("mob.singing_bean.singingbean_carry");
        reg("mob.singing_bean.singingbean_drop");
        reg("mob.singing_bean.singingbean_open");
        // sing_b3 and sing_g3 are two fixed keys. Any choice between them is made by the caller
        // when it builds the string passed to mob.
        reg("mob.singing_bean.singingbean_sing_b3");
        reg("mob.singing_bean.singingbean_sing_g3");
        reg("mob.singing_bean.singingbean_step");
        reg("mob.singing_bean.singingbean_step_sing");
        reg("mob.soul_construct.soulconstruct_comboattack1");
        reg("mob.soul_construct.soulconstruct_comboattack2");
        reg("mob.soul_construct.soulconstruct_comboattack3_hit");
        reg("mob.soul_construct.soulconstruct_comboattack3_telegraph");
        reg("mob.soul_construct.soulconstruct_death");
        reg("mob.soul_construct.soulconstruct_deconstruct");
        reg("mob.soul_construct.soulconstruct_deconstructvox");
        reg("mob.soul_construct.soulconstruct_deflect");
        reg("mob.soul_construct.soulconstruct_earthoutbreak");
        reg("mob.soul_construct.soulconstruct_earthoutbreak_earthmineexplode");
        reg("mob.soul_construct.soulconstruct_earthoutbreak_earthminespawn");
        reg("mob.soul_construct.soulconstruct_earthoutbreak_vox");
        reg("mob.soul_construct.soulconstruct_firewave_fireripple");
        reg("mob.soul_construct.soulconstruct_firewave_impact1");
        reg("mob.soul_construct.soulconstruct_firewave_impact2");
        reg("mob.soul_construct.soulconstruct_firewave_telegraph");
        reg("mob.soul_construct.soulconstruct_hurt");
        reg("mob.soul_construct.soulconstruct_idle");
        reg("mob.soul_construct.soulconstruct_orbstorm_end");
        reg("mob.soul_construct.soulconstruct_orbstorm_endloop");
        reg("mob.soul_construct.soulconstruct_orbstorm_loop");
        reg("mob.soul_construct.soulconstruct_orbstorm_start");
        reg("mob.soul_construct.soulconstruct_reconstruct");
        reg("mob.soul_construct.soulconstruct_soulcannon_beamstart");
        reg("mob.soul_construct.soulconstruct_soulcannon_end");
        reg("mob.soul_construct.soulconstruct_soulcannon_loopbeam2");
        reg("mob.soul_construct.soulconstruct_soulcannon_telegraph");
        reg("mob.soul_construct.soulconstruct_soulcannon_telegraph2");
        reg("mob.soul_construct.soulconstruct_soulharvester_end");
        reg("mob.soul_construct.soulconstruct_soulharvester_explosion");
        reg("mob.soul_construct.soulconstruct_soulharvester_loop");
        reg("mob.soul_construct.soulconstruct_soulharvester_ripple");
        reg("mob.soul_construct.soulconstruct_soulharvester_ripplestart");
        reg("mob.soul_construct.soulconstruct_soulharvester_telegraph");
        reg("mob.soul_construct.soulconstruct_stagger");
        reg("mob.soul_construct.soulconstruct_staggerdeconstructed");
        reg("mob.soul_construct.soulconstruct_stepback");
        reg("mob.soul_construct.soulconstruct_stepfront");
        reg("mob.trapper_scavenger.scavengertrapper_death");
        reg("mob.trapper_scavenger.scavengertrapper_hurt");
        reg("mob.trapper_scavenger.scavengertrapper_idle");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack_pillarbreak");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack_pillarexplode");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack_pillarplace");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack_pillarplace2");
        reg("mob.trapper_scavenger.scavengertrapper_snareattack_telegraph");
        reg("mob.trapper_scavenger.scavengertrapper_step");
        reg("mob.trapper_scavenger.scavengertrapper_swipeescape_attack");
        reg("mob.trapper_scavenger.scavengertrapper_swipeescape_telegraph");
        reg("mob.trapper_scavenger.trapper_scavenger_spawn");
        reg("mob.wellspring_melee.wellspringmelee_attackhit");
        reg("mob.wellspring_melee.wellspringmelee_attacktelegraph");
        reg("mob.wellspring_melee.wellspringmelee_death");
        reg("mob.wellspring_melee.wellspringmelee_hurt");
        reg("mob.wellspring_melee.wellspringmelee_idle");
        reg("mob.wellspring_melee.wellspringmelee_stagger_end");
        reg("mob.wellspring_melee.wellspringmelee_stagger_start");
        reg("mob.wellspring_melee.wellspringmelee_step");
        // charge_loop and charge_loopairstart are independent keys. HashMap matches whole strings
        // only, so one is never returned for a lookup of the other or of a shared prefix.
        reg("mob.wellspring_miniboss.wellspringminiboss_charge_end");
        reg("mob.wellspring_miniboss.wellspringminiboss_charge_loop");
        reg("mob.wellspring_miniboss.wellspringminiboss_charge_loopairstart");
        reg("mob.wellspring_miniboss.wellspringminiboss_charge_run");
        reg("mob.wellspring_miniboss.wellspringminiboss_charge_telegraph");
        reg("mob.wellspring_miniboss.wellspringminiboss_comboattack_attack1");
        reg("mob.wellspring_miniboss.wellspringminiboss_comboattack_attack2");
        reg("mob.wellspring_miniboss.wellspringminiboss_comboattack_attack3");
        reg("mob.wellspring_miniboss.wellspringminiboss_comboattack_telegraph");
        reg("mob.wellspring_miniboss.wellspringminiboss_death");
        reg("mob.wellspring_miniboss.wellspringminiboss_hurt");
        reg("mob.wellspring_miniboss.wellspringminiboss_idle");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_end");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_fire");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_projectileexplode");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_projectileimpact");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_regrow");
        reg("mob.wellspring_miniboss.wellspringminiboss_spikeshoot_telegraph");
        reg("mob.wellspring_miniboss.wellspringminiboss_stagger_end");
        reg("mob.wellspring_miniboss.wellspringminiboss_stagger_start");
        reg("mob.wellspring_miniboss.wellspringminiboss_step");
        reg("mob.wellspring_ranged.wellspringranged_attack_projectile_hit");
        reg("mob.wellspring_ranged.wellspringranged_attack_projectile_whoosh");
        reg("mob.wellspring_ranged.wellspringranged_attack_shoot");
        reg("mob.wellspring_ranged.wellspringranged_attack_telegraph");
        reg("mob.wellspring_ranged.wellspringranged_death");
        reg("mob.wellspring_ranged.wellspringranged_hurt");
        reg("mob.wellspring_ranged.wellspringranged_idle");
        reg("mob.wellspring_ranged.wellspringranged_stagger_end");
        reg("mob.wellspring_ranged.wellspringranged_stagger_start");
        reg("mob.wellspring_ranged.wellspringranged_step");
        reg("mob.wellspring_ranged.wellspringranged_stepvox");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_bite_end");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_bite_followup_end");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_bite_followup_hit");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_bite_hit");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_bite_telegraph");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_death");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_dodge");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_hurt");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_idle");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_run_chomp");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_run_openmouth");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_run_openmouth_breathe");
        reg("mob.wild_sentinel.play_sfx_mob_wildsentinel_step");
        // The wild_sentinel group mixes play_sfx_mob_wildsentinel_, wild_sentinel_ and
        // wildsentinel_ stems. Similar sounds such as play_sfx_mob_wildsentinel_idle and
        // wildsentinel_idle_aggressive2 therefore sit under different stems and must be looked up
        // by their exact text.
        reg("mob.wild_sentinel.wild_sentinel_spawn");
        reg("mob.wild_sentinel.wild_sentinel_voice");
        reg("mob.wild_sentinel.wildsentinel_basicattack_hit");
        reg("mob.wild_sentinel.wildsentinel_basicattack_step");
        reg("mob.wild_sentinel.wildsentinel_basicattack_telegraph");
        reg("mob.wild_sentinel.wildsentinel_enraged");
        reg("mob.wild_sentinel.wildsentinel_idle_aggressive2");
        reg("mob.wild_sentinel.wildsentinel_run");
        // Last registration. Once the static block finishes, the map holds 486 mob keys, from the
        // baby_sentinel group through this one. Since reg is never called again, it stays at that
        // size for the life of the class.
        reg("mob.wild_sentinel.wildsentinel_staggered");
    }

    /**
     * Get a mob sound by its key, or null if no such sound is registered.
     * Example: SiftSounds.mob("mob.maw.themaw_hurt")
     */
    public static SoundEvent mob(String key) {
        // A null key is allowed. No null key was stored, so HashMap.get(null) returns null and
        // mob(null) returns null instead of throwing. Ids registered only through the fields, such
        // as entity.singer.sing or music.monarch.loop, also give null, as does a key without the
        // mob. prefix, for example mob("maw.themaw_hurt"). Calling mob first completes class
        // initialization if needed, so the map is always fully filled before this read.
        RegistryObject<SoundEvent> ro = MOB_SOUNDS.get(key);
        // For a known key, ro.get() returns the registered SoundEvent only after Forge has filled
        // the sound registry. A call made before that throws from RegistryObject.get() rather than
        // returning null. Callers therefore have to handle both the null result for unknown keys
        // and the timing of their first call.
        return ro != null ? ro.get() : null;
    }
}
