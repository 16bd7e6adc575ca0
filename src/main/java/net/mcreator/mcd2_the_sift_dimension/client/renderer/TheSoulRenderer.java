/*
 * Renders the soul entity with its model turned to face its flight direction, plus a glowing
 * ribbon trailing behind it. The rotation override aims the body along flightDir. After the model
 * is drawn, the trail step joins the recorded trail positions, ending at the interpolated tail
 * anchor, with quads placed relative to the entity's interpolated position.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelthe_soul;
import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class TheSoulRenderer extends MobRenderer<TheSoulEntity, Modelthe_soul<TheSoulEntity>> {

	private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("mcd2_the_sift_dimension:textures/entities/soulful.png");

	// half of the ribbon width, in blocks
	private static final double TRAIL_WIDTH = 0.12;

	public TheSoulRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelthe_soul<>(context.m_174023_(Modelthe_soul.LAYER_LOCATION)), 0.15F);
	}

	@Override
	public ResourceLocation m_5478_(TheSoulEntity entity) {
		return new ResourceLocation("mcd2_the_sift_dimension:textures/entities/soul_entity.png");
	}

	@Override
	public void m_7392_(TheSoulEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
		renderTrail(entity, partialTick, poseStack, buffer);
	}

	/**
	 * Turns the body along the flight direction instead of keeping it upright:
	 * yaw about y, then pitch and a fixed -90 degrees about x, around a pivot above the feet.
	 */
	@Override
	protected void m_7523_(TheSoulEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The base class's rotations are not applied; only the ones below shape the body.
		Vec3 dir = entity.flightDir;
		// This is atan2(x, z) in degrees. Flying toward +z gives a yaw of 0, so the body turns by
		// 180 - 0 = 180 degrees.
		float yaw = (float) (Mth.m_14136_(dir.f_82479_, dir.f_82481_) * 57.29577951308232);
		double horizontalLen = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
		// The pitch is the negated climb angle. Level flight gives 0. Straight up, (0,1,0), gives
		// horizontalLen 0 and a pitch of -90, which with the fixed -90 below adds to -180.
		float pitch = (float) (-Mth.m_14136_(dir.f_82480_, horizontalLen) * 57.29577951308232);
		// Translating up 0.71875, rotating, then translating back turns the model around that
		// height instead of around its feet.
		final double pivotY = 0.71875;
		poseStack.m_85837_(0, pivotY, 0);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
		poseStack.m_85837_(0, -pivotY, 0);
	}

	private void renderTrail(TheSoulEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
		// Copying leaves the entity's own list untouched by the removal and addition below.
		List<Vec3> points = new ArrayList<>(entity.trailPositions);
		// the newest recorded point is replaced by the interpolated tail anchor
		if (points.size() > 1)
			points.remove(points.size() - 1);
		points.add(entity.getTailAnchor(partialTick));
		int pointCount = points.size();
		// With an empty recorded list, the anchor alone gives one point and nothing is drawn.
		if (pointCount < 2)
			return;
		// Points are made relative to the interpolated entity position because the pose stack is
		// already placed at the entity.
		Vec3 origin = entity.m_20318_(partialTick);
		double originX = origin.f_82479_, originY = origin.f_82480_, originZ = origin.f_82481_;

		VertexConsumer consumer = buffer.m_6299_(RenderType.m_234338_(TRAIL_TEXTURE));
		poseStack.m_85836_();
		Matrix4f matrix = poseStack.m_85850_().m_252922_();

		for (int i = 1; i < pointCount; i++) {
			Vec3 start = points.get(i - 1).m_82492_(originX, originY, originZ);
			Vec3 end = points.get(i).m_82492_(originX, originY, originZ);
			Vec3 segment = end.m_82546_(start);
			// Segments shorter than 0.001 blocks (squared length under 1.0E-6) are skipped, which
			// also avoids normalizing a zero vector below.
			if (segment.m_82556_() < 1.0E-6)
				continue;

			// widen the segment sideways into a ribbon quad; a vertical segment
			// uses the x axis instead, since its cross product with +y is zero
			Vec3 widthAxis = segment.m_82537_(new Vec3(0, 1, 0));
			if (widthAxis.m_82556_() < 1.0E-6)
				widthAxis = segment.m_82537_(new Vec3(1, 0, 0));
			// After normalizing, each edge sits 0.12 blocks from the centre line, so the ribbon is
			// 0.24 blocks wide.
			widthAxis = widthAxis.m_82541_().m_82490_(TRAIL_WIDTH);

			// alpha rises from 0 at the oldest point to 0.8 at the tail anchor
			float alphaStart = (float) (i - 1) / (pointCount - 1) * 0.8F;
			// With 5 points, the first segment fades from 0 to 0.2 and the last from 0.6 to 0.8.
			float alphaEnd = (float) i / (pointCount - 1) * 0.8F;

			Vec3 startLeft = start.m_82546_(widthAxis);
			Vec3 startRight = start.m_82549_(widthAxis);
			Vec3 endRight = end.m_82549_(widthAxis);
			Vec3 endLeft = end.m_82546_(widthAxis);
			// Each segment maps the whole texture, with v 1 at its start and v 0 at its end.
			quadVertex(consumer, matrix, startLeft, 0, 1, alphaStart);
			quadVertex(consumer, matrix, startRight, 1, 1, alphaStart);
			quadVertex(consumer, matrix, endRight, 1, 0, alphaEnd);
			quadVertex(consumer, matrix, endLeft, 0, 0, alphaEnd);
		}

		poseStack.m_85849_();
	}

	private static void quadVertex(VertexConsumer vc, Matrix4f matrix, Vec3 pos, float u, float v, float alpha) {
		// Each vertex is white with its own alpha, full-bright packed light 15728880, no overlay
		// and an up normal, so world lighting doesn't darken the ribbon.
		vc.m_252986_(matrix, (float) pos.f_82479_, (float) pos.f_82480_, (float) pos.f_82481_).m_85950_(1f, 1f, 1f, alpha).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_5601_(0, 1, 0).m_5752_();
	}
}
