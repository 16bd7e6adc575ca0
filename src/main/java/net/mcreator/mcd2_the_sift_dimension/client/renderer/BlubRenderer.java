package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.BlubEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BlubRenderer extends MobModelRenderer<BlubEntity> {

    public BlubRenderer(EntityRendererProvider.Context context) {
        // The 0.35F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 0.35F);
    }
}
