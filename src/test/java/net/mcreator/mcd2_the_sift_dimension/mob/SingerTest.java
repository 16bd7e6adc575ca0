/*
 * Tests of the Singer, each in a fresh MobArena. They place note blocks and let the arena tick,
 * drive the tuning goal's methods by hand with no arena ticks, hand soul blocks over through
 * repeated interact calls, and follow an emergence through ticks and through a save and reload.
 * Players live only in each test's arena, so no state carries from one test to the next beyond the
 * one mod load.
 */
package net.mcreator.mcd2_the_sift_dimension.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftArtifacts;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SingerTuneNoteBlocksGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraftforge.api.distmarker.Dist;

/** J39: the Singer tunes note blocks to the ritual's notes, blesses a giver of three soul blocks, gives the emblem, emerges. */
class SingerTest {
	@BeforeAll
	static void load() {
		// Runs once before any test, ahead of every arena and every registry supplier such as
		// SINGER.get().
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void singerTunesNearbyNoteBlocksToTheRitualSequence() {
		MobArena arena = new MobArena();
		// List order is the order compared: block i must end on note i of REQUIRED_NOTE_SEQUENCE,
		// so the sequence needs at least three entries or get(i) throws.
		List<BlockPos> blocks = List.of(new BlockPos(6, 65, 0), new BlockPos(7, 65, 0), new BlockPos(8, 65, 0));
		for (BlockPos pos : blocks)
			arena.level.m_7731_(pos, Blocks.f_50065_.m_49966_(), 3);
		arena.spawn(Mcd2TheSiftDimensionModEntities.SINGER.get(), 0, 0);
		// Waits at most 600 ticks for the third block's f_55013_ value to leave 0, which the
		// message reads as the song reaching the last block.
		assertTrue(arena.tickUntil(600, () -> arena.level.m_8055_(blocks.get(2)).m_61143_(NoteBlock.f_55013_) != 0), "the song reaches the last block");
		// Sixty more ticks pass before every block is compared, not only the last.
		arena.tick(60);
		for (int i = 0; i < blocks.size(); i++)
			assertEquals(SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(i), arena.level.m_8055_(blocks.get(i)).m_61143_(NoteBlock.f_55013_));
	}

	@Test
	void tuningEndsWhenItsOnlyNoteBlockIsBrokenOnTheWay() {
		MobArena arena = new MobArena();
		BlockPos pos = new BlockPos(2, 65, 0);
		arena.level.m_7731_(pos, Blocks.f_50065_.m_49966_(), 3);
		// The goal is built and driven by hand here, so only these explicit calls move it.
		SingerTuneNoteBlocksGoal goal = new SingerTuneNoteBlocksGoal(arena.spawn(Mcd2TheSiftDimensionModEntities.SINGER.get(), 0, 0));
		assertTrue(goal.m_8036_());
		goal.m_8056_();
		// The only note block is replaced after start, so the goal's one target is gone mid-way.
		arena.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		// Bounded to 300 steps, so a goal that never ends fails the assertion below instead of
		// hanging the test.
		for (int i = 0; i < 300 && goal.m_8045_(); i++)
			goal.m_8037_();
		assertFalse(goal.m_8045_(), "nothing is left to play, so the goal ends");
	}

	@Test
	void threeSoulBlocksBlessTheGiverAndTheEmblemIsGivenOnce() {
		MobArena arena = new MobArena();
		ServerPlayer player = arena.player(1, 0);
		SingerEntity singer = arena.spawn(Mcd2TheSiftDimensionModEntities.SINGER.get(), 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get(), 3));
		// Before each of the three gives the effect must still be absent, so a blessing after the
		// first or second block fails; after the third the stack of 3 must be empty.
		for (int given = 1; given <= 3; given++) {
			assertFalse(player.m_21023_(SoulEffects.SIFT_FRIEND.get()));
			singer.interact(player, InteractionHand.MAIN_HAND);
		}
		assertTrue(player.m_21023_(SoulEffects.SIFT_FRIEND.get()), "blessed at the third");
		assertEquals(36000, player.getEffect(SoulEffects.SIFT_FRIEND.get()).getDuration());
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_(), "the blocks are taken");

		// The emblem half of the test depends on this flag in the player's persistent data.
		player.getPersistentData().putBoolean(SiftArtifacts.KEY_DEFEATED, true);
		singer.interact(player, InteractionHand.MAIN_HAND);
		singer.interact(player, InteractionHand.MAIN_HAND);
		// Counts are summed over every stack, so two emblems fail whether the second interact adds
		// a new stack or grows the first.
		assertEquals(1, player.m_150109_().getContents().stream().filter(s -> s.m_150930_(SiftClaws.SIFT_EMBLEM.get())).mapToInt(ItemStack::getCount).sum(),
				"one emblem, once");
	}

	@Test
	void summonedSingerEmergesThenIdlesAndInTheSiftFindsNoClosedPortal() {
		MobArena arena = new MobArena();
		SingerEntity singer = arena.spawn(Mcd2TheSiftDimensionModEntities.SINGER.get(), 0, 0);
		singer.startEmerge();
		assertEquals("Warden_Emerge", singer.getDesiredAnimation());
		// After 79 ticks AI is still off and after 81 it is back, so the emergence must end on
		// tick 80 or 81.
		arena.tick(79);
		assertTrue(singer.m_21525_(), "no AI while emerging");
		arena.tick(2);
		assertFalse(singer.m_21525_());
		assertEquals("Singer_Idle_Resting", singer.getDesiredAnimation());

		ServerLevel sift = arena.server.m_129880_(SiftPortalRitual.THE_SIFT);
		ServerPlayer player = new ServerPlayer(arena.server, sift, "traveller");
		player.m_7678_(0.5, 65, 0.5, 0, 0);
		arena.server.m_6846_().placeNewPlayer(player, sift);
		SingerEntity siftSinger = Mcd2TheSiftDimensionModEntities.SINGER.get().m_262496_(sift, new BlockPos(1, 65, 0), MobSpawnType.MOB_SUMMONED);
		siftSinger.interact(player, InteractionHand.MAIN_HAND);
		// Takes the last message, so the interact must send at least one or the index of -1
		// throws.
		Player.Message last = player.getMessages().get(player.getMessages().size() - 1);
		assertTrue(last.text().getString().startsWith("The Singer finds no way to open a portal here"), last.text().getString());
	}

	@Test
	void singerSavedWhileEmergingGetsItsAiBackAfterAReload() {
		MobArena arena = new MobArena();
		SingerEntity singer = arena.spawn(Mcd2TheSiftDimensionModEntities.SINGER.get(), 0, 0);
		singer.startEmerge();
		arena.tick(40);
		CompoundTag saved = singer.saveWithoutId(new CompoundTag());
		singer.m_146870_();
		SingerEntity loaded = Mcd2TheSiftDimensionModEntities.SINGER.get().m_20615_(arena.level);
		loaded.m_20258_(saved);
		arena.level.m_7967_(loaded);
		assertTrue(loaded.m_21525_(), "still emerging");
		// 40 ticks before the save plus 41 after make 81, the bound of the other emergence test,
		// so the time already spent emerging must survive the saved tag.
		arena.tick(41);
		assertFalse(loaded.m_21525_(), "the emergence ends and the AI is back");
	}
}
