// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/** Something that happened in the world that listeners (such as vibration sensors) can notice. */
public class GameEvent {
    /** entity_place: an entity was placed (e.g. a boat put on the water). */
    public static final GameEvent f_157810_ = register("entity_place", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    /** Makes a vanilla game event and registers it as minecraft:NAME. */
    private static GameEvent register(String name, int notificationRadius) {
        GameEvent event = new GameEvent(name, notificationRadius);
        ResourceLocation id = new ResourceLocation(name);
        MappedRegistry<GameEvent> registry = (MappedRegistry<GameEvent>) RegistryAccess.host().m_175515_(Registries.GAME_EVENT);
        if (!registry.containsKey(id)) {
            registry.register(id, event);
        }
        return event;
    }

    /** The registered game event under the id, or null. */
    public static GameEvent byId(ResourceLocation id) {
        return RegistryAccess.host().<GameEvent>m_175515_(Registries.GAME_EVENT).m_7745_(id);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "GameEvent{" + name + "}";
    }

    /** Who caused an event and which block state it touched (either may be null). */
    public static class Context {
        private final Entity sourceEntity;
        private final BlockState affectedState;

        public Context(Entity sourceEntity, BlockState affectedState) {
            this.sourceEntity = sourceEntity;
            this.affectedState = affectedState;
        }

        public Entity sourceEntity() {
            return sourceEntity;
        }

        public BlockState affectedState() {
            return affectedState;
        }
    }
}
