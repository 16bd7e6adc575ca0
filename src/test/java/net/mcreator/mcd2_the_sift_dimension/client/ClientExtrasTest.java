/*
 * Exercises the mod's client side once it is loaded for the client: tooltip description lines,
 * block and item tints, the Sift's note and spark particles, boss music, alternating claw swings
 * and several renderers. Each test builds its own ClientLevel and points the shared Minecraft
 * instance's level and player at it, so that singleton carries state from test to test; every test
 * that sets the Minecraft player sets it back to null before it returns. Time is driven by calling
 * mc.tick() a counted number of times. Results are read back from the particle list, the sound
 * manager, the block dispatcher's drawn list and the buffer source's recorded vertices.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexRecorder;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.client.particle.SiftNoteParticle;
import net.mcreator.mcd2_the_sift_dimension.client.particle.SiftSparkParticle;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFloater;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftParticles;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;

/**
 * J49: item descriptions in tooltips, Sift plant colours, the Sift's note and spark particles; the
 * boss battle music, the claws' alternating swing, and the heal beam, sculk jaw, levitite and
 * shoulder tuner renderers.
 */
class ClientExtrasTest {
	/**
	 * Runs once before any test, so that the registries and client hooks queried below exist.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void modItemsGetTheirDescriptionLinesUnderTheName() {
		// Built with a null level and the normal flag. The first line is the item name and the
		// description lines follow it.
		List<Component> lines = new ItemStack(Mcd2TheSiftDimensionModItems.RIFT_STAFF.get()).getTooltipLines(null, TooltipFlag.NORMAL);
		// .desc and .desc2 under the name; the missing .desc3 ends the run before .desc4
		assertEquals(3, lines.size());
		// Index 2 is the second description line, so index 1 holds .desc.
		assertEquals("item.mcd2_the_sift_dimension.rift_staff.desc2", ((MutableComponent) lines.get(2)).getTranslationKey());
		// The description line carries gray as its only format.
		assertEquals(List.of(ChatFormatting.GRAY), ((MutableComponent) lines.get(1)).getFormats());
		// another namespace's item is left alone even with a .desc key
		assertEquals(1, new ItemStack(Items.f_42398_).getTooltipLines(null, TooltipFlag.NORMAL).size());
	}

	@Test
	void siftPlantsTakeTheirTintFromTheGroundOrTheirVariant() {
		// A plain overworld client level is enough here, because the tint is read from the blocks
		// around the plant and not from the dimension.
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 21L);
		level.m_7731_(new BlockPos(0, 63, 0), Mcd2TheSiftDimensionModBlocks.RED_SCULK_GRASS.get().m_49966_(), 2);
		level.m_7731_(new BlockPos(2, 63, 0), Mcd2TheSiftDimensionModBlocks.PINK_SIFT_GRASS.get().m_49966_(), 2);
		BlockState grass = Mcd2TheSiftDimensionModBlocks.SIFT_GRASS.get().m_49966_();
		BlockState upper = Mcd2TheSiftDimensionModBlocks.SIFT_DOUBLE_PLANT_GRASS.get().m_49966_()
				.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER);
		BlockState yellow = Mcd2TheSiftDimensionModBlocks.SIFT_GRASS_YELLOW.get().m_49966_();
		var colors = Minecraft.m_91087_().blockColors();
		// The grass at y 64 sits over the red sculk grass at (0,63,0), so it takes the red tint.
		assertEquals(0xB04954, colors.getColor(grass, level, new BlockPos(0, 64, 0), 0), "red on red sculk grass");
		// The upper half at y 65 stands two blocks above the pink sift grass at (2,63,0) and still
		// picks up the pink tint.
		assertEquals(0xF67E8E, colors.getColor(upper, level, new BlockPos(2, 65, 0), 0), "upper half reads two down");
		// Column 5 has neither kind of ground under it, so it falls back to the healthy colour.
		assertEquals(0x417F6C, colors.getColor(grass, level, new BlockPos(5, 64, 0), 0), "healthy on other ground");
		// This is the same spot as the red case, but the yellow variant ignores the ground.
		assertEquals(0xB57C4D, colors.getColor(yellow, level, new BlockPos(0, 64, 0), 0), "the yellow variant keeps its colour");
		// Only tint index 0 is coloured; index 1 comes back as white.
		assertEquals(0xFFFFFF, colors.getColor(grass, level, new BlockPos(0, 64, 0), 1), "other layers untinted");
		var items = Minecraft.m_91087_().itemColors();
		// Items have no ground to read, so each grass item takes the colour its block shows on the
		// matching ground.
		assertEquals(0xB04954, items.getColor(new ItemStack(Mcd2TheSiftDimensionModItems.SIFT_GRASS_RED.get()), 0));
		assertEquals(0x417F6C, items.getColor(new ItemStack(Mcd2TheSiftDimensionModItems.SIFT_GRASS.get()), 0));
		assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(Mcd2TheSiftDimensionModBlocks.LEAFY_SIFT_PLANT.get()));
	}

	@Test
	void theSiftFloatsNotesAroundThePlayerAndSparksFlyAlongTheirMotion() {
		Minecraft mc = Minecraft.m_91087_();
		// The client level uses the dimension type that a server reports for the Sift key, so the
		// client counts this level as the Sift.
		ClientLevel sift = new ClientLevel(SiftPortalRitual.THE_SIFT,
				new MinecraftServer().m_129880_(SiftPortalRitual.THE_SIFT).dimensionType(), 22L);
		LocalPlayer player = new LocalPlayer(sift);
		// The note bounds checked below are measured from this position.
		player.m_7678_(100.5, 70, -40.5, 0, 0);
		mc.f_91073_ = sift;
		mc.f_91074_ = player;
		SiftNoteParticle note = null;
		// The loop stops at the first SiftNoteParticle found, so a note spawned on any of the 200
		// ticks passes.
		for (int i = 0; i < 200 && note == null; i++) {
			mc.tick();
			note = (SiftNoteParticle) mc.f_91061_.particles().stream().filter(p -> p instanceof SiftNoteParticle)
					.findFirst().orElse(null);
		}
		assertNotNull(note, "notes appear around the player in the Sift");
		// The note lies within 8 blocks of the player in x and z and between y 70 and 76. The z
		// term adds 40.5 because the player stands at z -40.5.
		assertTrue(Math.abs(note.x() - 100.5) <= 8 && note.y() >= 70 && note.y() <= 76 && Math.abs(note.z() + 40.5) <= 8);
		float[] color = note.color();
		// At least one channel is at exactly 1.0.
		assertEquals(1.0F, Math.max(color[0], Math.max(color[1], color[2])), 1e-6F, "a hue at full brightness");
		// The lifetime lies between 6 and 9 ticks.
		assertTrue(note.lifetime() >= 6 && note.lifetime() < 10);
		// The loop runs i from 0 to the lifetime inclusive, giving lifetime + 1 ticks. That is one
		// tick more than the note may live.
		for (int i = 0; i <= note.lifetime(); i++)
			mc.tick();
		assertFalse(note.isAlive());

		// Spawned at (0,70,0) with a velocity of 0.06 in x only.
		sift.m_7106_(SiftParticles.SIFT_SPARK.get(), 0, 70, 0, 0.06, 0, 0);
		// The newest particle is at the end of the list.
		Particle spark = mc.f_91061_.particles().get(mc.f_91061_.particles().size() - 1);
		assertTrue(spark instanceof SiftSparkParticle);
		mc.tick();
		// After one tick the spark has moved by exactly its x velocity, and y is still 70.
		assertEquals(0.06, spark.x(), 1e-9);
		assertEquals(70.0, spark.y(), 1e-9, "no gravity");

		// outside the Sift no notes rise
		ClientLevel overworld = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 23L);
		LocalPlayer other = new LocalPlayer(overworld);
		mc.f_91073_ = overworld;
		mc.f_91074_ = other;
		// Notes live fewer than 10 ticks, so these 40 ticks clear any left over from the Sift
		// before the check starts.
		for (int i = 0; i < 40; i++)
			mc.tick();
		for (int i = 0; i < 200; i++) {
			mc.tick();
			assertTrue(mc.f_91061_.particles().stream().noneMatch(p -> p instanceof SiftNoteParticle));
		}
		mc.f_91074_ = null;
	}

	@Test
	void aNearbyAggressiveBossPlaysItsIntroThenLoopAndItsOutroWhenGone() {
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 24L);
		LocalPlayer player = new LocalPlayer(level);
		player.m_7678_(0, 64, 0, 0, 0);
		level.m_7967_(player);
		mc.f_91073_ = level;
		mc.f_91074_ = player;
		// The boss stands 20 blocks from the player along x.
		MonarchEntity monarch = (MonarchEntity) Mcd2TheSiftDimensionModEntities.MONARCH.get().m_20615_(level);
		monarch.m_7678_(20, 64, 0, 0, 0);
		level.m_7967_(monarch);
		SoundManager sounds = mc.m_91106_();
		// Baseline count, so only sounds started from here on are compared.
		int started = sounds.started().size();
		mc.tick();
		assertEquals(started, sounds.started().size(), "a calm boss plays nothing");
		// Baseline of background music stops, to compare after the boss turns aggressive.
		int musicStops = mc.m_91397_().stops();
		// From here on the boss counts as aggressive, as the test name has it.
		monarch.m_21561_(true);
		for (int i = 0; i < 10; i++)
			mc.tick();
		assertTrue(mc.m_91397_().stops() > musicStops, "the background music makes way");
		// The intro is the sound started most recently.
		SoundInstance intro = sounds.started().get(sounds.started().size() - 1);
		assertEquals(SiftSounds.MUSIC_MONARCH_INTRO.get().getLocation(), intro.location());
		// After these 328 ticks, and the 10 before them, the loop is expected to have taken over
		// from the intro.
		for (int i = 0; i < 328; i++)
			mc.tick();
		SoundInstance loop = sounds.playing().get(sounds.playing().size() - 1);
		assertEquals(SiftSounds.MUSIC_MONARCH_LOOP.get().getLocation(), loop.location());
		assertTrue(((AbstractSoundInstance) loop).looping());
		assertFalse(sounds.m_120403_(intro), "the intro makes way for the loop");
		// Past this call the boss is gone, as the test name has it. Within 10 ticks the loop must
		// stop and the outro must be the newest sound playing.
		monarch.m_146870_();
		for (int i = 0; i < 10; i++)
			mc.tick();
		assertFalse(sounds.m_120403_(loop));
		assertEquals(SiftSounds.MUSIC_MONARCH_OUTRO.get().getLocation(), sounds.playing().get(sounds.playing().size() - 1).location());
		// With no player, one tick is enough to stop every sound playing.
		mc.f_91074_ = null;
		mc.tick();
		assertTrue(sounds.playing().isEmpty(), "leaving the world stops the music");
	}

	@Test
	void clawsAttacksSwingTheHandsInTurn() {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = new LocalPlayer(new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 25L));
		mc.f_91074_ = player;
		mc.startAttack();
		// With nothing in the main hand, an attack swings the main hand.
		assertEquals(InteractionHand.MAIN_HAND, player.swingingArm(), "bare hands swing the main hand");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SCULKER_CLAWS.get()));
		mc.startAttack();
		// Two attacks in a row with the claws are compared. The second must use the other hand.
		InteractionHand first = player.swingingArm();
		mc.startAttack();
		assertFalse(first == player.swingingArm(), "the next claws attack swings the other hand");
		mc.f_91074_ = null;
	}

	@Test
	void theHealBeamTheJawsBiteTheLevititeAndTheShoulderTunerAreDrawn() {
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 26L);
		mc.f_91073_ = level;
		SproutEntity sprout = Mcd2TheSiftDimensionModEntities.SPROUT.get().m_20615_(level);
		sprout.m_7678_(0.5, 64, 0.5, 0, 0);
		SproutEntity patient = Mcd2TheSiftDimensionModEntities.SPROUT.get().m_20615_(level);
		patient.m_7678_(6.5, 64, 0.5, 0, 0);
		level.m_7967_(sprout);
		level.m_7967_(patient);
		// The target is set by entity id. With the sprout at x 0.5 and the patient at x 6.5, the
		// beam has vertices below x 1 and above x 6.
		sprout.setHealTargetId(patient.m_19879_());
		BlockPos jawPos = new BlockPos(20, 64, 20);
		level.m_7731_(jawPos, SiftKeyBlocks.SCULK_JAW.get().m_49966_(), 2);
		// The teeth are found by their texture's render type, so their vertices can be taken out
		// of the shared buffer.
		RenderType teeth = RenderType.m_110458_(new ResourceLocation("mcd2_the_sift_dimension", "textures/block/sculk_jaw_teeth.png"));
		// a levitite block halfway up its step
		BlockPos liftPos = new BlockPos(30, 64, 30);
		level.m_7731_(liftPos, SiftFloater.LEVITITE_MOVING.get().m_49966_(), 2);
		((SiftFloater.MovingBE) level.m_7702_(liftPos)).setup(Blocks.f_50069_.m_49966_(), Blocks.f_50016_.m_49966_(),
				Direction.UP, null, level.m_46467_() - 2);
		// a tuner riding the player's shoulder
		LocalPlayer player = new LocalPlayer(level);
		player.m_7678_(-10.5, 64, 0.5, 0, 0);
		level.m_7967_(player);
		CompoundTag tuner = new CompoundTag();
		tuner.m_128359_("id", "mcd2_the_sift_dimension:tuner");
		// The shoulder entity is given only by its id tag.
		player.m_36360_(tuner);
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

		// Cleared before each render, so only this frame's vertices are read.
		buffers.clear();
		// The blocks drawn before this frame are counted, so the first block drawn in the frame
		// sits at this index.
		int blocksBefore = mc.m_91289_().drawn().size();
		mc.f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());
		List<VertexRecorder.Vertex> beam = buffers.drawnVertices(RenderType.m_110502_());
		assertFalse(beam.isEmpty(), "a beam from the sprout to its patient");
		assertTrue(beam.stream().anyMatch(v -> v.x > 6.0F) && beam.stream().anyMatch(v -> v.x < 1.0F));
		List<Float> idle = buffers.drawnVertices(teeth).stream().map(v -> v.y).toList();
		assertFalse(idle.isEmpty());
		// The first block drawn in this frame is the stone carried by the levitite.
		BlockRenderDispatcher.DrawnBlock lifted = mc.m_91289_().drawn().get(blocksBefore);
		assertEquals(Blocks.f_50069_.m_49966_(), lifted.state());
		assertEquals(63.5F, lifted.origin().y(), 1e-5F, "drawn half a block back along its way up");
		List<VertexRecorder.Vertex> shoulder = buffers.drawnVertices(RenderType.m_110458_(
				new ResourceLocation("mcd2_the_sift_dimension", "textures/entities/tuner.png")));
		assertFalse(shoulder.isEmpty(), "the shoulder tuner");
		// the player faces +z, so the left shoulder is on the +x side
		assertTrue(shoulder.stream().mapToDouble(v -> v.x).average().getAsDouble() > -10.5);

		// the jaw bites (as the server syncs it): two ticks in, the teeth have moved
		CompoundTag bite = new CompoundTag();
		// Clip 1 starts at the current game time. It is loaded the way a sync tag would be, then
		// time moves on 2 ticks.
		bite.m_128405_("Anim", 1);
		bite.m_128356_("AnimStart", level.m_46467_());
		level.m_7702_(jawPos).m_142466_(bite);
		level.setGameTime(level.m_46467_() + 2);
		buffers.clear();
		mc.f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());
		// The teeth's y values now differ from the idle pose.
		assertFalse(idle.equals(buffers.drawnVertices(teeth).stream().map(v -> v.y).toList()));
		// once the clip is over the jaw rests as before
		level.setGameTime(level.m_46467_() + 40);
		buffers.clear();
		mc.f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());
		assertEquals(idle, buffers.drawnVertices(teeth).stream().map(v -> v.y).toList());
	}
}
