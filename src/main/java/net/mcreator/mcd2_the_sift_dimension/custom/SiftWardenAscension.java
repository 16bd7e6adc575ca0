package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A Warden brought down to a fraction of its health by a player, in the
 * required biome, is frozen in place: a rift opens beside it, the Singer
 * calls on each pulse, and once the pulses are done the Warden is replaced
 * by a Twisted Warden.
 *
 * Each player triggers this only once; the flag is kept in the player's
 * persistent data.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftWardenAscension {
	private static final float TRIGGER_HEALTH_FRACTION = 0.3f;
	private static final int PULSES = 5;
	private static final int PULSE_TICKS = 30;
	private static final int OPEN_TICKS = 30;
	private static final int CLOSE_TICKS = 20;

	private static final String KEY = "sift_ascension";
	private static final String KEY_DONE = "sift_ascension_done";
	private static final String KEY_PLAYER = "sift_first_warden_ascended";

	@SubscribeEvent
	public static void onTick(LivingEvent.LivingTickEvent event) {
		if (!(event.getEntity() instanceof Warden warden))
			return;
		if (!(warden.m_9236_() instanceof ServerLevel level))
			return;
		CompoundTag data = warden.getPersistentData();
		if (data.m_128471_(KEY_DONE) || !warden.m_6084_())
			return;
		// This is the sequence's tick counter. 0 means not started, and it stays 0 on every tick
		// where the trigger checks fail.
		int t = data.m_128451_(KEY);

		if (t == 0) {
			// only wounded Wardens in the right biome, last hurt by a player, once per player
			if (warden.m_21223_() > warden.m_21233_() * TRIGGER_HEALTH_FRACTION)
				return;
			if (!level.m_204166_(warden.m_20183_()).m_203565_(Biomes.f_220594_))
				return;
			if (!(warden.m_21188_() instanceof Player killer))
				return;
			// The player is marked before the transformation runs, so their single chance is spent
			// even if the spawn later fails.
			if (killer.getPersistentData().m_128471_(KEY_PLAYER))
				return;
			BlockPos pos = findRiftSpot(level, warden);
			// When no spot is found, nothing is stored and the trigger is tried again on the next
			// tick.
			if (pos == null)
				return;
			killer.getPersistentData().m_128379_(KEY_PLAYER, true);
			// The position is stored packed in the Warden's data so that later ticks can rebuild
			// it.
			data.m_128356_(KEY + "_pos", pos.m_121878_());
			warden.m_21557_(true);
			warden.m_20331_(true);
			level.m_5594_(null, pos, SoundEvents.f_12288_, SoundSource.HOSTILE, 1.0f, 0.5f);
		}

		t++;
		data.m_128405_(KEY, t);
		BlockPos pos = BlockPos.m_122022_(data.m_128454_(KEY + "_pos"));
		Vec3 rift = Vec3.m_82539_(pos).m_82520_(0, 0.5, 0);
		Vec3 target = warden.m_20182_().m_82520_(0, warden.m_20206_() * 0.6, 0);

		// the rift opens over OPEN_TICKS, then pulses PULSES times before the
		// Warden is replaced
		int transformAt = PULSES * PULSE_TICKS + OPEN_TICKS; // 180
		// The rift grows from 0 to 1 over the first 30 ticks, then stays at 1 through the
		// transformation tick.
		float size = t < OPEN_TICKS ? t / (float) OPEN_TICKS
				: t > transformAt ? Math.max(0, 1 - (t - transformAt) / (float) CLOSE_TICKS)
				: 1.0f;
		if (size > 0) {
			for (int i = 0; i < 3; i++)
				level.m_8767_(ParticleTypes.f_123789_, rift.f_82479_, rift.f_82480_ - 0.5
						+ level.f_46441_.m_188500_() * size, rift.f_82481_, 0, 0, 0.02, 0, 1);
			level.m_8767_(ParticleTypes.f_235900_, rift.f_82479_, rift.f_82480_, rift.f_82481_, 1, 0.1, 0.4 * size, 0.1, 0);
		}

		if (t > OPEN_TICKS && t <= transformAt) {
			// the Singer calls at the start of each pulse
			int k = (t - OPEN_TICKS - 1) % PULSE_TICKS;
			if (k == 0)
				level.m_5594_(null, pos, SiftSounds.SINGER_SING.get(), SoundSource.HOSTILE, 2.0f, 1.0f);
			if (k < PULSE_TICKS - 10) {
				// soul particles spiral from the rift toward the Warden
				for (int j = 0; j < 3; j++) {
					// Each of the three particles lags the one before by 2 ticks. p travels from 0
					// to 1 over 20 ticks, and the path arcs up to 0.8 blocks at its midpoint.
					double p = Math.min(1, Math.max(0, (k - j * 2) / 20.0));
					Vec3 at = rift.m_165921_(target, p).m_82520_(Math.sin(p * 9 + j * 2) * 0.25,
							Math.sin(p * Math.PI) * 0.8, Math.cos(p * 9 + j * 2) * 0.25);
					level.m_8767_(ParticleTypes.f_235898_, at.f_82479_, at.f_82480_, at.f_82481_, 1, 0, 0, 0, 0);
				}
			}
			if (k == PULSE_TICKS - 10) {
				level.m_8767_(ParticleTypes.f_123745_, target.f_82479_, target.f_82480_, target.f_82481_, 20, 0.5, 0.6, 0.5, 0.05);
				// The pitch rises with each pulse, from 0.77 at t = 51 to about 1.17 at t = 171.
				level.m_5594_(null, warden.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 2.0f, 0.7f + 0.1f * (t - OPEN_TICKS) / PULSE_TICKS);
			}
		}

		// This is reached once: both branches set KEY_DONE, which sends every later tick to the
		// early return.
		if (t == transformAt) {
			TwistedWardenEntity twisted = Mcd2TheSiftDimensionModEntities.TWISTED_WARDEN.get().m_20615_(level);
			if (twisted != null) {
				twisted.m_7678_(warden.m_20185_(), warden.m_20186_(), warden.m_20189_(), warden.m_146908_(), warden.m_146909_());
				if (warden.m_8077_())
					twisted.m_6593_(warden.m_7770_());
				level.m_7967_(twisted);
				level.m_8767_(ParticleTypes.f_235898_, target.f_82479_, target.f_82480_, target.f_82481_, 60, 1, 1.2, 1, 0.15);
				level.m_5594_(null, warden.m_20183_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 3.0f, 0.6f);
				warden.m_146870_();
				data.m_128379_(KEY_DONE, true);
			} else {
				// never strand a bound Warden: if spawning fails, release her
				warden.m_21557_(false);
				warden.m_20331_(false);
				data.m_128379_(KEY_DONE, true);
			}
		}
	}

	/** A small open floor space near the Warden to tear the rift in. */
	private static BlockPos findRiftSpot(ServerLevel level, net.minecraft.world.entity.monster.warden.Warden warden) {
		BlockPos origin = warden.m_20183_();
		// Up to 24 random points 3 to 6 blocks away horizontally are tried, each scanned from 2
		// above to 2 below, so the highest floor that passes wins. The rift goes in the block
		// above that floor, and null is returned after 24 misses.
		for (int attempt = 0; attempt < 24; attempt++) {
			double angle = level.f_46441_.m_188500_() * Math.PI * 2;
			double dist = 3 + level.f_46441_.m_188500_() * 3;
			BlockPos p = origin.m_7918_((int) Math.round(Math.cos(angle) * dist), 0, (int) Math.round(Math.sin(angle) * dist));
			for (int dy = 2; dy >= -2; dy--) {
				BlockPos floor = p.m_7918_(0, dy, 0);
				if (level.m_8055_(floor).m_280296_() && level.m_8055_(floor.m_7494_()).m_60795_()
						&& level.m_8055_(floor.m_6630_(2)).m_60795_())
					return floor.m_7494_();
			}
		}
		return null;
	}
}
