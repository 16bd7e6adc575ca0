// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

/** A property over some constants of an enum; a value's name is its constant name in lower case. */
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("No values for property " + name);
        }
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    /** A property over every constant of the enum. */
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> valueClass) {
        return create(name, valueClass, v -> true);
    }

    /** A property over the constants of the enum that pass the filter. */
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> valueClass, Predicate<T> filter) {
        List<T> v = new ArrayList<>();
        for (T c : valueClass.getEnumConstants()) {
            if (filter.test(c)) {
                v.add(c);
            }
        }
        return new EnumProperty<>(name, valueClass, v);
    }

    @Override
    public Collection<T> getPossibleValues() {
        return values;
    }

    @Override
    public String getName(T value) {
        return value.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public Optional<T> getValue(String valueName) {
        for (T v : values) {
            if (getName(v).equals(valueName)) {
                return Optional.of(v);
            }
        }
        return Optional.empty();
    }
}
