package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MonarchEchoRenderer extends MobModelRenderer<MonarchEchoEntity> {

    public MonarchEchoRenderer(EntityRendererProvider.Context context) {
        // The 0.65F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 0.65F);
    }
}
