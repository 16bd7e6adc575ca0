// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

/** One particle: position, motion, colour and a lifetime in ticks. */
public abstract class Particle {
    protected final ClientLevel level;
    /** random. */
    protected final RandomSource f_107223_;
    /** hasPhysics. */
    protected boolean f_107219_ = true;
    /** lifetime. */
    protected int f_107225_;
    /** gravity. */
    protected float f_107226_;
    /** rCol, gCol, bCol. */
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    /** friction. */
    protected float f_172258_ = 0.98F;
    /** speedUpWhenYMotionIsBlocked. */
    protected boolean f_172259_;
    protected double x, y, z;
    protected double f_107215_, f_107216_, f_107217_;
    private int age;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        this.level = level;
        this.f_107223_ = level.f_46441_;
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        this.f_107225_ = 20;
    }

    /** getRenderType. */
    public abstract ParticleRenderType m_7556_();

    /** getLightColor: packed light. */
    public int m_6355_(float partialTick) {
        return 0;
    }

    /** Host: one tick: ages out at its lifetime, else falls by gravity, moves and slows by friction. */
    public void tick() {
        if (age++ >= f_107225_) {
            removed = true;
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    /** Host: whether it is still shown. */
    public boolean isAlive() {
        return !removed;
    }

    /** Host: position, motion, colour and lifetime. */
    public double x() {
        return x;
    }

    public double y() {
        return y;
    }

    public double z() {
        return z;
    }

    public float[] color() {
        return new float[] {f_107227_, f_107228_, f_107229_};
    }

    public int lifetime() {
        return f_107225_;
    }
}
