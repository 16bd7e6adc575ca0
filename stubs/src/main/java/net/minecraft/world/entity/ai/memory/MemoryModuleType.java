// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MemoryModuleType.
package net.minecraft.world.entity.ai.memory;

/** A kind of value a brain can remember (e.g. the current attack target). */
public class MemoryModuleType<U> {
    /** ATTACK_TARGET. */
    public static final MemoryModuleType<net.minecraft.world.entity.LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target");

    private final String name;

    public MemoryModuleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
