// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that is born a baby (negative age) and grows up as its age counts up to 0. */
public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isBaby() {
        return age < 0;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (m_6084_() && !m_9236_().m_5776_()) {
            if (age < 0) {
                age++;
            } else if (age > 0) {
                age--;
            }
        }
    }
}
