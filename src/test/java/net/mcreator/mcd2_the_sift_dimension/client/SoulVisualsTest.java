/*
 * Renders client frames against the shared Minecraft singleton to check two things: burning
 * entities standing in ichor switch to soul-fire sprites, and a souled fish gets an extra tinted
 * overlay pass. Each test builds its own ClientLevel and stores it on the singleton. It then
 * places blocks and entities and calls frame(). Finally it inspects the vertices recorded in the
 * shared buffer source, or the last buffer BufferUploader drew. The level and player fields on the
 * singleton persist between tests, so the fire tests set the player field back to null when they
 * finish.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexRecorder;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.IchorSlimeFishEntity;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftFish;
import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;

/** J48: a player burning in ichor shows soul-fire flames (on itself and on screen); a souled mob gets the blue overlay. */
class SoulVisualsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Draws a frame; returns the buffers the level filled. */
	private static MultiBufferSource.BufferSource frame() {
		// The buffer source belongs to the singleton and outlives each frame, so it is cleared
		// first; otherwise vertices from an earlier frame or test would be counted as well.
		MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
		buffers.clear();
		Minecraft.m_91087_().f_91060_.renderLevel(new PoseStack(), 0.0F, new Camera());
		return buffers;
	}

	/** Whether the first flame vertex lies on the sprite's corner. */
	private static boolean flameUses(MultiBufferSource.BufferSource buffers, TextureAtlasSprite sprite) {
		// get(0) throws on an empty list, so this helper is only used where a flame is expected;
		// the no-flame case is checked with drawnVertices directly, as after the fire goes out.
		VertexRecorder.Vertex first = buffers.drawnVertices(RenderType.m_110463_()).get(0);
		// The first flame vertex must match the given sprite's coordinates at 0 for u and 16 for
		// v, which is how the vanilla sprite is told apart from SOUL_FIRE_0.
		return first.u == sprite.m_118367_(0) && first.v == sprite.m_118393_(16);
	}

	@Test
	void playerBurningInIchorShowsSoulFire() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 11L);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = level;
		LocalPlayer player = new LocalPlayer(level);
		mc.f_91074_ = player;
		// The player starts at x 20.5, far from the ichor block at the origin, so the first frame
		// shows the dry-land case.
		player.m_7678_(20.5, 64, 20.5, 0, 0);
		level.m_7967_(player);
		player.m_20254_(5);
		level.m_7731_(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);

		// burning on dry land: the vanilla flames
		assertTrue(flameUses(frame(), ModelBakery.f_119219_.m_119204_()));
		// in ichor the flames turn to soul fire, on the body and over the view
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		assertTrue(flameUses(frame(), SoulFireVisuals.SOUL_FIRE_0.m_119204_()));
		// The test treats the last uploaded buffer as the flame overlay over the view; its first u
		// must sit at SOUL_FIRE_1's coordinate 16.
		List<VertexRecorder.Vertex> screen = BufferUploader.lastDrawn().vertices();
		assertEquals(SoulFireVisuals.SOUL_FIRE_1.m_119204_().m_118367_(16), screen.get(0).u);
		assertFalse(SoulFireVisuals.active, "the swap is off outside a flame");
		// once the fire is out no flame is drawn
		player.m_20095_();
		assertTrue(frame().drawnVertices(RenderType.m_110463_()).isEmpty());
		// Clears the player stored on the singleton so that later tests, which build their own
		// levels, do not render this one.
		mc.f_91074_ = null;
	}

	@Test
	void theSoulMarkGoesOutWithTheFire() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 13L);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = level;
		level.m_7731_(new BlockPos(0, 64, 0), Mcd2TheSiftDimensionModBlocks.ICHOR.get().m_49966_(), 3);
		Entity sifter = Mcd2TheSiftDimensionModEntities.SIFTER.get().m_20615_(level);
		level.m_7967_(sifter);
		// a player seen in first person: only the view's overlay draws its fire
		mc.f_91074_ = new LocalPlayer(level);
		// Both entities get the same placement and fire at each step; the first-person player
		// draws no body flame, so the vertex that flameUses checks comes from the sifter.
		List<Entity> burning = List.of(sifter, mc.f_91074_);
		burning.forEach(e -> { e.m_7678_(0.5, 64, 0.5, 0, 0); e.m_20254_(5); });
		assertTrue(flameUses(frame(), SoulFireVisuals.SOUL_FIRE_0.m_119204_()));
		burning.forEach(Entity::m_20095_);
		// A frame is drawn while nothing burns, between the ichor fire and the dry-land fire; the
		// assertions below then show the soul look did not carry over.
		frame();
		// lit again on dry land: vanilla flames on the sifter and over the view
		burning.forEach(e -> { e.m_7678_(20.5, 64, 20.5, 0, 0); e.m_20254_(5); });
		assertTrue(flameUses(frame(), ModelBakery.f_119219_.m_119204_()));
		// The view overlay must now start at the u coordinate 16 of ModelBakery.f_119220_'s sprite
		// rather than SOUL_FIRE_1's.
		assertEquals(ModelBakery.f_119220_.m_119204_().m_118367_(16), BufferUploader.lastDrawn().vertices().get(0).u);
		mc.f_91074_ = null;
	}

	@Test
	void souledMobIsDrawnAgainInBlue() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 12L);
		Minecraft.m_91087_().f_91073_ = level;
		IchorSlimeFishEntity fish = (IchorSlimeFishEntity) SiftFish.ICHOR_SLIME_FISH.get().m_20615_(level);
		fish.m_7678_(3.5, 64, 3.5, 0, 0);
		level.m_7967_(fish);
		// The overlay is identified by a render type made from the fish's own texture, and
		// drawnVertices returns only vertices drawn with that type.
		RenderType overlay = RenderType.m_110488_(
				new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/ichor_slime_fish.png"));
		assertTrue(frame().drawnVertices(overlay).isEmpty(), "no overlay while not souled");

		// Applies SOULED for 200 ticks at amplifier 0; the next frame is drawn well inside that
		// time.
		fish.m_7292_(new MobEffectInstance(SoulEffects.SOULED.get(), 200, 0));
		List<VertexRecorder.Vertex> drawn = frame().drawnVertices(overlay);
		assertFalse(drawn.isEmpty());
		// Every overlay vertex must carry the colour 89, 178, 255 and the light value 15728880.
		assertTrue(drawn.stream().allMatch(v -> v.red == 89 && v.green == 178 && v.blue == 255 && v.light == 15728880));
	}
}
