// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityDataSerializer.
package net.minecraft.network.syncher;

/**
 * The type of a synced value. Values are held in the process, so a serializer only has to copy a
 * value (immutable values are their own copy).
 */
public interface EntityDataSerializer<T> {

    default T copy(T value) {
        return value;
    }

    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    /** A serializer for immutable values, named for messages. */
    static <T> EntityDataSerializer<T> named(String name) {
        return new EntityDataSerializer<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
