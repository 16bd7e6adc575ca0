// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BoatRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/** Draws boats, with or without a chest, with the model and texture getModelWithLocation gives. */
public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chestBoat;
    private final Pair<ResourceLocation, ListModel<Boat>> oak;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.f_114477_ = 0.8F;
        this.chestBoat = chestBoat;
        this.oak = Pair.of(new ResourceLocation("minecraft", chestBoat ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png"),
                chestBoat ? new ChestBoatModel(ChestBoatModel.m_247175_().bakeRoot()) : new BoatModel(BoatModel.m_246613_().bakeRoot()));
    }

    @Override
    public void m_7392_(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        Pair<ResourceLocation, ListModel<Boat>> model = getModelWithLocation(boat);
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.375F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        model.getSecond().m_6973_(boat, partialTick, 0.0F, -0.1F, 0.0F, 0.0F);
        model.getSecond().m_7695_(poseStack, buffers.m_6299_(model.getSecond().renderType(model.getFirst())), packedLight,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(boat, entityYaw, partialTick, poseStack, buffers, packedLight);
    }

    /** getTextureLocation: the plain oak boat texture of the matching kind. */
    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return oak.getFirst();
    }

    /** getModelWithLocation (Forge): the texture and model a boat is drawn with. */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return oak;
    }
}
