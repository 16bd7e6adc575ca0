package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SifterRenderer extends MobModelRenderer<SifterEntity> {

    public SifterRenderer(EntityRendererProvider.Context context) {
        // The 0.3F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 0.3F);
    }
}
