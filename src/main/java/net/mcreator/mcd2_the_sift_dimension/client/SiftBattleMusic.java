package net.mcreator.mcd2_the_sift_dimension.client;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Plays a boss's battle music (intro, then a loop) for as long as that boss is
 * alive and aggressive near the player, and plays its outro once it is gone.
 *
 * <p>Only one track plays at a time: if several bosses are near, the first match
 * in a fixed priority order wins.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public final class SiftBattleMusic {

	/** How far from the player a living boss still counts as an active fight. */
	private static final double BOSS_RANGE = 56.0D;

	/**
	 * Holds static event handlers only and is never instantiated.
	 */
	private SiftBattleMusic() {
	}

	/**
	 * Tracks are listed with the number of ticks the intro runs before the loop takes over. For
	 * example, 328 ticks is 16.4 s. NONE has no sounds.
	 */
	private enum Track {
		NONE(null, null, null, 0),
		MONARCH(SiftSounds.MUSIC_MONARCH_INTRO::get, SiftSounds.MUSIC_MONARCH_LOOP::get,
				SiftSounds.MUSIC_MONARCH_OUTRO::get, 328),
		SCULK_MONSTROSITY(SiftSounds.MUSIC_SCULK_MONSTROSITY_INTRO::get,
				SiftSounds.MUSIC_SCULK_MONSTROSITY_LOOP::get, SiftSounds.MUSIC_SCULK_MONSTROSITY_OUTRO::get, 167),
		COPPER_MONSTROSITY(SiftSounds.MUSIC_COPPER_MONSTROSITY_INTRO::get,
				SiftSounds.MUSIC_COPPER_MONSTROSITY_LOOP::get, SiftSounds.MUSIC_COPPER_MONSTROSITY_OUTRO::get, 167),
		MONSTROUS_OPUS(SiftSounds.MUSIC_MONSTROUS_OPUS_INTRO::get, SiftSounds.MUSIC_MONSTROUS_OPUS_LOOP::get,
				SiftSounds.MUSIC_MONSTROUS_OPUS_OUTRO::get, 213),
		TWISTED_WARDEN(SiftSounds.MUSIC_TWISTED_WARDEN_INTRO::get, SiftSounds.MUSIC_TWISTED_WARDEN_LOOP::get,
				SiftSounds.MUSIC_TWISTED_WARDEN_OUTRO::get, 295);

		private final Supplier<SoundEvent> intro;
		private final Supplier<SoundEvent> loop;
		private final Supplier<SoundEvent> outro;
		private final int introTicks;

		Track(Supplier<SoundEvent> intro, Supplier<SoundEvent> loop, Supplier<SoundEvent> outro, int introTicks) {
			this.intro = intro;
			this.loop = loop;
			this.outro = outro;
			this.introTicks = introTicks;
		}
	}

	private enum Phase {
		NONE, INTRO, LOOP
	}

	/** The track we want sounding right now, from a fresh boss-alive scan. */
	private static Track wanted = Track.NONE;
	/** The track currently loaded into the sound engine (intro or loop). */
	private static Track playing = Track.NONE;
	/** Which part of {@link #playing} is currently sounding. */
	private static Phase phase = Phase.NONE;
	/** The currently registered instance (intro first, then the loop). */
	private static SoundInstance activeSound;
	/** A one-shot ending cue, left to play out while the loop stops. */
	private static SoundInstance outroSound;

	/**
	 * Counts the ticks since the current intro or loop was started, and is reset on every phase
	 * change.
	 */
	private static int phaseTicks;
	/**
	 * Starts at 0, so the first tick in a world scans at once.
	 */
	private static int scanDelay;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Runs once per tick, on the END phase only.
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		// With no world or player, all music is stopped and state is cleared, so rejoining starts
		// from a fresh scan.
		if (mc.f_91073_ == null || player == null) {
			reset(mc.m_91106_());
			return;
		}

		// Rescan for a nearby boss every 10 ticks and switch tracks when the
		// wanted one changes.
		if (--scanDelay <= 0) {
			// A boss appearing or leaving changes the track within at most 10 ticks.
			scanDelay = 10;
			wanted = findTrack(player);
			if (wanted != playing)
				changeTrack(mc, wanted);
		}
		if (playing == Track.NONE)
			return;

		// Keep vanilla background music stopped while a boss track plays.
		if (player.f_19797_ % 20 == 0)
			mc.m_91397_().m_120186_();

		// Hand off from the intro to the loop once the intro's length has passed,
		// and restart the loop if it has stopped.
		phaseTicks++;
		// The intro is timed by tick count, not by the sound finishing, so introTicks must match
		// the intro's length.
		if (phase == Phase.INTRO && phaseTicks >= playing.introTicks)
			startLoop(mc, playing);
		else if (phase == Phase.LOOP && activeSound != null
				&& !mc.m_91106_().m_120403_(activeSound))
			startLoop(mc, playing); // loop genuinely ended somehow; keep it going
	}

	private static Track findTrack(Player player) {
		Level level = player.m_9236_();
		AABB area = player.m_20191_().m_82400_(BOSS_RANGE);
		// The checks run in priority order, and the first boss found wins. Echoes turned up by the
		// Monarch search do not count.
		if (has(level, area, MonarchEntity.class, e -> !(e instanceof MonarchEchoEntity)))
			return Track.MONARCH;
		if (has(level, area, SculkMonstrosityEntity.class, e -> true))
			return Track.SCULK_MONSTROSITY;
		if (has(level, area, CopperMonstrosityEntity.class, e -> true))
			return Track.COPPER_MONSTROSITY;
		if (has(level, area, MonstrousOpusEntity.class, e -> true))
			return Track.MONSTROUS_OPUS;
		if (has(level, area, TwistedWardenEntity.class, e -> true))
			return Track.TWISTED_WARDEN;
		return Track.NONE;
	}

	/**
	 * Only living Mob instances that pass both the mob check and the extra filter count.
	 */
	private static <T extends Entity> boolean has(Level level, AABB area, Class<T> type, Predicate<T> extra) {
		return !level.m_6443_(type, area,
				e -> e.m_6084_() && e instanceof Mob mob && mob.m_5912_() && extra.test(e))
				.isEmpty();
	}

	/**
	 * Both current sounds are stopped first, so at most one intro or loop and one outro ever
	 * exist.
	 */
	private static void changeTrack(Minecraft mc, Track next) {
		SoundManager sounds = mc.m_91106_();
		Track previous = playing;

		// Drop the loop and any outro still ringing from the previous track.
		stop(sounds, activeSound);
		stop(sounds, outroSound);
		activeSound = null;
		outroSound = null;
		phase = Phase.NONE;
		phaseTicks = 0;
		// This is set before the branch so the tick handler sees NONE and stops driving phases.
		playing = next;

		if (next == Track.NONE) {
			// The boss died/left: let the ending cue play out over the stop.
			if (previous.outro != null) {
				// The outro is never stopped by the tick loop. It plays out unless a later track
				// change or reset cuts it.
				outroSound = SimpleSoundInstance.m_119745_(previous.outro.get());
				sounds.m_120367_(outroSound);
			}
			return;
		}

		mc.m_91397_().m_120186_(); // make vanilla cede ground to our music
		if (next.intro != null) {
			activeSound = SimpleSoundInstance.m_119745_(next.intro.get());
			phase = Phase.INTRO;
			sounds.m_120367_(activeSound);
		} else {
			startLoop(mc, next);
		}
	}

	/**
	 * The intro, or a dead loop, is stopped before the new loop registers, so the two never
	 * overlap.
	 */
	private static void startLoop(Minecraft mc, Track track) {
		SoundManager sounds = mc.m_91106_();
		stop(sounds, activeSound);
		activeSound = new LoopingMusicSound(track.loop.get());
		phase = Phase.LOOP;
		phaseTicks = 0;
		sounds.m_120367_(activeSound);
	}

	/**
	 * Setting scanDelay to 0 forces a scan on the first tick back in a world.
	 */
	private static void reset(SoundManager sounds) {
		stop(sounds, activeSound);
		stop(sounds, outroSound);
		activeSound = null;
		outroSound = null;
		wanted = Track.NONE;
		playing = Track.NONE;
		phase = Phase.NONE;
		phaseTicks = 0;
		scanDelay = 0;
	}

	private static void stop(SoundManager sounds, SoundInstance sound) {
		if (sound != null)
			sounds.m_120399_(sound);
	}

	/** Looping, non-attenuated music instance for a track's loop part. */
	private static final class LoopingMusicSound extends AbstractSoundInstance {
		/**
		 * Looping with no attenuation, so the loop is heard at full volume wherever the player
		 * stands.
		 */
		private LoopingMusicSound(SoundEvent sound) {
			super(sound, SoundSource.MUSIC, SoundInstance.m_235150_());
			this.f_119578_ = true;
			this.f_119579_ = 0;
			this.f_119580_ = SoundInstance.Attenuation.NONE;
			this.f_119582_ = true;
		}
	}
}
