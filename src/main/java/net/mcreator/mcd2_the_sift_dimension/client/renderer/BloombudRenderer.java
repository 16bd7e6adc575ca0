package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.BloombudEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BloombudRenderer extends MobModelRenderer<BloombudEntity> {

    public BloombudRenderer(EntityRendererProvider.Context context) {
        // The 0.45F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 0.45F);
    }
}
