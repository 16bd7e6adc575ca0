// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AbstractIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An illager: a raider whose arm pose the renderer reads from {@link #m_6768_()}. */
public abstract class AbstractIllager extends net.minecraft.world.entity.raid.Raider {

    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) {
        super(type, level);
    }

    /** getArmPose: how the illager holds its arms; crossed by default. */
    public IllagerArmPose m_6768_() {
        return IllagerArmPose.CROSSED;
    }

    public enum IllagerArmPose {
        CROSSED, ATTACKING, SPELLCASTING, BOW_AND_ARROW, CROSSBOW_HOLD, CROSSBOW_CHARGE, CELEBRATING, NEUTRAL;
    }
}
