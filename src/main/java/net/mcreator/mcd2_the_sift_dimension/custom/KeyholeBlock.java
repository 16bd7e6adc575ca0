/*
 * Handles the lock block. Using it while a Tuner rides on either shoulder moves that Tuner into
 * the first empty slot of the block state, and a colour already in the lock is refused. The three
 * slot properties are the only state: each holds 0 for empty or a colour code taken from the
 * shoulder tag. When the last slot fills, openDoorway clears vine blocks in a box sized from the
 * surrounding arena and fills them with the most common cave block nearby. The arena hook then
 * runs and the lock block itself is removed.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.mcd2_the_sift_dimension.mixin.PlayerShoulderInvoker;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Sift lock. Three slots take three DIFFERENT Tuners (orange, blue, purple); the key vines
 * around it dissolve at the third.
 */
public class KeyholeBlock extends Block {
	/**
	 * The range 0 to 3 holds 0 for an empty slot plus the three colour codes that colorOf returns.
	 */
	public static final IntegerProperty SLOT1 = IntegerProperty.m_61631_("slot1", 0, 3);
	public static final IntegerProperty SLOT2 = IntegerProperty.m_61631_("slot2", 0, 3);
	public static final IntegerProperty SLOT3 = IntegerProperty.m_61631_("slot3", 0, 3);
	/**
	 * This array fixes the fill order: firstEmptySlot walks it from the start, so slot1 always
	 * fills before slot2 and slot3.
	 */
	private static final IntegerProperty[] SLOTS = {SLOT1, SLOT2, SLOT3};
	private static final String TUNER_ID = "mcd2_the_sift_dimension:tuner";

