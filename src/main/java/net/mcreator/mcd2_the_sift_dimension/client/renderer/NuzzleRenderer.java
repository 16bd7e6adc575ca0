package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.NuzzleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NuzzleRenderer extends MobModelRenderer<NuzzleEntity> {

    public NuzzleRenderer(EntityRendererProvider.Context context) {
        // The 0.45F goes to MobModelRenderer unchanged; everything else comes from that base class.
        super(context, 0.45F);
    }
}
