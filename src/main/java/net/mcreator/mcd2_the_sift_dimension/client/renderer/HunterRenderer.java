/*
 * Binds MobModelRenderer to HunterEntity and overrides nothing, so every rendering step comes from
 * that base class.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class HunterRenderer extends MobModelRenderer<HunterEntity> {

    public HunterRenderer(EntityRendererProvider.Context context) {
        // The context goes on unchanged with a fixed 0.5F, whose use MobModelRenderer decides.
        super(context, 0.5F);
    }
}
