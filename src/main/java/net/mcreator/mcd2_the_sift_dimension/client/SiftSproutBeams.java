/*
 * Draws a glowing beam from each living Sprout or Harmonizer to the entity whose id it reports as
 * its heal target. The drawing happens once per frame, at the stage after translucent blocks.
 * Endpoints are interpolated by the partial tick and shifted relative to the camera. Each beam is
 * built from translucent prisms: a core, a wider glow shell, and four short pulses moving toward
 * the target. All vertices go into one shared buffer, which is flushed once at the end, and only
 * if at least one beam was drawn.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

// Beam between every Sprout/Harmonizer and the entity it is healing
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", value = Dist.CLIENT)
public final class SiftSproutBeams {
	private SiftSproutBeams() {
	}

	@SubscribeEvent
	public static void onRender(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS)
			return;
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = mc.f_91073_;
		if (level == null)
			return;
		float partial = event.getPartialTick();
		PoseStack ps = event.getPoseStack();
		Vec3 cam = event.getCamera().m_90583_();
		MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
		float time = level.m_46467_() + partial;
		boolean any = false;

		for (Entity e : level.m_104735_()) {
			if (!(e instanceof SproutEntity) && !(e instanceof HarmonizerEntity))
				continue;
			if (!e.m_6084_())
				continue;
			int id = e instanceof SproutEntity sprout ? sprout.getHealTargetId()
					: ((HarmonizerEntity) e).getHealTargetId();
			if (id < 0)
				continue;
			Entity target = level.m_6815_(id);
			if (target == null || !target.m_6084_())
				continue;

			// A Harmonizer's beam starts at 0.8 of its height and a Sprout's at 0.5. Subtracting
			// the camera position gives the camera-relative coordinates that the pose matrix
			// expects.
			Vec3 a = center(e, partial, e instanceof HarmonizerEntity ? 0.8 : 0.5).m_82546_(cam);
			Vec3 b = center(target, partial, 0.5).m_82546_(cam);
			Vec3 d = b.m_82546_(a);
			double len = d.m_82553_();
			// Skips endpoints closer than 0.5, which also keeps the division on the next line away
			// from a zero length.
			if (len < 0.5)
				continue;
			d = d.m_82490_(1 / len);

			VertexConsumer vc = buffer.m_6299_(RenderType.m_110502_());
			Matrix4f m = ps.m_85850_().m_252922_();
			// pulse swings between 0.70 and 1.0 (0.85 ± 0.15) with a period of about 21 time units
			// (2π / 0.3), scaling the alpha of the core and shell.
			float pulse = 0.85F + 0.15F * (float) Math.sin(time * 0.3F);
			prism(vc, m, a, b, d, 0.05F, 1, 0.95F, 0.30F, 0.95F * pulse); // core
			prism(vc, m, a, b, d, 0.12F, 1, 0.80F, 0.05F, 0.30F * pulse); // soft glow shell
			// A few light pulses chasing along the beam
			for (int i = 0; i < 4; i++) {
				// Each pulse repeats every 25 time units (1 / 0.04), and the four pulses are
				// spaced a quarter of the beam apart. For example, at time=10 with i=1, (0.4 +
				// 0.25) % 1 = 0.65 of the beam's length.
				double t0 = ((time * 0.04 + i * 0.25) % 1) * len;
				// Caps the 0.6-long pulse at the target, so a pulse shortens as it reaches the
				// end.
				double t1 = Math.min(len, t0 + 0.6);
				prism(vc, m, a.m_82549_(d.m_82490_(t0)), a.m_82549_(d.m_82490_(t1)), d, 0.17F, 1, 1, 0.7F, 0.75F);
			}
			any = true;
		}

		// Flushes the buffer once for every beam drawn this frame, and not at all when none was.
		if (any)
			buffer.m_109912_(RenderType.m_110502_());
	}

	/**
	 * Interpolates between the previous and current coordinates by partial, then raises y by
	 * heightFraction of m_20206_.
	 */
	private static Vec3 center(Entity e, float partial, double heightFraction) {
		return new Vec3(
				Mth.m_14139_(partial, e.f_19854_, e.m_20185_()),
				Mth.m_14139_(partial, e.f_19855_, e.m_20186_()) + e.m_20206_() * heightFraction,
				Mth.m_14139_(partial, e.f_19856_, e.m_20189_()));
	}

	// Quad strip of a 4-sided prism between the two endpoints (no cap faces, both windings)
	private static void prism(VertexConsumer vc, Matrix4f m, Vec3 a, Vec3 b, Vec3 d, float r,
							  float cr, float cg, float cb, float alpha) {
		// Switches the reference axis when the beam is nearly vertical (|y| > 0.95), so the cross
		// product never nears zero length.
		Vec3 up = Math.abs(d.f_82480_) > 0.95 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
		Vec3 u = d.m_82537_(up).m_82541_().m_82490_(r);
		Vec3 v = d.m_82537_(u.m_82541_()).m_82541_().m_82490_(r);
		// u and v are perpendicular to the beam and to each other, each of length r. Their sums
		// give four corners of a square, in order around the beam.
		Vec3[] k = {u.m_82549_(v), u.m_82546_(v), u.m_82490_(-1).m_82546_(v), u.m_82490_(-1).m_82549_(v)};
		for (int i = 0; i < 4; i++) {
			Vec3 p = k[i];
			Vec3 q = k[(i + 1) % 4];
			// Each side is emitted twice with opposite windings, so the faces show from inside and
			// outside whatever the culling.
			for (int rev = 0; rev < 2; rev++) {
				Vec3 p1 = rev == 0 ? p : q;
				Vec3 q1 = rev == 0 ? q : p;
				vertex(vc, m, a.m_82549_(p1), cr, cg, cb, alpha);
				vertex(vc, m, a.m_82549_(q1), cr, cg, cb, alpha);
				vertex(vc, m, b.m_82549_(q1), cr, cg, cb, alpha);
				vertex(vc, m, b.m_82549_(p1), cr, cg, cb, alpha);
			}
		}
	}

	private static void vertex(VertexConsumer vc, Matrix4f m, Vec3 p, float r, float g, float b, float a) {
		vc.m_252986_(m, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_).m_85950_(r, g, b, a).m_5752_();
	}
}
