// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * The vanilla effects the mod applies, registered under their vanilla ids. Speed, slowness and strength change
 * attributes; regeneration heals and poison hurts on a period that halves per amplifier level; the others (nausea,
 * blindness, night vision, darkness, absorption) only matter to the client or are recorded.
 */
public class MobEffects {
    /** MOVEMENT_SPEED: +20% movement speed per level. */
    public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 0x66CCFF)
            .m_19472_(Attributes.f_22279_, "7bc6bd60-5814-4ceb-bc7d-cad634e0f7ae", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));

    /** MOVEMENT_SLOWDOWN: -15% movement speed per level. */
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0x6677AA)
            .m_19472_(Attributes.f_22279_, "3d94ce28-baf9-4d39-9dc1-40315493600d", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;

    /** DAMAGE_BOOST: +3 attack damage per level. */
    public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 0xCC3333)
            .m_19472_(Attributes.f_22281_, "11696e98-4dc2-4973-952f-7c4c50d3d806", 3.0, AttributeModifier.Operation.ADDITION));

    /** CONFUSION (nausea). */
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 0x663366));

    /** REGENERATION: heals 1 every 50 ticks at level I, halving the period per level. */
    public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0xEE77BB) {
        @Override
        public boolean isDurationEffectTick(int duration, int amplifier) {
            int period = 50 >> amplifier;
            return period <= 0 || duration % period == 0;
        }

        @Override
        public void applyEffectTick(LivingEntity entity, int amplifier) {
            if (entity.m_21223_() < entity.m_21233_()) {
                entity.m_5634_(1.0F);
            }
        }
    });

    /** BLINDNESS. */
    public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 0x222222));

    /** NIGHT_VISION. */
    public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 0x3344CC));

    /** POISON: 1 magic damage every 25 ticks at level I (halving per level), never below 1 health. */
    public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 0x559933) {
        @Override
        public boolean isDurationEffectTick(int duration, int amplifier) {
            int period = 25 >> amplifier;
            return period <= 0 || duration % period == 0;
        }

        @Override
        public void applyEffectTick(LivingEntity entity, int amplifier) {
            if (entity.m_21223_() > 1.0F) {
                entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
            }
        }
    });

    /** ABSORPTION. */
    public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFCC33));

    /** DARKNESS. */
    public static final MobEffect DARKNESS = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 0x111111));

    private static MobEffect register(String id, MobEffect effect) {
        return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation("minecraft", id), effect);
    }
}
