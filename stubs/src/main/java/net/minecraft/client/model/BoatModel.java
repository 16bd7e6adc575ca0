// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BoatModel.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.vehicle.Boat;

/** A boat's model, baked from its layer; its parts are the root's children. */
public class BoatModel extends ListModel<Boat> {
    private final ModelPart root;

    public BoatModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    @Override
    public Iterable<ModelPart> parts() {
        return List.copyOf(root.getChildren().values());
    }
}
