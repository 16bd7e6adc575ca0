// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityDataAccessor.
package net.minecraft.network.syncher;

/**
 * A key into an entity's synced data: an id, unique within the entity class and its supers, and
 * the serializer of its value type. Keys are compared by id and serializer.
 */
public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int getId() {
        return id;
    }

    public EntityDataSerializer<T> getSerializer() {
        return serializer;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityDataAccessor<?> that && that.id == id && that.serializer == serializer;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