	public KeyholeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_)
				.m_60913_(5f, 1200f).m_60918_(SoundType.f_56743_).m_60999_());
		// A freshly placed lock starts with every slot empty.
		m_49959_(this.f_49792_.m_61090_().m_61124_(SLOT1, 0).m_61124_(SLOT2, 0).m_61124_(SLOT3, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(SLOT1, SLOT2, SLOT3);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Without a shoulder Tuner the state is left alone and only a hint is shown.
		if (!hasTunerOnShoulder(player)) {
			if (!level.m_5776_())
				player.m_5661_(Component.m_237113_("The lock needs three different Tuners (orange, blue and purple) - carry one on your shoulder and put it in."), true);
			return InteractionResult.m_19078_(level.m_5776_());
		}
		if (level instanceof ServerLevel server) {
			// A lock whose three slots are all non-zero ignores further Tuners.
			int slot = firstEmptySlot(state);
			if (slot < 0)
				return InteractionResult.m_19078_(false);
			int color = shoulderColor(player);
			// Empty slots hold 0 and colours run from 1 to 3, so only filled slots can match. The
			// check runs before consumeTuner, so a refused Tuner stays on the shoulder.
			for (int i = 0; i < SLOTS.length; i++) {
				if (((Integer) state.m_61143_(SLOTS[i])).intValue() == color) {
					player.m_5661_(Component.m_237113_("This Tuner's colour is already in the lock - it needs three different Tuners."), true);
					return InteractionResult.m_19078_(false);
				}
			}
			// consumeTuner reads the same shoulder that shoulderColor checked, trying the left one
			// first, so the stored value equals the colour just tested.
			BlockState next = state.m_61124_(SLOTS[slot], consumeTuner(player));
			server.m_7731_(pos, next, 3);
			// The pitch rises with the slot: 0.9 for the first, 1.15 for the second and 1.4 for
			// the third.
			server.m_5594_(null, pos, SoundEvents.f_12211_.m_203334_(), SoundSource.BLOCKS, 1.5f, 0.9f + 0.25f * slot);
			server.m_8767_(ParticleTypes.f_123810_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 12, 0.4, 0.4, 0.4, 0.05);
			// Testing the new state rather than the old one is what singles out the third
			// insertion. After slot index 1 fills, slot index 2 is still 0, so the message reads
			// "Tuner 2 of 3".
			if (firstEmptySlot(next) >= 0) {
				player.m_5661_(Component.m_237113_("Tuner " + (slot + 1) + " of 3"), true);
			} else {
				server.m_5594_(null, pos, SoundEvents.f_12056_, SoundSource.BLOCKS, 1.0f, 0.8f);
				openDoorway(server, pos);
				SiftBossArenas.onUnlocked(server, pos);
				// The vines are cleared and the arena hook runs while the lock is still in place;
				// the lock block is removed last.
				server.m_7471_(pos, false);
			}
		}
		return InteractionResult.m_19078_(level.m_5776_());
	}

	/**
	 * Replaces the key vines around the lock with the surrounding cave block. If the lock lies in
	 * one of the boss arenas, the cleared box reaches deeper along the axis on which the lock is
	 * farther from the centre of the arena's first piece; it spans one block below to two above.
	 */
	private static void openDoorway(ServerLevel server, BlockPos lock) {
		// These are the half-widths of the cleared box. With no arena found they stay 1, giving a
		// 3 by 3 footprint from one block below to two above the lock, 36 blocks in all.
		int wx = 1;
		int wz = 1;
		int depth = 6;
		StructureStart start = null;
		// The first arena name with a valid start at the lock wins. A null or invalid result
		// resets start, so a failed second lookup leaves no arena.
		for (String arena : new String[]{"monarch_arena", "sculk_monstrosity_arena"}) {
			start = server.m_215010_().m_220488_(lock,
					ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("mcd2_the_sift_dimension", arena)));
			if (start != null && start.m_73603_())
				break;
			start = null;
		}
		if (start != null) {
			BoundingBox box = start.m_73602_().get(0).m_73547_();
			// Example: a first-piece centre at x 10, z 40 and a lock at x 30, z 42 compare 20
			// against 2. The box then stretches 6 each way along x (13 blocks) and stays 1 along
			// z. Equal distances pick z.
			if (Math.abs(box.m_162394_().m_123341_() - lock.m_123341_()) > Math.abs(box.m_162394_().m_123343_() - lock.m_123343_()))
				wx = depth;
			else
				wz = depth;
			if (wx == depth)
				wz = 1;
			else
				wx = 1;
		}

		Block vine = SiftKeyBlocks.KEY_VINE.get();
		BlockPos lo = lock.m_7918_(-wx, -1, -wz);
		BlockPos hi = lock.m_7918_(wx, 2, wz);
		// The fill is picked once, before any vine is replaced, so every cleared block gets the
		// same state.
		BlockState fill = caveBlock(server, lo, hi);
		for (BlockPos p : BlockPos.m_121940_(lo, hi)) {
			// Only vine blocks are replaced; anything else inside the box, the lock included, is
			// left as it is.
			if (server.m_8055_(p).m_60713_(vine)) {
				server.m_8767_(ParticleTypes.f_123759_, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, 2, 0.2, 0.2, 0.2, 0.01);
				server.m_7731_(p, fill, 3);
			}
		}
	}

	/** The most common natural stone-like block around the box, or stone/deepslate by height if none. */
	private static BlockState caveBlock(ServerLevel server, BlockPos lo, BlockPos hi) {
		Map<Block, Integer> count = new HashMap<>();
		// Sampling reaches two blocks past the box on every side, so the default 3 by 4 by 3 box
		// becomes 7 by 8 by 7, or 392 positions. Only the eleven listed blocks are counted.
		for (BlockPos p : BlockPos.m_121940_(lo.m_7918_(-2, -2, -2), hi.m_7918_(2, 2, 2))) {
			Block b = server.m_8055_(p).m_60734_();
			if (b == Blocks.f_50069_ || b == Blocks.f_152550_ || b == Blocks.f_152496_ || b == Blocks.f_220855_
					|| b == Blocks.f_50493_ || b == Blocks.f_50334_ || b == Blocks.f_50228_ || b == Blocks.f_50122_
					|| b == Blocks.f_152497_ || b == Blocks.f_152537_ || b == Blocks.f_152597_)
				count.merge(b, 1, Integer::sum);
		}
		// If counts tie, the winner depends on HashMap iteration order. The fallback keys on the
		// box's lowest layer, one below the lock, so a lock at y 0 gets the below-zero choice.
		Block dom = count.entrySet().stream()
				.max(Map.Entry.comparingByValue()).map(Map.Entry::getKey)
				.orElse(lo.m_123342_() < 0 ? Blocks.f_152550_ : Blocks.f_50069_);
		return dom.m_49966_();
	}

	/** Removes the shoulder Tuner entirely and reports its colour (1 orange, 2 blue, 3 purple). */
	private static int consumeTuner(Player player) {
		int color = 2;
		// The left shoulder is tried first, matching shoulderColor. An empty tag then replaces the
		// whole shoulder entry.
		if (isTuner(player.m_36331_())) {
			color = colorOf(player.m_36331_());
			((PlayerShoulderInvoker) player).sift$setShoulderLeft(new CompoundTag());
		} else if (isTuner(player.m_36332_())) {
			color = colorOf(player.m_36332_());
			((PlayerShoulderInvoker) player).sift$setShoulderRight(new CompoundTag());
		}
		return color;
	}

	/**
	 * Any Texture value other than the orange and purple names counts as 2, so slot values stay
	 * within 1 to 3.
	 */
	private static int colorOf(CompoundTag tuner) {
		return switch (tuner.m_128461_("Texture")) {
			case "tuner_orange" -> 1;
			case "tuner_purple" -> 3;
			default -> 2;
		};
	}

	/**
	 * Falls back to 2 when neither shoulder holds a Tuner; the use handler calls this only after
	 * hasTunerOnShoulder has passed.
	 */
	private static int shoulderColor(Player player) {
		if (isTuner(player.m_36331_()))
			return colorOf(player.m_36331_());
		return isTuner(player.m_36332_()) ? colorOf(player.m_36332_()) : 2;
	}

	/**
	 * Returns the index into SLOTS, or -1 when all three slots are filled.
	 */
	private static int firstEmptySlot(BlockState state) {
		for (int i = 0; i < SLOTS.length; i++) {
			if (((Integer) state.m_61143_(SLOTS[i])).intValue() == 0)
				return i;
		}
		return -1;
	}

	private static boolean hasTunerOnShoulder(Player player) {
		return isTuner(player.m_36331_()) || isTuner(player.m_36332_());
	}

	/**
	 * A shoulder entry counts as a Tuner only by its id string; null tags are rejected.
	 */
	private static boolean isTuner(CompoundTag tag) {
		return tag != null && TUNER_ID.equals(tag.m_128461_("id"));
	}
}
