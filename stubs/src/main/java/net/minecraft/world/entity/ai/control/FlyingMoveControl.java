// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: FlyingMoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Flies a mob straight toward the wanted position in three dimensions, without gravity while moving: each tick it
 * sets the motion to the step toward the point, of length flying speed attribute (movement speed when the mob has
 * none) x speed modifier, shortened to what is left. The mob turns at most 90 degrees of yaw and maxTurn degrees
 * of pitch a tick. When idle it hovers in place (hoversInPlace: no gravity, and the motion it set is taken back
 * unless something else changed it) or gets its gravity back.
 */
public class FlyingMoveControl extends net.minecraft.world.entity.ai.control.MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;
    private Vec3 lastSet;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    protected double currentSpeed() {
        AttributeInstance flying = mob.m_21051_(Attributes.f_22280_);
        if (flying != null) {
            return flying.getValue() * speedModifier;
        }
        return super.currentSpeed();
    }

    @Override
    public void tick() {
        mob.setZza(0.0F);
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            mob.m_20242_(true);
            double dx = wantedX - mob.m_20185_();
            double dy = wantedY - mob.m_20186_();
            double dz = wantedZ - mob.m_20189_();
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (distance < 1.0E-4) {
                release();
                return;
            }
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (horizontal > 1.0E-4) {
                float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                mob.m_146922_(rotlerp(mob.m_146908_(), yaw, MAX_TURN));
            }
            float pitch = (float) -(Math.atan2(dy, horizontal) * (180.0 / Math.PI));
            mob.m_146926_(rotlerp(mob.m_146909_(), pitch, maxTurn));
            double step = Math.min(currentSpeed(), distance);
            lastSet = new Vec3(dx / distance * step, dy / distance * step, dz / distance * step);
            mob.m_20256_(lastSet);
        } else {
            if (!hoversInPlace) {
                mob.m_20242_(false);
            }
            release();
        }
    }

    /**
     * Takes back the motion this control set, if nothing else has changed it since: each axis must still be what
     * was set, what the travel drag left of it, or zero (stopped by a collision).
     */
    private void release() {
        if (lastSet != null) {
            Vec3 motion = mob.m_20184_();
            if (unchanged(motion.f_82479_, lastSet.f_82479_) && unchanged(motion.f_82480_, lastSet.f_82480_)
                    && unchanged(motion.f_82481_, lastSet.f_82481_)) {
                mob.m_20334_(0.0, hoversInPlace ? 0.0 : motion.f_82480_, 0.0);
            }
            lastSet = null;
        }
    }

    /** The part of the motion a flying mob keeps from one tick to the next (its travel drag). */
    private static final double AIR_DRAG = 0.91;

    private static boolean unchanged(double now, double set) {
        return Math.abs(now - set) < 1.0E-6 || Math.abs(now - set * AIR_DRAG) < 1.0E-6 || Math.abs(now) < 1.0E-6;
    }
}
