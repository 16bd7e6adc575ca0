package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DartbackRenderer extends MobModelRenderer<DartbackEntity> {

    public DartbackRenderer(EntityRendererProvider.Context context) {
        // The 1.1F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 1.1F);
    }
}
