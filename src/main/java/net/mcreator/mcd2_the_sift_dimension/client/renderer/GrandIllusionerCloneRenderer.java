/*
 * Draws GrandIllusionerCloneEntity exactly like the Grand Illusioner. It reuses
 * GrandIllusionerRenderer's ArmedIllusionerModel, the same texture file, the same 0.5 shadow
 * radius and a held-item layer, so any change to that model or texture shows on both entities.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import net.mcreator.mcd2_the_sift_dimension.custom.model.Modelillusioner;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerCloneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class GrandIllusionerCloneRenderer extends MobRenderer<GrandIllusionerCloneEntity, GrandIllusionerRenderer.ArmedIllusionerModel<GrandIllusionerCloneEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("mcd2_the_sift_dimension:textures/entities/grand_illusioner.png");

    public GrandIllusionerCloneRenderer(EntityRendererProvider.Context context) {
        // ArmedIllusionerModel and its constructor are package-private, so this renderer has to
        // stay in the same package as GrandIllusionerRenderer.
        super(context, new GrandIllusionerRenderer.ArmedIllusionerModel<>(context.m_174023_(Modelillusioner.LAYER_LOCATION)), 0.5F);
        // The item layer places held items through the model's ArmedModel hand method, which is
        // why the shared model implements it.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(GrandIllusionerCloneEntity entity) {
        return TEXTURE;
    }
}
