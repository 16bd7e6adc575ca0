// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Walks a mob toward a wanted position: on each tick after {@link #m_6849_} it turns the mob's body toward the
 * point (at most 90 degrees a tick) and sets the mob's walking speed and forward input to movement speed x speed
 * modifier; the mob's travel turns that input into motion. When the point is higher than the mob can step up
 * and the mob is close to it, it jumps. A tick without a new wanted position clears the forward input.
 */
public class MoveControl {
    public static final float MAX_TURN = 90.0F;
    /** Height the mob climbs without jumping. */
    public static final double STEP_HEIGHT = 0.6;
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }

    public double getWantedX() {
        return wantedX;
    }

    public double getWantedY() {
        return wantedY;
    }

    public double getWantedZ() {
        return wantedZ;
    }

    /** setWantedPosition: the point to move to on the next tick, and the speed modifier. */
    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speedModifier;
        this.operation = Operation.MOVE_TO;
    }

    /** The mob's speed for this move: its movement speed attribute (0 when it has none) times the modifier. */
    protected double currentSpeed() {
        AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
        return speed == null ? 0.0 : speed.getValue() * speedModifier;
    }

    /** Called by the mob each server tick, after the navigation. */
    public void tick() {
        if (operation != Operation.MOVE_TO) {
            mob.setZza(0.0F);
            return;
        }
        operation = Operation.WAIT;
        double dx = wantedX - mob.m_20185_();
        double dy = wantedY - mob.m_20186_();
        double dz = wantedZ - mob.m_20189_();
        double horizontalSqr = dx * dx + dz * dz;
        if (horizontalSqr + dy * dy < 2.5E-7) {
            mob.setZza(0.0F);
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        mob.m_146922_(rotlerp(mob.m_146908_(), yaw, MAX_TURN));
        float speed = (float) currentSpeed();
        mob.setSpeed(speed);
        mob.setZza(speed);
        double reach = Math.max(1.0F, mob.m_20205_());
        if (dy > STEP_HEIGHT && horizontalSqr < reach * reach && mob.m_20096_()) {
            mob.getJumpControl().jump();
        }
    }

    /** Turns an angle toward a target angle by at most maxTurn degrees (the shortest way round). */
    protected static float rotlerp(float current, float target, float maxTurn) {
        float delta = wrapDegrees(target - current);
        if (delta > maxTurn) {
            delta = maxTurn;
        }
        if (delta < -maxTurn) {
            delta = -maxTurn;
        }
        return current + delta;
    }

    protected static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    public enum Operation {
        WAIT, MOVE_TO, JUMPING;
    }
}
