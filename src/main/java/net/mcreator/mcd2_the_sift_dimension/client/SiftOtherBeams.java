package net.mcreator.mcd2_the_sift_dimension.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Iterator;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftOtherside;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Draws colored pillars of light above powered note blocks that sit on a
 * ritual ring slot.
 * <p>
 * Note blocks in the chunks around the player are scanned every 20 ticks. A
 * powered note block on a ring slot whose note matches the required ritual
 * note grows a beam after a short delay; beams that stop being drawn fade out.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public final class SiftOtherBeams {

	/**
	 * index selects both the beam color and the note required for that slot.
	 */
	private record Beam(BlockPos pos, int index) {
	}

	private static final List<Beam> BEAMS = new java.util.ArrayList<>();

	private static final java.util.Map<BlockPos, Long> STARTED = new java.util.HashMap<>();
	private static final float GROW_SPEED = 3.0f; // blocks/tick
	// Ticks a note block has to stay powered before its beam starts to grow.
	private static final float GROW_DELAY = 45.0f;

	/**
	 * Color and height are kept so a fading beam keeps the shape it last had.
	 */
	private record Drawn(float[] c, float height) {
	}

	private record Ghost(float[] c, float height, float lost) {
	}

	private static final java.util.Map<BlockPos, Drawn> LAST_DRAWN = new java.util.HashMap<>();
	// Beams no longer drawn, with the time (gameTime-ghostBase+partial) at which they were lost.
	private static final java.util.Map<BlockPos, Ghost> GHOSTS = new java.util.HashMap<>();
	// Game time that ghost times are measured from, set when a ghost is added to an empty map.
	private static long ghostBase;
	private static final float FADE_OUT = 30.0f; // ticks to fade out
	private static final float FADE_TOP = 18.0f; // top blend (solid lower, fades up)
	private static final float PULSE_RATE = 0.2f; // pulse phase per tick

	/**
	 * -1 never matches a real count, so the first scan always logs.
	 */
	private static int lastNotes = -1, lastPowered = -1;

	/**
	 * Far in the past so the first frame always scans.
	 */
	private static long lastScan = -1000;
	// Chunk radius scanned around the player.
	private static final int SCAN_CHUNKS = 5;
	// Maximum beam height in blocks.
	private static final int BEAM_HEIGHT = 256;

	// Light beams: untextured quads with additive blending, drawn without culling.
	private static final RenderStateShard.ShaderStateShard SIFT_BEAM_SHADER = new RenderStateShard.ShaderStateShard(
			GameRenderer::m_172753_);
	private static final RenderStateShard.TransparencyStateShard SIFT_BEAM_TRANSPARENCY = new RenderStateShard.TransparencyStateShard(
			"sift_beam_transparency", () -> {
				RenderSystem.enableBlend();
				// Additive blending: alpha scales how much color is added, so overlapping beams
				// brighten and alpha 0 at the top adds nothing.
				RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
			}, () -> {
				RenderSystem.disableBlend();
				// Restores the default blend so later render types are not drawn additively.
				RenderSystem.defaultBlendFunc();
			});
	private static final RenderStateShard.WriteMaskStateShard SIFT_BEAM_WRITE_MASK = new RenderStateShard.WriteMaskStateShard(
			true, false);
	private static final RenderStateShard.CullStateShard SIFT_BEAM_NO_CULL = new RenderStateShard.CullStateShard(false);
	// With shader transparency enabled, draw into one of the level renderer's
	// separate targets and bind the main render target again afterwards.
	private static final RenderStateShard.OutputStateShard SIFT_BEAM_TARGET = new RenderStateShard.OutputStateShard(
			"sift_beam_target", () -> {
				if (Minecraft.m_91085_()) {
					Minecraft.m_91087_().f_91060_.m_109831_().m_83947_(false);
				}
			}, () -> {
				if (Minecraft.m_91085_()) {
					Minecraft.m_91087_().m_91385_().m_83947_(false);
				}
			});
	private static final RenderType BEAM_RENDER_TYPE = RenderType.m_173215_("mcd2_the_sift_dimension_sift_other_beam",
			DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, true,
			RenderType.CompositeState.m_110628_().m_173292_(SIFT_BEAM_SHADER).m_110687_(SIFT_BEAM_WRITE_MASK)
					.m_110685_(SIFT_BEAM_TRANSPARENCY).m_110661_(SIFT_BEAM_NO_CULL).m_110675_(SIFT_BEAM_TARGET)
					.m_110691_(false));

	private SiftOtherBeams() {
	}

	@SubscribeEvent
	public static void onRender(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS)
			return;

		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = mc.f_91073_;
		if (level == null || mc.f_91074_ == null)
			return;

		long now = level.m_46467_();
		// The second test forces a rescan when game time goes backwards; otherwise no scan would
		// run until time caught up with the old lastScan.
		if (now - lastScan >= 20 || now < lastScan) {
			lastScan = now;
			scan(level, mc.f_91074_.m_20183_()); // chunks around the player
		}
		// A non-empty LAST_DRAWN still needs a pass, so beams that just vanished are turned into
		// ghosts.
		if (BEAMS.isEmpty() && GHOSTS.isEmpty() && LAST_DRAWN.isEmpty())
			return;

		PoseStack ps = event.getPoseStack();
		Vec3 cam = event.getCamera().m_90583_();
		float partial = event.getPartialTick();
		MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();

		// Powered beams grow up from the ground (STARTED keeps the birth time).
		java.util.Map<BlockPos, Drawn> drawnNow = new java.util.HashMap<>();
		for (Beam b : BEAMS) {
			BlockState st = level.m_8055_(b.pos());
			// BEAMS is refreshed only every 20 ticks, so the block is checked again each frame. A
			// block that lost power or changed note is skipped here, which makes it fade out as a
			// ghost below.
			if (!st.m_60713_(Blocks.f_50065_) || !st.m_61143_(NoteBlock.f_55012_)
					|| st.m_61143_(NoteBlock.f_55013_) != SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(b.index()))
				continue;
			float[] c = SiftOtherside.COLORS[b.index()];
			// The first frame a matching, powered block is seen becomes its birth time. The entry
			// stays until a scan no longer finds the block.
			long first = STARTED.computeIfAbsent(b.pos(), k -> now);
			// Including partial makes the growth smooth between ticks. With a delay of 45 and 3
			// blocks per tick, the beam appears 45 ticks after it is first seen and reaches 256
			// blocks about 85 ticks later.
			float since = (now - first) + partial - GROW_DELAY;
			if (since < 0.0f)
				continue;
			float height = Math.min(since * GROW_SPEED, BEAM_HEIGHT); // rises from the ground
			if (height <= 0.0f)
				continue;
			ps.m_85836_();
			ps.m_85837_(b.pos().m_123341_() - cam.f_82479_, b.pos().m_123342_() - cam.f_82480_,
					b.pos().m_123343_() - cam.f_82481_);
			drawBeam(ps, buffer, c, pulseTime(now, partial), height, 1.0f);
			ps.m_85849_();
			drawnNow.put(b.pos(), new Drawn(c, height));
		}

		// Beams drawn last frame but not this one start fading out.
		for (java.util.Map.Entry<BlockPos, Drawn> en : LAST_DRAWN.entrySet()) {
			if (!drawnNow.containsKey(en.getKey())) {
				if (GHOSTS.isEmpty())
					ghostBase = now;
				GHOSTS.put(en.getKey(), new Ghost(en.getValue().c(), en.getValue().height(), (now - ghostBase) + partial));
			}
		}
		// This must run after the ghost loop above, which compares against the previous frame's
		// set.
		LAST_DRAWN.clear();
		LAST_DRAWN.putAll(drawnNow);

		// Fading beams fade down to nothing.
		Iterator<java.util.Map.Entry<BlockPos, Ghost>> it = GHOSTS.entrySet().iterator();
		while (it.hasNext()) {
			java.util.Map.Entry<BlockPos, Ghost> en = it.next();
			Ghost g = en.getValue();
			// The fade goes linearly from 1 to 0 over FADE_OUT ticks. It is squared when drawn, so
			// at 15 ticks it is 0.5 and the alpha factor is 0.25.
			float fade = 1.0f - (((now - ghostBase) + partial) - g.lost()) / FADE_OUT;
			// A ghost whose beam is drawn again this frame is dropped, so the position is never
			// drawn twice.
			if (drawnNow.containsKey(en.getKey()) || fade <= 0.0f) {
				it.remove();
				continue;
			}
			BlockPos gp = en.getKey();
			ps.m_85836_();
			ps.m_85837_(gp.m_123341_() - cam.f_82479_, gp.m_123342_() - cam.f_82480_, gp.m_123343_() - cam.f_82481_);
			drawBeam(ps, buffer, g.c(), pulseTime(now, partial), g.height(), fade * fade);
			ps.m_85849_();
		}

		buffer.m_109911_();
	}

	private static void scan(ClientLevel level, BlockPos around) {
		BEAMS.clear();
		int notes = 0, powered = 0;
		// The shift gives floor division by 16, so -1 maps to chunk -1. A radius of 5 covers 11x11
		// = 121 chunks.
		int cx = around.m_123341_() >> 4, cz = around.m_123343_() >> 4;
		for (int dx = -SCAN_CHUNKS; dx <= SCAN_CHUNKS; dx++)
			for (int dz = -SCAN_CHUNKS; dz <= SCAN_CHUNKS; dz++) {
				LevelChunk chunk = level.m_7726_().m_7131_(cx + dx, cz + dz);
				if (chunk == null)
					continue;
				LevelChunkSection[] sections = chunk.m_7103_();
				for (int i = 0; i < sections.length; i++) {
					if (sections[i].m_188008_()
							|| !sections[i].m_63002_(s -> s.m_60713_(Blocks.f_50065_)))
						continue;
					int baseY = SectionPos.m_123223_(chunk.m_151568_(i));
					for (int x = 0; x < 16; x++)
						for (int y = 0; y < 16; y++)
							for (int z = 0; z < 16; z++) {
								BlockState st = sections[i].m_62982_(x, y, z);
								if (!st.m_60713_(Blocks.f_50065_))
									continue;
								notes++;
								if (!st.m_61143_(NoteBlock.f_55012_))
									continue;
								powered++;
								BlockPos pos = new BlockPos(chunk.m_7697_().m_45604_() + x, baseY + y,
										chunk.m_7697_().m_45605_() + z);
								// A negative slot means the position is not on the ring.
								int idx = SiftOtherside.ringSlot(level.m_46472_(), pos);
								if (idx >= 0)
									BEAMS.add(new Beam(pos, idx));
							}
				}
			}
		// Forget birth times of blocks that are no longer found as beams.
		STARTED.keySet().removeIf(p -> BEAMS.stream().noneMatch(b -> b.pos().equals(p)));
		// Logs only when the counts change, not on every scan.
		if (notes != lastNotes || powered != lastPowered) {
			lastNotes = notes;
			lastPowered = powered;
			Mcd2TheSiftDimensionMod.LOGGER.warn(
					"[Sift beams] scan: note blocks near the player: {}, powered (glowing): {}, with a ritual note: {}",
					notes, powered, BEAMS.size());
		}
	}

	private static float pulseTime(long now, float partial) {
		// One full pulse period, so the phase stays continuous while the value stays small.
		double period = 2.0 * Math.PI / PULSE_RATE;
		return (float) ((now % period) + partial);
	}

	/**
	 * Draws a square pillar of the given color and height in two layers, an
	 * inner core and a fainter outer halo. The top FADE_TOP blocks fade out to
	 * full transparency.
	 */
	private static void drawBeam(PoseStack ps, MultiBufferSource buffer, float[] c, float time, float height,
			float fade) {
		VertexConsumer vc = buffer.m_6299_(BEAM_RENDER_TYPE);
		Matrix4f m = ps.m_85850_().m_252922_();
		float y0 = 1.0f; // starts on top of the note block
		float y1 = y0 + height;
		// For a height of 10, y1 is 11 and yf is 1, so the whole beam is gradient. For 256, yf is
		// 239.
		float yf = Math.max(y0, y1 - FADE_TOP); // solid below here, dissolving above
		// The pulse swings between 0.7 and 1.0 with a period of about 31 ticks.
		float pulse = 0.85f + 0.15f * (float) Math.sin(time * PULSE_RATE);
		// [0] inner core, [1] outer halo.
		float[] radius = { 0.10f, 0.22f };
		float[] alpha = { 0.95f * pulse * fade, 0.35f * pulse * fade };
		for (int k = 0; k < 2; k++) {
			float r = radius[k];
			float a = alpha[k];
			float x1 = 0.5f - r, x2 = 0.5f + r, z1 = 0.5f - r, z2 = 0.5f + r;
			float[][] sides = { { x1, z1, x2, z1 }, { x2, z1, x2, z2 }, { x2, z2, x1, z2 }, { x1, z2, x1, z1 } };
			for (float[] sd : sides) {
				float ax = sd[0], az = sd[1], bx = sd[2], bz = sd[3];
				vc.m_252986_(m, ax, y0, az).m_85950_(c[0], c[1], c[2], a).m_5752_();
				vc.m_252986_(m, bx, y0, bz).m_85950_(c[0], c[1], c[2], a).m_5752_();
				vc.m_252986_(m, bx, yf, bz).m_85950_(c[0], c[1], c[2], a).m_5752_();
				vc.m_252986_(m, ax, yf, az).m_85950_(c[0], c[1], c[2], a).m_5752_();
				// When height is at most FADE_TOP, yf equals y0 and the solid quad above has zero
				// height, so only this gradient shows.
				if (y1 > yf) { // dissolving top-out
					vc.m_252986_(m, ax, yf, az).m_85950_(c[0], c[1], c[2], a).m_5752_();
					vc.m_252986_(m, bx, yf, bz).m_85950_(c[0], c[1], c[2], a).m_5752_();
					vc.m_252986_(m, bx, y1, bz).m_85950_(c[0], c[1], c[2], 0.0f).m_5752_();
					vc.m_252986_(m, ax, y1, az).m_85950_(c[0], c[1], c[2], 0.0f).m_5752_();
				}
			}
		}
	}
}
