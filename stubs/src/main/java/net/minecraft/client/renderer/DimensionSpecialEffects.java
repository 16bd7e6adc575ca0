// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DimensionSpecialEffects.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** How a dimension's sky, fog and light look, picked by the effects id its dimension type names. */
public abstract class DimensionSpecialEffects {
    private static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();

    /** The cloud height, ground, sky type and lightmap flags only steer the game's own drawing, not kept here. */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap,
            boolean constantAmbientLight) {
    }

    /** Host: the effects registered for the id (by the registration event). */
    public static void register(ResourceLocation id, DimensionSpecialEffects effects) {
        EFFECTS.put(id, effects);
    }

    /** forType: the effects the dimension type names, or null when none are registered for it. */
    public static DimensionSpecialEffects m_108876_(DimensionType type) {
        return EFFECTS.get(type.f_63837_());
    }

    /** getBrightnessDependentFogColor. */
    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness);

    /** isFoggyAt. */
    public abstract boolean m_5781_(int x, int y);

    /** Forge: tints the lightmap pixel colour in place; by default leaves it. */
    public void adjustLightmapColors(ClientLevel level, float partialTick, float skyDarken, float blockLightRedFlicker,
            float skyLight, int pixelX, int pixelY, Vector3f colors) {
    }

    /** Forge: draws the sky itself and returns true, or returns false to let the game draw it. */
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera,
            Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) {
        return false;
    }

    public enum SkyType {
        NONE, NORMAL, END
    }
}
