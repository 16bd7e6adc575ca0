/*
 * Renders soul boats with one texture and one model, both chosen at construction. The chest flag
 * selects the texture path and whether a chest boat or plain boat model is baked from the matching
 * layer. The texture method returns the stored texture for every boat, and getModelWithLocation
 * hands out the stored pair.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Boat renderer using the soul boat textures and the soul boat model layers.
 */
public class SoulBoatRenderer extends BoatRenderer {
    /**
     * The constructor bakes only one of these two layers, picked by hasChest.
     */
    public static final ModelLayerLocation BOAT_LAYER = new ModelLayerLocation(new ResourceLocation("mcd2_the_sift_dimension", "soul_boat"), "main");
    public static final ModelLayerLocation CHEST_BOAT_LAYER = new ModelLayerLocation(new ResourceLocation("mcd2_the_sift_dimension", "soul_chest_boat"), "main");

    /**
     * The first element is the texture and the second the model; the same pair serves every boat
     * this renderer draws.
     */
    private final Pair<ResourceLocation, ListModel<Boat>> modelWithLocation;

    public SoulBoatRenderer(EntityRendererProvider.Context context, boolean hasChest) {
        super(context, hasChest);
        ResourceLocation texture = new ResourceLocation("mcd2_the_sift_dimension", hasChest ? "textures/entity/chest_boat/soul.png" : "textures/entity/boat/soul.png");
        this.modelWithLocation = Pair.of(texture, hasChest ? new ChestBoatModel(context.m_174023_(CHEST_BOAT_LAYER)) : new BoatModel(context.m_174023_(BOAT_LAYER)));
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return this.modelWithLocation.getFirst();
    }

    // Provide the model list for rendering hooks when needed
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return this.modelWithLocation;
    }
}
