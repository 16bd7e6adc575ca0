/*
 * Builds the client render types for the sift portal and its rift pieces by combining a small set
 * of shared state shards. The layer and create helpers assemble most of them, and the rest are
 * built inline. SIFT draws through a shader state whose supplier reads the static shader field.
 * That field is filled only when registerShaders runs during RegisterShadersEvent on the client
 * mod bus, so SIFT is usable only after that callback has fired. Each transparency and layering
 * shard pairs a setup action with a clear action, so the blend and offset changes do not leak into
 * later render types.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SiftPortalRenderTypes {
	/**
	 * Set by the registration callback and read through SHADER_STATE's supplier; it stays null
	 * until shader registration has completed.
	 */
	private static ShaderInstance shader;
	/**
	 * The lambda defers reading shader until the state is applied, which lets SIFT be built in a
	 * static initializer before any shader exists.
	 */
	private static final RenderStateShard.ShaderStateShard SHADER_STATE = new RenderStateShard.ShaderStateShard(() -> shader);

	/**
	 * Setup turns blending off; the clear action is empty, so blending is simply left off
	 * afterward.
	 */
	private static final RenderStateShard.TransparencyStateShard NO_TRANSPARENCY = new RenderStateShard.TransparencyStateShard("no_transparency",
			RenderSystem::disableBlend, () -> {
			});

	private static final RenderStateShard.TransparencyStateShard TRANSLUCENT_TRANSPARENCY = new RenderStateShard.TransparencyStateShard(
			"translucent_transparency", () -> {
				RenderSystem.enableBlend();
				// Colour uses ordinary alpha blending, but alpha uses ONE, ONE_MINUS_SRC_ALPHA, so
				// destination alpha builds up: a source alpha of 0.5 over a destination alpha of
				// 1.0 gives 0.5 + 1.0 × 0.5 = 1.0.
				RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
						GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
						GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			}, () -> {
				// Restores both the blend switch and the default function, so later types do not
				// inherit this blend mode.
				RenderSystem.disableBlend();
				RenderSystem.defaultBlendFunc();
			});

	private static final RenderStateShard.CullStateShard NO_CULL = new RenderStateShard.CullStateShard(false);

	/**
	 * The opaque types (backing and rift window) write depth so that they occlude what is drawn
	 * behind them.
	 */
	private static final RenderStateShard.WriteMaskStateShard COLOR_DEPTH_WRITE = new RenderStateShard.WriteMaskStateShard(true, true);

	/**
	 * Writes colour only, so translucent quads do not write depth and cannot hide layers drawn
	 * after them.
	 */
	private static final RenderStateShard.WriteMaskStateShard COLOR_WRITE = new RenderStateShard.WriteMaskStateShard(true, false);

	private static final RenderStateShard.ShaderStateShard POSITION_TEX_SHADER = new RenderStateShard.ShaderStateShard(GameRenderer::m_172817_);

	private static final RenderStateShard.ShaderStateShard POSITION_COLOR_SHADER = new RenderStateShard.ShaderStateShard(GameRenderer::m_172811_);

	// 519 is GL_ALWAYS
	private static final RenderStateShard.DepthTestStateShard NO_DEPTH_TEST = new RenderStateShard.DepthTestStateShard("always", 519);

	private static final RenderStateShard.LayeringStateShard POLYGON_OFFSET_LAYERING = new RenderStateShard.LayeringStateShard("polygon_offset_layering",
			() -> {
				// A negative factor and negative units pull the fragments toward the camera, so
				// quads that are coplanar with the backing win the depth test; the clear action
				// resets the offset to zero.
				RenderSystem.polygonOffset(-1.0F, -10.0F);
				RenderSystem.enablePolygonOffset();
			}, () -> {
				RenderSystem.polygonOffset(0.0F, 0.0F);
				RenderSystem.disablePolygonOffset();
			});

	/**
	 * The sky texture is bound first and the pattern second, in the order given to create.
	 */
	public static final RenderType SIFT = create("sift",
			new ResourceLocation("mcd2_the_sift_dimension", "textures/environment/sift_portal_sky.png"),
			new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/sift_portal_pattern.png"));

	/**
	 * All three layers share the setup in layer and differ only by name and texture.
	 */
	public static final RenderType SIFT_LAYER_BACK = layer("sift_layer_back",
			"textures/entity/sift_portal_layer_back.png");
	public static final RenderType SIFT_LAYER_MID = layer("sift_layer_mid", "textures/entity/sift_portal_layer_mid.png");
	public static final RenderType SIFT_LAYER_FRONT = layer("sift_layer_front",
			"textures/entity/sift_portal_layer_front.png");

	/**
	 * Opaque, with depth writes and no blending, so it serves as the solid base that the moving
	 * layer is offset against.
	 */
	public static final RenderType SIFT_BACKING = RenderType.m_173215_("mcd2_the_sift_dimension_sift_backing",
			DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false,
			RenderType.CompositeState.m_110628_()
					.m_173292_(POSITION_COLOR_SHADER)
					.m_110685_(NO_TRANSPARENCY)
					.m_110661_(NO_CULL)
					.m_110687_(COLOR_DEPTH_WRITE)
					.m_110691_(false));

	/**
	 * Same as RIFT_OUTLINE except that it adds the polygon offset, which lets it draw over the
	 * coplanar backing without z-fighting.
	 */
	public static final RenderType SIFT_LAYER_MOVING = RenderType.m_173215_("mcd2_the_sift_dimension_sift_layer_moving",
			DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false,
			RenderType.CompositeState.m_110628_()
					.m_173292_(POSITION_COLOR_SHADER)
					.m_110685_(TRANSLUCENT_TRANSPARENCY)
					.m_110669_(POLYGON_OFFSET_LAYERING)
					.m_110661_(NO_CULL)
					.m_110687_(COLOR_WRITE)
					.m_110691_(false));

	private static RenderType layer(String name, String texturePath) {
		// The mod id prefix keeps the type names distinct, for example "sift_layer_mid" becomes
		// "mcd2_the_sift_dimension_sift_layer_mid".
		return RenderType.m_173215_("mcd2_the_sift_dimension_" + name, DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256,
				false, true, RenderType.CompositeState.m_110628_()
				.m_173292_(POSITION_TEX_SHADER)
				.m_173290_(new RenderStateShard.TextureStateShard(new ResourceLocation("mcd2_the_sift_dimension", texturePath), false, false))
				.m_110685_(TRANSLUCENT_TRANSPARENCY)
				.m_110661_(NO_CULL)
				.m_110687_(COLOR_WRITE)
				.m_110691_(false));
	}

	public static final RenderType RIFT_WINDOW = RenderType.m_173215_("mcd2_the_sift_dimension_rift_window",
			DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256,
			false, false, RenderType.CompositeState.m_110628_()
					.m_173292_(POSITION_TEX_SHADER)
					.m_173290_(new RenderStateShard.TextureStateShard(
							new ResourceLocation("mcd2_the_sift_dimension", "textures/entity/rift_window.png"),
							false, false))
					.m_110685_(NO_TRANSPARENCY)
					.m_110661_(NO_CULL)
					.m_110687_(COLOR_DEPTH_WRITE)
					.m_110691_(false));

	public static final RenderType RIFT_OUTLINE = RenderType.m_173215_("mcd2_the_sift_dimension_rift_outline",
			DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256,
			false, true, RenderType.CompositeState.m_110628_()
					.m_173292_(POSITION_COLOR_SHADER)
					.m_110685_(TRANSLUCENT_TRANSPARENCY)
					.m_110661_(NO_CULL)
					.m_110687_(COLOR_WRITE)
					.m_110691_(false));

	private static RenderType create(String name, ResourceLocation sky, ResourceLocation pattern) {
		// For "sift" the name becomes "mcd2_the_sift_dimension_sift_end_portal". This type sets
		// only the shader and the textures, and uses the same vertex format that registerShaders
		// passes to the ShaderInstance, so the two formats must be kept matching.
		return RenderType.m_173215_("mcd2_the_sift_dimension_" + name + "_end_portal", DefaultVertexFormat.f_85814_,
				VertexFormat.Mode.QUADS, 1536, false, false, RenderType.CompositeState.m_110628_().m_173292_(SHADER_STATE)
						.m_173290_(RenderStateShard.MultiTextureStateShard.m_173127_().m_173132_(sky, false, false)
								.m_173132_(pattern, false, false).m_173131_())
						.m_110691_(false));
	}

	@SubscribeEvent
	public static void registerShaders(RegisterShadersEvent event) throws IOException {
		// An IOException while loading the "sift_end_portal" shader propagates out of the handler,
		// and in that case the callback never assigns shader.
		event.registerShader(new ShaderInstance(event.getResourceProvider(),
						new ResourceLocation("mcd2_the_sift_dimension", "sift_end_portal"), DefaultVertexFormat.f_85814_),
				instance -> shader = instance);
	}
}
