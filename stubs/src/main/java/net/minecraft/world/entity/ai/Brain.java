// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Brain.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** The memories of a brain-driven mob (e.g. the Warden): values by memory type. */
public class Brain<E extends net.minecraft.world.entity.LivingEntity> {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    public Brain() {
    }

    public <U> void setMemory(MemoryModuleType<U> type, U value) {
        if (value == null) {
            memories.remove(type);
        } else {
            memories.put(type, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    /** eraseMemory: forgets the value of this memory type. */
    public <U> void m_21936_(MemoryModuleType<U> type) {
        memories.remove(type);
    }
}
