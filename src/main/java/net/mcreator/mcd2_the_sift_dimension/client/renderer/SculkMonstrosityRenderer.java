/*
 * Renders SculkMonstrosityEntity on the client; all drawing comes from MobModelRenderer, and this
 * subclass only fixes its constructor arguments.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.MobModelRenderer;

import net.mcreator.mcd2_the_sift_dimension.entity.SculkMonstrosityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SculkMonstrosityRenderer extends MobModelRenderer<SculkMonstrosityEntity> {
    public SculkMonstrosityRenderer(EntityRendererProvider.Context pContext) {
        // The float is a per-class constant (1.2), not read from the entity.
        super(pContext, 1.2f);
    }
}
