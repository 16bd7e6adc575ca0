// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla attributes the mod reads or sets, registered under their vanilla ids. Where the mod spells a holder
 * both ways (SRG and readable), both fields hold the same object.
 */
public class Attributes {
    /** MAX_HEALTH. */
    public static final Attribute f_22276_ = register("generic.max_health",
            new RangedAttribute("attribute.name.generic.max_health", 20.0, 1.0, 1024.0).setSyncable(true));
    public static final Attribute MAX_HEALTH = f_22276_;

    /** FOLLOW_RANGE. */
    public static final Attribute f_22277_ = register("generic.follow_range",
            new RangedAttribute("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0));
    public static final Attribute FOLLOW_RANGE = f_22277_;

    /** KNOCKBACK_RESISTANCE. */
    public static final Attribute f_22278_ = register("generic.knockback_resistance",
            new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0, 0.0, 1.0));
    public static final Attribute KNOCKBACK_RESISTANCE = f_22278_;

    /** MOVEMENT_SPEED. */
    public static final Attribute f_22279_ = register("generic.movement_speed",
            new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0).setSyncable(true));
    public static final Attribute MOVEMENT_SPEED = f_22279_;

    /** FLYING_SPEED. */
    public static final Attribute f_22280_ = register("generic.flying_speed",
            new RangedAttribute("attribute.name.generic.flying_speed", 0.4, 0.0, 1024.0).setSyncable(true));

    /** ATTACK_DAMAGE. */
    public static final Attribute f_22281_ = register("generic.attack_damage",
            new RangedAttribute("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    public static final Attribute ATTACK_DAMAGE = f_22281_;

    /** ATTACK_KNOCKBACK. */
    public static final Attribute f_22282_ = register("generic.attack_knockback",
            new RangedAttribute("attribute.name.generic.attack_knockback", 0.0, 0.0, 5.0));

    /** ARMOR. */
    public static final Attribute f_22284_ = register("generic.armor",
            new RangedAttribute("attribute.name.generic.armor", 0.0, 0.0, 30.0).setSyncable(true));
    public static final Attribute ARMOR = f_22284_;

    /** ARMOR_TOUGHNESS. */
    public static final Attribute f_22285_ = register("generic.armor_toughness",
            new RangedAttribute("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0).setSyncable(true));

    private static Attribute register(String id, Attribute attribute) {
        return BuiltInRegistries.ATTRIBUTE.register(new ResourceLocation("minecraft", id), attribute);
    }
}
