// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpellcasterIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An illager that casts spells; the spell being cast (NONE when idle) drives its arm pose. */
public abstract class SpellcasterIllager extends net.minecraft.world.entity.monster.AbstractIllager {
    private IllagerSpell currentSpell = IllagerSpell.NONE;

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    /** setIsCastingSpell: the spell now being cast (NONE to stop). */
    public void m_33727_(IllagerSpell spell) {
        this.currentSpell = spell == null ? IllagerSpell.NONE : spell;
    }

    public boolean isCastingSpell() {
        return currentSpell != IllagerSpell.NONE;
    }

    @Override
    public IllagerArmPose m_6768_() {
        return isCastingSpell() ? IllagerArmPose.SPELLCASTING : IllagerArmPose.CROSSED;
    }

    public enum IllagerSpell {
        NONE, SUMMON_VEX, FANGS, WOLOLO, DISAPPEAR, BLINDNESS;
    }
}
