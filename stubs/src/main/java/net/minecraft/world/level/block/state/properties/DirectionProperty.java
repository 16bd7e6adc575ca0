// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    /** A direction property over the directions that pass the filter, in Direction order. */
    public static DirectionProperty create(String name, Predicate<Direction> filter) {
        List<Direction> v = new ArrayList<>();
        for (Direction d : Direction.values()) {
            if (filter.test(d)) {
                v.add(d);
            }
        }
        return new DirectionProperty(name, v);
    }

    /** A direction property over the listed directions, in the order given. */
    public static DirectionProperty create(String name, Direction... values) {
        return new DirectionProperty(name, List.of(values));
    }
}
