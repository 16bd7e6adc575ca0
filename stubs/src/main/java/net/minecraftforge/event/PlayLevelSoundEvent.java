// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PlayLevelSoundEvent.
package net.minecraftforge.event;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the game bus when a level plays a sound, at an entity or at a position. */
public abstract class PlayLevelSoundEvent extends Event {
    private final Level level;
    private final Holder<SoundEvent> sound;

    protected PlayLevelSoundEvent(Level level, Holder<SoundEvent> sound) {
        this.level = level;
        this.sound = sound;
    }

    public Level getLevel() {
        return level;
    }

    /** The sound played; null when none is set. */
    public Holder<SoundEvent> getSound() {
        return sound;
    }

    /** A sound played at (and following) an entity. */
    public static class AtEntity extends PlayLevelSoundEvent {
        private final Entity entity;

        public AtEntity(Entity entity, Level level, Holder<SoundEvent> sound) {
            super(level, sound);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }

    /** A sound played at a fixed position. */
    public static class AtPosition extends PlayLevelSoundEvent {
        private final Vec3 position;

        public AtPosition(Level level, Vec3 position, Holder<SoundEvent> sound) {
            super(level, sound);
            this.position = position;
        }

        public Vec3 getPosition() {
            return position;
        }
    }
}
