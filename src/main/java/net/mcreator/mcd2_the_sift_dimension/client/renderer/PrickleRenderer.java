/*
 * Renders PrickleEntity entirely through the MobModelRenderer base class, which receives the
 * renderer context and a fixed 0.5f float.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.PrickleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PrickleRenderer extends MobModelRenderer<PrickleEntity> {
    public PrickleRenderer(EntityRendererProvider.Context context) {
        super(context, 0.5f);
    }
}
