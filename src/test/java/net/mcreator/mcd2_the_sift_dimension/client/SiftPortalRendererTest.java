package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexRecorder;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalBlockEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRenderTypes;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRenderer;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;

/** J46: the portal block entities' renderer draws exactly the faces the block entity lets through. */
class SiftPortalRendererTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void siftPortalDrawsItsOuterFacesAndARiftPaneItsThroughFaces() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 3L);
		// a 2 x 2 sift portal in the x/y plane: each block shares two faces with the others
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(0, 64, 0), new BlockPos(1, 65, 0)))
			level.m_7731_(pos.m_7949_(), Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get().m_49966_(), 3);
		// a lone rift pane standing on the Z axis: only its east and west faces pass through
		level.m_7731_(new BlockPos(10, 64, 10), Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get().m_49966_()
				.m_61124_(NetherPortalBlock.f_54904_, Direction.Axis.Z), 3);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = level;
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		buffers.clear();
		mc.f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());

		List<VertexRecorder.Vertex> backing = buffers.drawnVertices(SiftPortalRenderTypes.SIFT_BACKING);
		assertEquals(4 * 4 * 4, backing.size(), "4 blocks x 4 unshared faces x 4 corners");
		assertTrue(backing.stream().allMatch(v -> v.red == 50 && v.green == 170 && v.blue == 170 && v.alpha == 255));
		// no backing face lies on the shared planes x = 1 and y = 65
		for (int q = 0; q < backing.size(); q += 4) {
			List<VertexRecorder.Vertex> quad = backing.subList(q, q + 4);
			assertTrue(!quad.stream().allMatch(v -> v.x == 1.0F) && !quad.stream().allMatch(v -> v.y == 65.0F));
		}
		assertTrue(!buffers.drawnVertices(SiftPortalRenderTypes.SIFT_LAYER_MOVING).isEmpty(), "orbiting panels");

		// rift: window on the two through faces plus four end caps; a gold outline on all four open edges
		List<VertexRecorder.Vertex> window = buffers.drawnVertices(SiftPortalRenderTypes.RIFT_WINDOW);
		assertEquals((2 + 4) * 4, window.size());
		assertEquals(4, window.subList(0, 8).stream().filter(v -> v.x == 11.0F).count(), "east face");
		assertEquals(4, window.subList(0, 8).stream().filter(v -> v.x == 10.0F).count(), "west face");
		List<VertexRecorder.Vertex> outline = buffers.drawnVertices(SiftPortalRenderTypes.RIFT_OUTLINE);
		assertEquals(4 * 3 * 4, outline.size(), "4 open edges x (cap + 2 strips) x 4 corners");
		assertTrue(outline.stream().allMatch(v -> v.red == 255 && v.green == 220 && v.blue == 40));
	}

	@Test
	void aRiftDrawnWithoutALevelShowsTheWholeWindow() {
		SiftPortalBlockEntity rift = new SiftPortalBlockEntity(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get().m_49966_());
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		new SiftPortalRenderer(null).m_6922_(rift, 0.0F, new PoseStack(), buffers, 15728880, OverlayTexture.f_118083_);
		// the south face, bottom corners first: the window spans the texture, its bottom row at v = 1
		List<String> south = buffers.vertices(SiftPortalRenderTypes.RIFT_WINDOW).subList(0, 4).stream().map(v -> v.u + "," + v.v).toList();
		assertEquals(List.of("0.0,1.0", "1.0,1.0", "1.0,0.0", "0.0,0.0"), south);
	}
}
