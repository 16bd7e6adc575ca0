// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemInHandLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Draws the items in the entity's hands, each at the hand the model gives (main hand right). */
public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Main hand always goes to the right arm here; the game's layer gives it to the left arm
        // when the entity's main arm is left.
        renderArmWithItem(entity, entity.m_21205_(), HumanoidArm.RIGHT, poseStack, buffers, packedLight);
        renderArmWithItem(entity, entity.m_21206_(), HumanoidArm.LEFT, poseStack, buffers, packedLight);
    }

    private void renderArmWithItem(T entity, ItemStack stack, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffers,
            int packedLight) {
        if (stack.m_41619_()) {
            return;
        }
        poseStack.m_85836_();
        m_117386_().m_6002_(arm, poseStack);
        // Only this lift is applied, while the game's layer also rotates the item and shifts it
        // sideways per arm.
        poseStack.m_252880_(0.0F, 0.625F, 0.0F);
        itemInHandRenderer.renderItem(entity, stack, poseStack, buffers, packedLight);
        poseStack.m_85849_();
    }
}
