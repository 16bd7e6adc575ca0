/*
 * Registers three mob effects and offers checks for two of them. isMended and isSouled each report
 * true when the entity has the effect. They also report true when its movement speed attribute
 * carries a modifier with a fixed UUID, so an entity counts as affected while that modifier stays,
 * even without the effect.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulEffects {

    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mcd2_the_sift_dimension");

    /**
     * Registered under the id "soulcorrupted", which differs from the field name; anything that
     * looks the effect up by id uses that name.
     */
    public static final RegistryObject<MobEffect> SOULED =
            REGISTRY.register("soulcorrupted", SouledMobEffect::new);

    public static final RegistryObject<MobEffect> SIFT_FRIEND =
            REGISTRY.register("sift_friend", SiftFriendMobEffect::new);

    public static final RegistryObject<MobEffect> MENDED =
            REGISTRY.register("mended", MendedMobEffect::new);

    public static boolean isMended(LivingEntity entity) {
        if (entity.m_21023_(MENDED.get())) return true;
        // also counts as mended while its movement speed modifier is present
        AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
        return speed != null && speed.m_22111_(UUID.fromString("d3f0c6b1-2e4a-4a9b-9c7e-5b8f6a1d2c3e")) != null;
    }

    /**
     * Returns false when the entity has neither the effect nor a movement speed attribute.
     */
    public static boolean isSouled(LivingEntity entity) {
        if (entity.m_21023_(SOULED.get())) return true;
        AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
        return speed != null && speed.m_22111_(UUID.fromString("fa129510-61f0-42a2-8a66-acd2743c9b59")) != null;
    }
}
