/*
 * Renders SiftcowEntity on the client; all drawing comes from MobModelRenderer, and this subclass
 * only fixes its constructor arguments.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.SiftcowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SiftcowRenderer extends MobModelRenderer<SiftcowEntity> {

    public SiftcowRenderer(EntityRendererProvider.Context context) {
        // The float is a per-class constant (0.7), not read from the entity.
        super(context, 0.7F);
    }
}
