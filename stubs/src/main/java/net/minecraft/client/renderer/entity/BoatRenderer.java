// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BoatRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/** Draws boats, with or without a chest. */
public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chestBoat;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.chestBoat = chestBoat;
    }

    public boolean isChestBoat() {
        return chestBoat;
    }

    /** getTextureLocation: the plain oak boat texture of the matching kind. */
    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return new ResourceLocation("minecraft", chestBoat ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png");
    }
}
