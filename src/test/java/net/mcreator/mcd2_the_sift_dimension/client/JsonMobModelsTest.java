/*
 * Tests the JSON mob model reader as the mod uses it. A resource reload replaces cached models, a
 * track with an empty key list still plays, and a clip an entity asks for is taken up by the
 * renderer's animation controller and then gives way to idle or walking. Two probe subclasses
 * expose the protected animationController, so a test can read the clip the renderer settled on
 * after a frame. Entities live in server overworlds, and clips advance either through server ticks
 * or by raising the entity's f_19797_ counter directly.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.melvifen.jsonmobreader.client.MobModelManager;
import com.melvifen.jsonmobreader.client.MobModelRenderer;
import com.melvifen.jsonmobreader.core.AnimationController;
import com.melvifen.jsonmobreader.core.BonePose;
import com.melvifen.jsonmobreader.core.MobModel;
import com.mojang.blaze3d.vertex.PoseStack;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.client.renderer.NesterRenderer;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;

/** J45: .mobmodel files load on resource reload, and a clip the entity asks for plays, ends and hands over to idle. */
class JsonMobModelsTest {
	/**
	 * The key the nester's model is looked up by.
	 */
	private static final ResourceLocation NESTER = new ResourceLocation("mcd2_the_sift_dimension", "nester");
	/**
	 * The clip the nester asks for when it bites and that the controller must then play.
	 */
	private static final String BITE = "WildSentinel_Bite_v2";

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** The mod's nester renderer, letting the test read the clip it plays. */
	private static final class Probe extends NesterRenderer {
		Probe() {
			// A minimal context: every layer lookup returns null.
			super(new EntityRendererProvider.Context(layer -> null, new ItemInHandRenderer()));
		}

		AnimationController controller(NesterEntity nester) {
			return animationController(nester);
		}
	}

	@Test
	void aResourceReloadLoadsTheModelsAfresh() {
		// Kept so that assertNotSame below can show the reload built a new model object.
		MobModel before = MobModelManager.INSTANCE.get(NESTER);
		Minecraft.m_91087_().reloadResources();
		MobModel model = MobModelManager.INSTANCE.get(NESTER);
		assertNotNull(model);
		assertNotSame(before, model);
		// The bite does not loop, which is what lets it end; idle loops.
		assertFalse(model.animation(BITE).loop);
		assertTrue(model.animation("WildSentinel_Idle").loop);
	}

	@Test
	void aTrackWithAnEmptyKeyListPlays() {
		// One bone, body, and one Idle clip whose body track has a single rot key and an empty pos
		// list.
		MobModel model = MobModel.load(new java.io.StringReader("{\"format\":1,\"name\":\"m\",\"textures\":[],"
				+ "\"bones\":[{\"name\":\"body\",\"parent\":-1,\"pivot\":[0,0,0],\"rot\":[0,0,0]}],\"meshes\":[],"
				+ "\"animations\":{\"Idle\":{\"length\":1.0,\"loop\":true,\"tracks\":{\"body\":{\"rot\":[[0,0,15,0]],\"pos\":[]}}}}}"));
		BonePose[] pose = { new BonePose() };
		// A lone key holds for the whole clip, so sampling halfway still gives ry 15, and the
		// empty pos list must not stop that.
		AnimationController.poseAt(model, "Idle", 0.5F, pose);
		assertEquals(15.0F, pose[0].ry);
	}

	@Test
	void theBiteTheNesterAsksForPlaysThenEnds() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		NesterEntity nester = Mcd2TheSiftDimensionModEntities.NESTER.get().m_20615_(level);
		Entity prey = Mcd2TheSiftDimensionModEntities.SIFT_PIG.get().m_20615_(level);
		level.m_7967_(nester);
		level.m_7967_(prey);
		// A hit that lands makes the nester ask for the bite.
		assertTrue(nester.doHurtTarget(prey));
		assertEquals(BITE, nester.getDesiredAnimation());

		Probe renderer = new Probe();
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// The first frame is where the controller picks up the clip the nester asks for.
		renderer.m_7392_(nester, 0.0F, 0.0F, new PoseStack(), buffers, 15728880);
		assertEquals(BITE, renderer.controller(nester).currentName());
		RenderType body = RenderType.m_110458_(new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/mobmodel/nester_0.png"));
		// Six quads of four vertices each make 24.
		assertEquals(24, buffers.vertices(body).size(), "the placeholder box: six quads");

		// The clip lasts one second; the nester keeps asking for it for 36 ticks.
		for (int tick = 0; tick < 22; tick++) {
			server.tickServer(() -> true);
			renderer.m_7392_(nester, 0.0F, 0.0F, new PoseStack(), buffers, 15728880);
		}
		assertEquals(BITE, nester.getDesiredAnimation());
		// 22 ticks is past the one-second clip. The nester still asks for the bite, yet the
		// controller must have moved to idle, so an ended clip that is still asked for is not
		// replayed. startsWith accepts any idle name, and the message shows the actual one.
		assertTrue(renderer.controller(nester).currentName().startsWith("WildSentinel_Idle"), renderer.controller(nester).currentName());
	}

	/** The Copper Monstrosity's renderer (the base one): draws a frame and tells the clip it plays. */
	private static final class CopperProbe extends MobModelRenderer<CopperMonstrosityEntity> {
		CopperProbe() {
			super(new EntityRendererProvider.Context(layer -> null, new ItemInHandRenderer()));
		}

		String frame(CopperMonstrosityEntity copper) {
			// Renders one frame into a throwaway buffer and then reads which clip the controller
			// holds.
			m_7392_(copper, 0.0F, 0.0F, new PoseStack(), new MultiBufferSource.BufferSource(), 15728880);
			return animationController(copper).currentName();
		}
	}

	@Test
	void anEndedAttackGivesWayToWalkingAndPlaysAgainWhenAsked() {
		CopperMonstrosityEntity copper = Mcd2TheSiftDimensionModEntities.COPPER_MONSTROSITY.get().m_20615_(new MinecraftServer().m_129783_());
		CopperProbe renderer = new CopperProbe();
		copper.playAttack1Animation();
		assertEquals("Monstrosity_Copper_Attack1", renderer.frame(copper));
		copper.f_19797_ += 25; // the one-second attack is over
		// This frame lets the controller see that the clip has ended.
		renderer.frame(copper);
		// With the clip cleared and two updates of 1.0 fed to f_267362_, the next frame must pick
		// Walk.
		copper.clearActiveAnimation();
		copper.f_267362_.update(1.0F, 1.0F);
		copper.f_267362_.update(1.0F, 1.0F);
		assertEquals("Walk", renderer.frame(copper));
		// Asking again replays the attack even though it ended before.
		copper.playAttack1Animation();
		assertEquals("Monstrosity_Copper_Attack1", renderer.frame(copper));
	}
}
