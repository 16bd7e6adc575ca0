// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: JumpControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Makes a mob jump: a jump asked for with {@link #jump()} happens on the next tick the mob is on the ground. */
public class JumpControl {
    /** Upward speed of a jump, in blocks per tick. */
    public static final double JUMP_POWER = 0.42;
    protected final Mob mob;
    protected boolean jump;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    public void jump() {
        this.jump = true;
    }

    /** Called by the mob each server tick. */
    public void tick() {
        if (jump) {
            if (mob.m_20096_()) {
                Vec3 motion = mob.m_20184_();
                mob.m_20334_(motion.f_82479_, JUMP_POWER, motion.f_82481_);
            }
            jump = false;
        }
    }
}
