package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the Forge event bus, so the static handlers below receive player tick and clone
 * events.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftArtifacts {

	/**
	 * These keys are persistent-data names. Renaming one loses the flag for existing players, and
	 * onClone copies them by name.
	 */
	public static final String KEY_DEFEATED = "sift_illagers_defeated";
	public static final String KEY_GIVEN = "sift_emblem_given";
	private static final String KEY_SOULS = "sift_soul_blocks_returned";

	public static class EmblemItem extends Item implements SiftTalismans.Talisman {
		public EmblemItem(Properties properties) { super(properties); }
	}

	public static class IchorDiverItem extends Item implements SiftTalismans.Talisman {
		public IchorDiverItem(Properties properties) { super(properties); }
	}

	public static class PlainTalismanItem extends Item implements SiftTalismans.Talisman {
		public PlainTalismanItem(Properties properties) { super(properties); }
	}

	/** True if the player carries the Emblem of the Sift or the soul talisman. */
	public static boolean hasSoulSong(Player player) {
		// Either item grants the soul song, so a player with only the soul talisman also
		// qualifies.
		return hasEmblem(player) || SiftTalismans.has(player, SiftClaws.SOUL_TALISMAN.get());
	}

	public static boolean hasIchorDiver(Player player) {
		return SiftTalismans.has(player, SiftClaws.ICHOR_DIVER_TALISMAN.get());
	}

	/** Fires a beam along the player's look direction, stopped by blocks,
	 *  that damages up to two entities it passes through. */
	public static class ResonatorItem extends Item {
		public ResonatorItem(Properties properties) { super(properties); }

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (level instanceof ServerLevel server)
				fire(server, player);
			// The 600-tick cooldown (30 seconds) applies whether or not the beam hits anything.
			player.m_36335_().m_41524_(this, RESONATOR_COOLDOWN);
			return InteractionResultHolder.m_19092_(stack, level.m_5776_());
		}
	}

	private static final int RESONATOR_COOLDOWN = 600;
	private static final double RESONATOR_RANGE = 16.0;
	private static final float RESONATOR_DAMAGE = 6.0f;
	private static final int RESONATOR_MAX_TARGETS = 2;

	/**
	 * The beam is cut short at the first colliding block, ignoring fluids. Particles, the search
	 * box and the per-entity hit test all use that shortened tip.
	 */
	private static void fire(ServerLevel level, Player player) {
		Vec3 eye = player.m_146892_();
		Vec3 look = player.m_20154_();
		Vec3 end = eye.m_82549_(look.m_82490_(RESONATOR_RANGE));
		HitResult hit = level.m_45547_(
				new ClipContext(eye, end,
						ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE, player));
		Vec3 tip = hit.m_6662_() == HitResult.Type.MISS ? end : hit.m_82450_();
		double dist = eye.m_82554_(tip);
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_215771_,
				SoundSource.PLAYERS, 1.5f, 1.2f);
		// One particle per block from 1.5 blocks out, dropped 0.25 below eye height so it doesn't
		// fill the player's view. A 1-block beam shows nothing.
		for (double d = 1.5; d < dist; d += 1.0) {
			Vec3 point = eye.m_82549_(look.m_82490_(d)).m_82520_(0.0, -0.25, 0.0);
			level.m_8767_(ParticleTypes.f_235902_,
					point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
		}
		// This is a coarse search: the eye-to-tip box grown by 1.5. The exact hit test is done per
		// entity below.
		var area = new AABB(eye, tip).m_82400_(1.5);
		var hits = new ArrayList<>(level.m_6249_(player, area,
				e -> e.m_6097_() && e.m_6087_() && e != player));
		// Nearest first, so with RESONATOR_MAX_TARGETS at 2 only the two closest entities on the
		// line take damage.
		hits.sort(Comparator.comparingDouble(e -> e.m_20238_(eye)));
		int shots = 0;
		for (var entity : hits) {
			if (shots >= RESONATOR_MAX_TARGETS)
				break;
			// An entity's box grown by 0.5 must cross the eye-to-tip segment. Entities that are
			// only inside the coarse box are skipped and use no shot.
			if (entity.m_20191_().m_82400_(0.5).m_82371_(eye, tip).isEmpty()) // beam misses this entity
				continue;
			entity.m_6469_(level.m_269111_().m_269285_(player), RESONATOR_DAMAGE);
			shots++;
		}
	}

	public static boolean hasEmblem(Player player) {
		return SiftTalismans.has(player, SiftClaws.SIFT_EMBLEM.get());
	}

	/** While the player has the Emblem and is not an aggressor, keep a short
	 *  Sift Friend effect refreshed, so it lapses once the Emblem is gone. */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player)
			tickEmblem(player);
	}

	/**
	 * Runs once every 20 ticks and gives 100 ticks of effect. Each refresh lands with 80 ticks
	 * left, and the effect ends at most 5 seconds after the Emblem is lost or the player becomes
	 * an aggressor.
	 */
	private static void tickEmblem(ServerPlayer player) {
		if (player.f_19797_ % 20 != 0)
			return;
		if (!hasEmblem(player) || SiftFriendEvents.isAggressor(player))
			return;
		player.m_7292_(new MobEffectInstance(SoulEffects.SIFT_FRIEND.get(),
				20 * 5, 0, true, false, true));
	}

	/** Carry the Sift persistent-data flags over when the player is cloned. */
	@SubscribeEvent
	public static void onClone(PlayerEvent.Clone event) {
		var from = event.getOriginal().getPersistentData();
		var to = event.getEntity().getPersistentData();
		// Only keys present on the old player are copied, so a missing flag stays missing rather
		// than being written as false or 0.
		for (String key : new String[]{KEY_DEFEATED, KEY_GIVEN}) {
			if (from.m_128441_(key))
				to.m_128379_(key, from.m_128471_(key));
		}
		// The souls count is an int, not a boolean, so it is copied with the int accessors.
		if (from.m_128441_(KEY_SOULS))
			to.m_128405_(KEY_SOULS, from.m_128451_(KEY_SOULS));
	}

	/** An Illager boss went down - mark every player within 64 blocks, plus
	 *  the killer, as having beaten the Illagers. */
	public static void onIllagersDefeated(ServerLevel level, Entity boss, DamageSource source) {
		// The search area is the boss's box grown by 64 on every axis. It is a cube, not a sphere.
		List<Player> credited = new ArrayList<>(level.m_45976_(Player.class,
				boss.m_20191_().m_82400_(64.0)));
		// The killer is credited even from outside the area. The contains check stops a player
		// from being flagged and messaged twice.
		if (source.m_7639_() instanceof Player killer && !credited.contains(killer))
			credited.add(killer);
		for (Player player : credited) {
			player.getPersistentData().m_128379_(KEY_DEFEATED, true);
			player.m_5661_(Component.m_237113_(
					"The Illagers are beaten. The Singer will want to thank you."), false);
		}
	}

	/**
	 * The Singer gives out the Emblem only after the player has beaten the
	 * Illagers, only once per player, and never to an aggressor. Returns true
	 * if the Emblem is given (on the client: would be given), false otherwise.
	 */
	public static boolean tryGiveEmblem(Player player, Entity singer) {
		CompoundTag data = player.getPersistentData();
		// These checks run before the side check, so the client's true answer follows the same
		// rules.
		if (!data.m_128471_(KEY_DEFEATED) || data.m_128471_(KEY_GIVEN))
			return false;
		// aggressors get nothing
		if (SiftFriendEvents.isAggressor(player))
			return false;
		// The client returns true without touching the flags. Only the server sets KEY_GIVEN.
		if (player.m_9236_().m_5776_())
			return true; // the server does the actual giving
		ItemStack emblem = new ItemStack(SiftClaws.SIFT_EMBLEM.get());
		// If the inventory call reports it could not take the stack, the same stack goes to the
		// drop call instead.
		if (!player.m_150109_().m_36054_(emblem))
			player.m_36176_(emblem, false);
		// Set after giving, so every later call returns false at the first check.
		data.m_128379_(KEY_GIVEN, true);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, singer.m_20183_(),
					SiftSounds.SINGER_SING.get(),
					SoundSource.NEUTRAL, 1.0f, 1.0f);
			serverLevel.m_8767_(ParticleTypes.f_235898_,
					singer.m_20185_(), singer.m_20186_() + singer.m_20206_() * 0.8, singer.m_20189_(),
					40, 0.5, 0.5, 0.5, 0.05);
		}
		player.m_5661_(Component.m_237113_(
				"The Singer sings to you and gives you the Emblem of the Sift - the Sift will always see you as a friend."), false);
		return true;
	}
}
