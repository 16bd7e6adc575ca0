// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ChestBoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** The model of a boat with a chest. */
public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
    }
}
