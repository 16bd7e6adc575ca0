package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexRecorder;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;

/** J47: in the Sift the registered sky effects draw the dome and clouds and tint the lightmap by the tide. */
class SiftSkyTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Draws one frame at the day time; returns the buffers the sky drew. */
	private static List<BufferBuilder.RenderedBuffer> frame(ClientLevel level, long dayTime) {
		level.setDayTime(dayTime);
		int before = BufferUploader.drawCount();
		Minecraft.m_91087_().f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());
		List<BufferBuilder.RenderedBuffer> recent = BufferUploader.recent();
		return recent.subList(recent.size() - (BufferUploader.drawCount() - before), recent.size());
	}

	private static float brightness(VertexRecorder.Vertex v) {
		return v.red + v.green + v.blue;
	}

	@Test
	void siftSkyDrawsDomeAndCloudsAndTintsTheLightmapByTide() {
		ClientLevel sift = new ClientLevel(SiftPortalRitual.THE_SIFT,
				new MinecraftServer().m_129880_(SiftPortalRitual.THE_SIFT).dimensionType(), 9L);
		Minecraft.m_91087_().f_91073_ = sift;

		List<BufferBuilder.RenderedBuffer> thrive = frame(sift, 3000L);
		Vector3f thriveLight = Minecraft.m_91087_().f_91060_.lightTexture().pixel(0, 15);
		// 20 dome bands, then two cloud layers of 24 bands each
		assertEquals(20 + 2 * 24, thrive.size());
		assertEquals(DefaultVertexFormat.f_85815_, thrive.get(0).format());
		assertEquals(DefaultVertexFormat.f_85819_, thrive.get(20).format());
		assertEquals(2 * 41, thrive.get(0).vertices().size());

		List<BufferBuilder.RenderedBuffer> endure = frame(sift, 21000L);
		Vector3f endureLight = Minecraft.m_91087_().f_91060_.lightTexture().pixel(0, 15);
		// the zenith goes from pale lilac in thrive to deep blue in endure
		assertTrue(brightness(thrive.get(0).vertices().get(0)) > brightness(endure.get(0).vertices().get(0)) + 150);
		// full sky light takes the tide's whole tint: warm in thrive, cold in endure
		assertEquals(1.14F / 0.82F, thriveLight.x() / thriveLight.z(), 1e-4F);
		assertEquals(0.60F / 1.14F, endureLight.x() / endureLight.z(), 1e-4F);
		// the tint is weighted by sky light: a pixel lit by its block alone stays grey
		Vector3f dark = Minecraft.m_91087_().f_91060_.lightTexture().pixel(15, 0);
		assertEquals(dark.x(), dark.z(), 1e-6F);
	}
}
