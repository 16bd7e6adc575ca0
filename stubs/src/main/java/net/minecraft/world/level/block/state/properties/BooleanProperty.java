// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BooleanProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * With no equals defined, two such properties of one name are different keys here, while in the
 * game they compare equal.
 */
public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(Boolean.TRUE, Boolean.FALSE);

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    /** create. */
    public static BooleanProperty m_61465_(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> getPossibleValues() {
        return VALUES;
    }

    @Override
    public String getName(Boolean value) {
        return value.toString();
    }

    @Override
    public Optional<Boolean> getValue(String valueName) {
        if ("true".equals(valueName)) {
            return Optional.of(Boolean.TRUE);
        }
        if ("false".equals(valueName)) {
            return Optional.of(Boolean.FALSE);
        }
        return Optional.empty();
    }
}
