/*
 * Supplies the client-side renderer for YellowSomethingEntity, reusing all of MobModelRenderer's
 * behaviour and only fixing the 0.3f constructor argument passed to it.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.YellowSomethingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class YellowSomethingRenderer extends MobModelRenderer<YellowSomethingEntity> {
    public YellowSomethingRenderer(EntityRendererProvider.Context context) {
        super(context, 0.3f);
    }
}
