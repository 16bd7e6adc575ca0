// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LivingChangeTargetEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/** Posted when a mob picks a new target; listeners may change it (null clears it). */
public class LivingChangeTargetEvent extends LivingEvent {
    private LivingEntity newTarget;

    /** The mob is about to target newTarget; the host then targets getNewTarget(). */
    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) {
        super(entity);
        this.newTarget = newTarget;
    }

    public LivingEntity getNewTarget() {
        return newTarget;
    }

    public void setNewTarget(LivingEntity newTarget) {
        this.newTarget = newTarget;
    }
}
