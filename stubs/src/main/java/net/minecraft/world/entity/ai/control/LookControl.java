// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Turns a mob's head toward a point: after a setLookAt call, for the next two ticks the head yaw turns toward the
 * point by at most yMaxRotSpeed degrees a tick and the pitch by at most xMaxRotAngle (defaults 10 and 40); looking at
 * nothing, the head turns back to the mob's y rotation. A look at an entity aims at its eye height.
 */
public class LookControl {
    public static final float DEFAULT_Y_SPEED = 10.0F;
    public static final float DEFAULT_X_SPEED = 40.0F;
    protected final Mob mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt: looks at the point at the default turn speeds. */
    public void m_24946_(double x, double y, double z) {
        setLookAt(x, y, z, DEFAULT_Y_SPEED, DEFAULT_X_SPEED);
    }

    /** setLookAt: looks at the entity's eyes at the default turn speeds. */
    public void m_148051_(Entity entity) {
        m_24960_(entity, DEFAULT_Y_SPEED, DEFAULT_X_SPEED);
    }

    /** setLookAt: looks at the entity's eyes at the given turn speeds (degrees per tick). */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        double eyeY = entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_() + entity.m_20206_() / 2.0;
        setLookAt(entity.m_20185_(), eyeY, entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        this.lookAtCooldown = 2;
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

    /** Called by the mob each server tick, after the move control. */
    public void tick() {
        if (lookAtCooldown <= 0) {
            // Looking at nothing, the head turns back to the way the mob faces.
            mob.f_20885_ = MoveControl.rotlerp(mob.f_20885_, mob.m_146908_(), yMaxRotSpeed > 0.0F ? yMaxRotSpeed : DEFAULT_Y_SPEED);
            return;
        }
        lookAtCooldown--;
        double dx = wantedX - mob.m_20185_();
        double dy = wantedY - mob.m_20188_();
        double dz = wantedZ - mob.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) {
            float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            mob.f_20885_ = MoveControl.rotlerp(mob.f_20885_, yaw, yMaxRotSpeed);
        }
        if (horizontal > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
            float pitch = (float) -(Math.atan2(dy, horizontal) * (180.0 / Math.PI));
            mob.m_146926_(MoveControl.rotlerp(mob.m_146909_(), pitch, xMaxRotAngle));
        }
    }
}
