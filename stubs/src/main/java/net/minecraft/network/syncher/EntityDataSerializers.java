// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityDataSerializers.
package net.minecraft.network.syncher;

/** The serializers of the value types the mod syncs. */
public class EntityDataSerializers {
    /** INT. */
    public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.named("int");
    /** INT, readable spelling. */
    public static final EntityDataSerializer<Integer> INT = f_135028_;
    /** STRING. */
    public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.named("string");
    /** STRING, readable spelling. */
    public static final EntityDataSerializer<String> STRING = f_135030_;
    /** FLOAT (the host keeps a living entity's health in it). */
    public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.named("float");

    private EntityDataSerializers() {
    }
}
