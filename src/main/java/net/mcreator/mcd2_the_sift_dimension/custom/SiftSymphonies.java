/*
 * Implements the soul block's songs, a ten-entry table of effects that the player pays for from
 * souls stored in the block. When a block sits in an inventory, the server gives it three distinct
 * song indices. A request from the client's menu reaches playFromPacket, which finds the block,
 * checks friendship and souls, spends the cost and dispatches on the song's name. The event
 * handlers refill the block from nearby soul entities, drop new blocks from certain bosses, and
 * cancel natural monster spawns inside active sanctuaries. The shared SANCTUARIES list connects
 * the Sanctuary song to the spawn handler.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.client.SiftSymphoniesClient;
import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Soul Block songs. The block carries 3 abilities rolled while it sits in an inventory; right-click opens a menu
 * (client screen), and the chosen song is played here: its cost is taken from the block's souls, a few manage entities,
 * and a few change the area around. Creation songs are gated to Sift-friends (emblem or SIFT_FRIEND): a non-friend
 * only gets "The song of the Sift does not ring in your heart." */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftSymphonies {

	/**
	 * The name doubles as the dispatch key in playFromPacket's switch, so renaming an entry
	 * without renaming its case makes that song charge its cost and do nothing. The cost is in
	 * souls, and creation songs require friend().
	 */
	private record Symphony(String name, int cost, boolean creation, String text) {
	}

	/** Indices 0-4 creation songs (no aggression!), 5-9 control songs. */
	private static final Symphony[] LIST = {
			new Symphony("Creation", 2, true, "an object takes shape from souls: a seed, a sapling, turf, a living plant or an echo shard"),
			new Symphony("Breath of Life", 3, true, "a creature of the Sift is born next to you"),
			new Symphony("Rebirth", 4, true, "the ground around comes alive: grass and plants"),
			new Symphony("Choir of Healing", 3, true, "everyone around is healed"),
			new Symphony("Sanctuary", 4, true, "no hostile mobs spawn nearby for 5 minutes"),
			new Symphony("Soul Storm", 4, false, "a storm of souls hits the hostile mobs around"),
			new Symphony("Soul Wrath", 5, false, "homing souls strike up to five enemies - even flying ones"),
			new Symphony("Collapse", 4, false, "the ceiling above comes down"),
			new Symphony("Rift", 5, false, "a funnel opens in the ground under the table"),
			new Symphony("Annihilation", 6, false, "everything around the table is wiped out - portals and structures too")
	};
	/**
	 * Ids are resolved through the item registry each time Creation plays, and any id not
	 * registered is silently skipped.
	 */
	private static final String[] CREATION_ITEMS = {"mcd2_the_sift_dimension:soul_sapling", "mcd2_the_sift_dimension:sculk_grass",
			"mcd2_the_sift_dimension:sift_grass", "mcd2_the_sift_dimension:leafy_sift_plant_small", "minecraft:echo_shard"};
	/** Sanctuary: no natural monster spawns near pos in that dimension until the given game time. */
	private record Sanctuary(ResourceKey<Level> dimension, BlockPos pos, long until) {
	}
	/**
	 * Static and shared across all levels; entries are added by the Sanctuary song and pruned only
	 * inside onSpawn, when a natural monster spawn is being checked.
	 */
	private static final List<Sanctuary> SANCTUARIES = new ArrayList<>();

	/**
	 * The stored values are indices into LIST. Null means no valid set exists, either because no
	 * array is stored or because its length is not exactly 3, and onInventoryTick treats that as a
	 * signal to roll one.
	 */
	public static int[] abilities(ItemStack stack) {
		int[] values = stack.m_41782_() ? stack.m_41783_().m_128465_("symphonies") : new int[0];
		return values.length == 3 ? values : null;
	}

	private static void setAbilities(ItemStack stack, int[] values) {
		stack.m_41784_().m_128385_("symphonies", values);
	}

	/** The abilities of the player's soul block - main hand, off hand or anywhere in the inventory. */
	public static int[] heldAbilities(Player player) {
		// findSoulBlock returns the empty stack when the player carries no block, which maps to
		// null here.
		ItemStack stack = findSoulBlock(player);
		return stack.m_41619_() ? null : abilities(stack);
	}

	/**
	 * Draws without replacement, so the three indices are distinct. With 0..9 in the list, a roll
	 * of 4 removes 4, and the next draw picks from the remaining nine. Sorting keeps the slot
	 * order stable regardless of draw order.
	 */
	private static void rollAbilities(ItemStack stack, RandomSource random) {
		List<Integer> all = new ArrayList<>();
		for (int i = 0; i < LIST.length; i++)
			all.add(i);
		int[] picked = new int[3];
		for (int k = 0; k < 3; k++)
			picked[k] = all.remove(random.m_188503_(all.size()));
		Arrays.sort(picked);
		setAbilities(stack, picked);
	}

	/**
	 * These accessors index LIST directly, so i must be in 0..symphonyCount()-1 or an
	 * ArrayIndexOutOfBoundsException follows.
	 */
	public static int symphonyCount() {
		return LIST.length;
	}

	public static String symphonyName(int i) {
		return LIST[i].name;
	}

	public static int symphonyCost(int i) {
		return LIST[i].cost;
	}

	public static boolean symphonyCreation(int i) {
		return LIST[i].creation;
	}

	/** Opens the symphony menu locally on right-click; only sneaking places the block. */
	public static class SoulBlockItem extends BlockItem {
		public SoulBlockItem(Block block, Item.Properties properties) {
			super(block, properties);
		}

		/**
		 * Without sneaking the use passes, so a right-click on a block falls through to m_7203_
		 * and opens the menu instead of placing.
		 */
		@Override
		public InteractionResult m_6225_(UseOnContext context) {
			return context.m_43723_() != null && context.m_43723_().m_6144_() ? super.m_6225_(context) : InteractionResult.PASS;
		}

		/**
		 * Rolls only on the server side and only while abilities() is null, so each block keeps
		 * its first roll for good.
		 */
		@Override
		public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
			super.m_6883_(stack, level, entity, slot, selected);
			if (!level.m_5776_() && abilities(stack) == null)
				SiftSymphonies.rollAbilities(stack, level.m_213780_());
		}

		/**
		 * Sneaking returns the stack unchanged. Otherwise the menu opens on the client only, while
		 * both sides report the same stack.
		 */
		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			if (player.m_6144_())
				return InteractionResultHolder.m_19098_(player.m_21120_(hand));
			if (level.m_5776_())
				SiftSymphoniesClient.open();
			return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
		}
	}

	/**
	 * The main hand wins over the off hand, which wins over inventory slots in index order. The
	 * first match is the block that pays costs and gets refilled.
	 */
	private static ItemStack findSoulBlock(Player player) {
		if (player.m_21205_().m_41720_() instanceof SoulBlockItem)
			return player.m_21205_();
		if (player.m_21206_().m_41720_() instanceof SoulBlockItem)
			return player.m_21206_();
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_41720_() instanceof SoulBlockItem)
				return player.m_150109_().m_8020_(i);
		return ItemStack.f_41583_;
	}

	/** Plays the song in the given slot (0-2) of the player's soul block. */
	public static void playFromPacket(ServerPlayer player, int slot) {
		// Slot indexes the three stored abilities, so anything outside 0..2 from the packet is
		// dropped before use.
		if (slot < 0 || slot > 2 || !(player.m_9236_() instanceof ServerLevel level))
			return;
		ItemStack stack = findSoulBlock(player);
		if (stack.m_41619_() || abilities(stack) == null)
			return;
		// The slot selects one of the three rolled indices, which then selects the song's entry in
		// LIST.
		Symphony s = LIST[abilities(stack)[slot]];
		if (s.creation && !friend(player)) {
			player.m_5661_(Component.m_237113_("The song of the Sift does not ring in your heart."), true);
			return;
		}
		// Remaining souls are m_41776_() minus m_41773_(). With a limit of 20 and 17 spent, 3
		// remain, so a 4-soul song is refused and nothing is charged.
		if (stack.m_41776_() - stack.m_41773_() < s.cost) {
			player.m_5661_(Component.m_237113_("Not enough souls."), true);
			return;
		}
		stack.m_41721_(stack.m_41773_() + s.cost);
		// The song still plays after the spend that empties the block, since the shrink happens
		// before dispatch.
		if (stack.m_41773_() >= stack.m_41776_())
			stack.m_41774_(1); // the block gives its last ounce and dissolves
		// Collapse, Rift and Annihilation target a point 7 blocks ahead on the player's horizontal look
		BlockPos self = player.m_20183_();
		Vec3 look = player.m_20154_();
		// Only the horizontal part of the look vector is normalised. Looking along +x gives len
		// 0.6 for look (0.6, -0.8, 0), which yields an offset of 7 on x. Looking straight up or
		// down hits the 0.01 floor, and the offsets round to 0, leaving focus on the player's own
		// block.
		double len = Math.max(0.01, Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_));
		BlockPos focus = self.m_7918_((int) Math.round(look.f_82479_ / len * 7), 0, (int) Math.round(look.f_82481_ / len * 7));
		// A higher pitch and different particles mark creation songs apart from control songs.
		level.m_5594_(null, self, SoundEvents.f_215750_, SoundSource.PLAYERS, 0.8f, s.creation ? 1.4f : 0.6f);
		level.m_8767_(s.creation ? ParticleTypes.f_235898_ : ParticleTypes.f_123746_,
				player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.05);
		switch (s.name) {
			case "Creation" -> creation(level, player, self);
			case "Breath of Life" -> breath(level, player, self);
			case "Rebirth" -> rebirth(level, self);
			case "Choir of Healing" -> choir(level, self);
			// The sanctuary is centred on the player's block, and 6000 game ticks at 20 per second
			// is the five minutes shown in the description.
			case "Sanctuary" -> SANCTUARIES.add(new Sanctuary(level.m_46472_(), self, level.m_46467_() + 6000));
			case "Soul Storm" -> storm(level, player, self);
			case "Soul Wrath" -> wrath(level, player, self);
			case "Collapse" -> collapse(level, focus);
			case "Rift" -> rift(level, focus);
			case "Annihilation" -> annihilation(level, focus);
			default -> { }
		}
	}

	// ---------- refill: nearby souls refill the block; the Soul Song widens the reach ----------

	/** Lets the block drink the souls floating nearby: a soul next to the body fills the block by one, others drift in -
	 * from further away with the Soul Song. */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs at the end of a server player tick, once every 5 ticks.
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player) || player.f_19797_ % 5 != 0
				|| !(player.m_9236_() instanceof ServerLevel level))
			return;
		ItemStack stack = findSoulBlock(player);
		// Skipped while nothing has been spent, so a full block never pulls in souls.
		if (stack.m_41619_() || stack.m_41773_() <= 0)
			return;
		// The Soul Song widens the search from 3 to 16 blocks around the player's bounding box.
		boolean song = SiftArtifacts.hasSoulSong(player);
		for (TheSoulEntity soul : level.m_45976_(TheSoulEntity.class,
				player.m_20191_().m_82400_(song ? 16.0 : 3.0))) {
			// The vector runs from the soul to a point at 60% of the player's height, serving both
			// as a distance test and as the pull direction.
			Vec3 to = player.m_20182_().m_82520_(0, player.m_20206_() * 0.6, 0).m_82546_(soul.m_20182_());
			// A soul within 1.8 blocks gives back one soul and is removed, and the method returns,
			// so at most one soul is taken per check, or four per second.
			if (to.m_82553_() < 1.8) {
				stack.m_41721_(stack.m_41773_() - 1);
				soul.m_146870_();
				level.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 8, 0.3, 0.4, 0.3, 0.02);
				return;
			}
			// Only with the song are farther souls pulled along the vector at 0.18 speed. Without
			// it, souls between 1.8 and 3 blocks away stay where they are.
			if (song) {
				soul.m_20256_(to.m_82541_().m_82490_(0.18));
				soul.f_19812_ = true;
			}
		}
	}

	// ---------- drops ----------

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity e = event.getEntity();
		if (e.m_9236_().m_5776_())
			return;
		// The Echo Golem counts only while isActive() is true.
		boolean drops = e instanceof GrandIllusionerEntity || e instanceof SupremeEvokerEntity || e instanceof PrimeEnchanterEntity
				|| e instanceof MonstrousOpusEntity || (e instanceof EchoGolemEntity golem && golem.isActive());
		// The stronghold_boss tag vetoes the drop even for the listed types.
		if (e.m_19880_().contains("stronghold_boss"))
			drops = false;
		if (drops)
			e.m_19983_(new ItemStack(SiftClaws.SOUL_BLOCK_ITEM.get()));
	}

	private static boolean friend(Player player) {
		return SiftArtifacts.hasEmblem(player) || player.m_21023_(SoulEffects.SIFT_FRIEND.get());
	}

	// ---------- the ten songs ----------

	/** Never touch the song's own table, air or unbreakable blocks. */
	private static boolean breakable(ServerLevel level, BlockPos pos, BlockPos table) {
		BlockState state = level.m_8055_(pos);
		return !pos.equals(table) && !state.m_60795_() && state.m_60800_(level, pos) >= 0;
	}

	/**
	 * The parameter named table holds the player's position here. Every item but the echo shard
	 * comes as 1 to 3 items, since m_188503_(3) yields 0..2. Anything that does not fit in the
	 * inventory is dropped at the player.
	 */
	private static void creation(ServerLevel level, ServerPlayer player, BlockPos table) {
		List<ItemStack> options = new ArrayList<>();
		for (String id : CREATION_ITEMS)
			BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(id))
					.ifPresent(item -> options.add(new ItemStack(item, item == Items.f_220224_ ? 1 : 1 + level.m_213780_().m_188503_(3))));
		if (options.isEmpty())
			return;
		ItemStack stack = options.get(level.m_213780_().m_188503_(options.size()));
		if (!player.m_150109_().m_36054_(stack))
			player.m_36176_(stack, false);
	}

	private static void breath(ServerLevel level, ServerPlayer player, BlockPos table) {
		BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation("mcd2_the_sift_dimension:blub"))
				.ifPresent(type -> {
					// Spawns one step above the player's block. Particles appear only if the spawn
					// returned an entity.
					Entity e = type.m_262496_(level, table.m_7494_(), MobSpawnType.MOB_SUMMONED);
					if (e != null)
						level.m_8767_(ParticleTypes.f_123750_, e.m_20185_(), e.m_20186_() + 0.8, e.m_20189_(), 6, 0.3, 0.3, 0.3, 0.02);
				});
	}

	/**
	 * Covers a disc of radius 7 around the player (dx²+dz² ≤ 49), scanning each column from 3
	 * above down to 3 below.
	 */
	private static void rebirth(ServerLevel level, BlockPos table) {
		BlockState grass = Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_();
		BlockState plant = Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_();
		Block stone = Mcd2TheSiftDimensionModBlocks.SIFT_STONE.get();
		for (int dx = -7; dx <= 7; dx++)
			for (int dz = -7; dz <= 7; dz++) {
				if (dx * dx + dz * dz > 49)
					continue;
				for (int dy = 3; dy >= -3; dy--) {
					BlockPos p = table.m_7918_(dx, dy, dz);
					Block b = level.m_8055_(p).m_60734_();
					// Only the listed ground blocks with air above are converted. The break after
					// the first hit means only the highest matching surface in each column
					// changes.
					if ((b == stone || b == Mcd2TheSiftDimensionModBlocks.RED_SCULK.get()
							|| b == Blocks.f_50069_ || b == Blocks.f_50493_
							|| b == Blocks.f_152550_) && level.m_8055_(p.m_7494_()).m_60795_()) {
						level.m_7731_(p, grass, 3);
						// A plant has a 30% chance, and only where it can survive above the new
						// grass.
						if (level.m_213780_().m_188501_() < 0.3f && plant.m_60710_(level, p.m_7494_()))
							level.m_7731_(p.m_7494_(), plant, 3);
						level.m_8767_(ParticleTypes.f_123748_, p.m_123341_() + 0.5, p.m_123342_() + 1.1, p.m_123343_() + 0.5, 2, 0.2, 0.1, 0.2, 0.0);
						break;
					}
				}
			}
	}

	/**
	 * Covers players only, inside a box reaching 12 blocks from the player's block. Each is fully
	 * healed and given two effects lasting 200 and 600 ticks.
	 */
	private static void choir(ServerLevel level, BlockPos table) {
		for (Player p : level.m_45976_(Player.class, new AABB(table).m_82400_(12.0))) {
			p.m_5634_(p.m_21233_());
			p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
			p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 0));
			level.m_8767_(ParticleTypes.f_123750_, p.m_20185_(), p.m_20186_() + 1, p.m_20189_(), 6, 0.4, 0.5, 0.4, 0.02);
		}
	}

	/**
	 * Either test suffices, so an Enemy in a non-monster category still counts.
	 */
	private static boolean hostile(LivingEntity e) {
		return e instanceof Enemy || e.m_6095_().m_20674_() == MobCategory.MONSTER;
	}

	/**
	 * Every hostile entity within 12 blocks takes 10 damage, with no cap on the count.
	 */
	private static void storm(ServerLevel level, ServerPlayer player, BlockPos table) {
		for (LivingEntity e : level.m_6443_(LivingEntity.class, new AABB(table).m_82400_(12.0), SiftSymphonies::hostile)) {
			e.m_6469_(level.m_269111_().m_269425_(), 10.0f);
			level.m_8767_(ParticleTypes.f_123746_, e.m_20185_(), e.m_20186_() + e.m_20206_() / 2.0f, e.m_20189_(), 14, 0.4, 0.5, 0.4, 0.05);
		}
	}

	private static void wrath(ServerLevel level, ServerPlayer player, BlockPos table) {
		List<LivingEntity> targets = new ArrayList<>(level.m_6443_(LivingEntity.class,
				new AABB(table).m_82400_(24.0), SiftSymphonies::hostile));
		// Sorting by squared distance from a point above the player's block means the five nearest
		// hostiles within 24 blocks are struck for 14 each.
		targets.sort(Comparator.comparingDouble(e -> e.m_20275_(
				table.m_123341_() + 0.5, table.m_123342_() + 1.0, table.m_123343_() + 0.5)));
		for (int i = 0; i < Math.min(5, targets.size()); i++) {
			LivingEntity e = targets.get(i);
			// a few soul particles along the way as the "projectile"
			double dx = e.m_20185_() - (table.m_123341_() + 0.5), dy = e.m_20186_() + e.m_20206_() / 2.0f - (table.m_123342_() + 1.2), dz = e.m_20189_() - (table.m_123343_() + 0.5);
			for (int k = 1; k <= 12; k++)
				level.m_8767_(ParticleTypes.f_235898_, table.m_123341_() + 0.5 + dx * k / 12, table.m_123342_() + 1.2 + dy * k / 12,
						table.m_123343_() + 0.5 + dz * k / 12, 1, 0.0, 0.0, 0.0, 0.0);
			e.m_6469_(level.m_269111_().m_269425_(), 14.0f);
		}
	}

	/**
	 * In each column of an 11×11 area around the focus, the lowest breakable solid block between 3
	 * and 10 above is turned into a falling block. The dropped counter stops the outer loops once
	 * 25 blocks have fallen.
	 */
	private static void collapse(ServerLevel level, BlockPos table) {
		int dropped = 0;
		for (int dx = -5; dx <= 5 && dropped < 25; dx++)
			for (int dz = -5; dz <= 5 && dropped < 25; dz++)
				for (int dy = 3; dy <= 10; dy++) {
					BlockPos p = table.m_7918_(dx, dy, dz);
					if (breakable(level, p, table) && level.m_8055_(p).m_60804_(level, p)) {
						FallingBlockEntity.m_201971_(level, p, level.m_8055_(p));
						dropped++;
						break;
					}
				}
	}

	/**
	 * The radius shrinks with depth: 5 at depth 1, 4 at depths 2-3, 3 at 4-5, 2 at 6-7 and 1 at
	 * 8-10, which gives the funnel shape. Blocks are destroyed with the drop flag set to false.
	 */
	private static void rift(ServerLevel level, BlockPos table) {
		for (int d = 1; d <= 10; d++) {
			int r = Math.max(1, 5 - d / 2);
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					if (dx * dx + dz * dz <= r * r) {
						BlockPos p = table.m_7918_(dx, -d, dz);
						if (breakable(level, p, table))
							level.m_46961_(p, false);
					}
		}
	}

	/**
	 * Clears a sphere of radius 6 (dx²+dy²+dz² ≤ 36) around the focus, with the drop flag set to
	 * false, sparing only the blocks that breakable() rejects.
	 */
	private static void annihilation(ServerLevel level, BlockPos table) {
		for (int dx = -6; dx <= 6; dx++)
			for (int dy = -6; dy <= 6; dy++)
				for (int dz = -6; dz <= 6; dz++)
					if (dx * dx + dy * dy + dz * dz <= 36) {
						BlockPos p = table.m_7918_(dx, dy, dz);
						if (breakable(level, p, table))
							level.m_46961_(p, false);
					}
	}

	// ---------- sanctuary ----------

	@SubscribeEvent
	public static void onSpawn(MobSpawnEvent.FinalizeSpawn event) {
		// Only natural spawns in the MONSTER category are checked. The isEmpty test skips even the
		// pruning when no sanctuary exists.
		if (SANCTUARIES.isEmpty() || event.getSpawnType() != MobSpawnType.NATURAL || event.getEntity().m_6095_().m_20674_() != MobCategory.MONSTER)
			return;
		ServerLevel level = event.getLevel().m_6018_();
		// Expired entries are dropped here, so the list shrinks only as spawns are evaluated.
		SANCTUARIES.removeIf(s -> s.until < level.m_46467_());
		// A squared distance under 1024 means within 32 blocks of a sanctuary in the same
		// dimension.
		for (Sanctuary s : SANCTUARIES)
			if (s.dimension == level.m_46472_() && s.pos.m_123331_(event.getEntity().m_20183_()) < 1024)
				event.setSpawnCancelled(true);
	}
}
