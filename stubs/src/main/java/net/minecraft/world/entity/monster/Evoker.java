// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Evoker.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** The evoker: a spellcaster illager (its vanilla spells are not run by the host). */
public class Evoker extends net.minecraft.world.entity.monster.SpellcasterIllager {

    public Evoker(EntityType<? extends Evoker> type, Level level) {
        super(type, level);
    }

    /** createAttributes: monster attributes with movement speed 0.5, follow range 12 and 24 health. */
    public static AttributeSupplier.Builder m_32657_() {
        return Monster.createMonsterAttributes()
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22277_, 12.0)
                .m_22268_(Attributes.f_22276_, 24.0);
    }
}
