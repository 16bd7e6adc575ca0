// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a living entity is attacked, before any damage; cancelling drops the hit. */
@Cancelable
public class LivingAttackEvent extends LivingEvent {
    private final DamageSource source;

    public LivingAttackEvent(LivingEntity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }
}
