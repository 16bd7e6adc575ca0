/*
 * Goes through every entity type registered under the mod's namespace, creates each one in a
 * client level that copies the server overworld's key and dimension type, and renders it once
 * through the shared dispatcher. Every type must have a renderer and must leave the pose stack as
 * it found it. Living entities and boats must also produce vertices in the first render type they
 * use, and at least 40 of them must do so.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import host.ModLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraftforge.api.distmarker.Dist;

/** J44: at client start every entity type of the mod gets its renderer, and each mob renders to vertices. */
class EntityRenderersTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void everyTypeOfTheModHasARendererAndEveryMobDrawsItsModel() {
		ServerLevel overworld = new MinecraftServer().m_129783_();
		ClientLevel level = new ClientLevel(overworld.m_46472_(), overworld.dimensionType(), 1L);
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().entityRenderDispatcher();
		int drawn = 0;
		for (ResourceLocation id : BuiltInRegistries.f_256780_.keySet()) {
			// Types from other namespaces are skipped.
			if (!id.m_135827_().equals("mcd2_the_sift_dimension"))
				continue;
			EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
			Entity entity = type.m_20615_(level);
			assertNotNull(dispatcher.getRenderer(entity), id + " has a renderer");
			// A fresh buffer for each entity, so types().get(0) always belongs to this entity.
			MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
			PoseStack pose = new PoseStack();
			// Drawn at the origin with yaw 0 and partial tick 0.5.
			dispatcher.render(entity, 0, 0, 0, 0.0F, 0.5F, pose, buffers, 15728880);
			assertTrue(pose.clear(), id + " leaves the pose stack as it found it");
			// Other entity types only have to pass the two checks above.
			if (entity instanceof LivingEntity || entity instanceof Boat) {
				assertFalse(buffers.types().isEmpty(), id + " draws its model");
				assertFalse(buffers.vertices(buffers.types().get(0)).isEmpty(), id + " draws vertices");
				drawn++;
			}
		}
		assertTrue(drawn >= 40, "mobs and boats drawn: " + drawn);
	}
}
