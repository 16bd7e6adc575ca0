// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WalkAnimationState.
package net.minecraft.world.entity;

/**
 * How fast a living entity's legs swing: the speed eases toward the entity's horizontal movement
 * each tick, and the position advances by the speed.
 */
public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** Eases the speed toward the target by the factor and advances the position. */
    public void update(float targetSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (targetSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    /** speed. */
    public float m_267731_() {
        return speed;
    }

    /** speed(partialTick): between last tick's speed and this tick's. */
    public float m_267711_(float partialTick) {
        return speedOld + (speed - speedOld) * partialTick;
    }

    public float position() {
        return position;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
