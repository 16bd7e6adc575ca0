// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.resources.ResourceLocation;

/** The render state. There is no GPU here: the host keeps the state the mod sets, so it can be read back. */
public class RenderSystem {
    private static boolean blend;
    private static boolean cull = true;
    private static boolean depthMask = true;
    private static boolean polygonOffset;
    private static float polygonFactor;
    private static float polygonUnits;
    private static Object[] blendFactors = {GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO,
            GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO};
    private static Supplier<?> shader;
    private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableCull() {
        cull = true;
    }

    public static void disableCull() {
        cull = false;
    }

    public static void depthMask(boolean write) {
        depthMask = write;
    }

    public static void enablePolygonOffset() {
        polygonOffset = true;
    }

    public static void disablePolygonOffset() {
        polygonOffset = false;
    }

    public static void polygonOffset(float factor, float units) {
        polygonFactor = factor;
        polygonUnits = units;
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
        blendFactors = new Object[] {source, dest, source, dest};
    }

    public static void blendFuncSeparate(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest,
            GlStateManager.SourceFactor sourceAlpha, GlStateManager.DestFactor destAlpha) {
        blendFactors = new Object[] {source, dest, sourceAlpha, destAlpha};
    }

    /** Source alpha over one minus source alpha; alpha one over one minus source alpha. */
    public static void defaultBlendFunc() {
        blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    }

    /** The shader for the next draws (a supplier of the client's shader instance). */
    public static void setShader(Supplier<?> shaderSupplier) {
        shader = shaderSupplier;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    public static void setShaderTexture(int slot, ResourceLocation texture) {
        SHADER_TEXTURES[slot] = texture;
    }

    /** Host: source, dest, source alpha and dest alpha factors. */
    public static Object[] blendFactors() {
        return blendFactors.clone();
    }

    /** Host: the shader supplier set last. */
    public static Supplier<?> shader() {
        return shader;
    }
}
