// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Warden.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;

/**
 * The warden, in a plain form: it keeps an anger level per entity (a hurt adds {@link #ANGER_ON_HURT}, anger fades
 * by one a tick) and attacks the living entity it is angriest at once that anger reaches {@link #ANGRY}. Its
 * attack target lives in its brain's ATTACK_TARGET memory; a melee goal chases and hits it. It hears vibrations
 * (the warden-listenable game events) within {@link #VIBRATION_RADIUS} blocks; one that reaches it raises anger at
 * its cause (the shooter for a projectile) by {@link #ANGER_ON_VIBRATION}. A target it sees between 3 and
 * {@link #SONIC_BOOM_RANGE} blocks away gets a sonic boom every {@link #SONIC_BOOM_COOLDOWN} ticks.
 */
public class Warden extends net.minecraft.world.entity.monster.Monster implements net.minecraft.world.level.gameevent.vibrations.VibrationSystem {
    public static final int ANGRY = 80;
    public static final int ANGER_ON_HURT = 100;
    public static final int ANGER_ON_VIBRATION = ANGRY / 2;
    public static final int MAX_ANGER = 150;
    public static final int VIBRATION_RADIUS = 16;
    /** Ticks between two sonic booms. */
    public static final int SONIC_BOOM_COOLDOWN = 40;
    /** How far (in blocks) the sonic boom reaches; a target within arm's reach (3 blocks) is hit by hand instead. */
    public static final double SONIC_BOOM_RANGE = 15.0;
    public static final float SONIC_BOOM_DAMAGE = 10.0F;
    private final Brain<Warden> brain = new Brain<>();
    private final Map<UUID, Integer> anger = new HashMap<>();
    private int sonicCooldown;
    private final VibrationSystem.Data vibrationData = new VibrationSystem.Data();
    private final VibrationSystem.User vibrationUser = new WardenVibrationUser();
    private final DynamicGameEventListener<VibrationSystem.Listener> vibrationListener =
            new DynamicGameEventListener<>(new VibrationSystem.Listener(this));

    public Warden(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** The warden's attributes: monster ones with 500 health, speed 0.3, full knockback resistance, 30 attack damage and attack knockback 1.5. */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_, 500.0)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.3)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_, 1.0)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_, 1.5)
                .m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 30.0);
    }

    /** Its only goal: walk to the target and hit it. */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true));
    }

    /** getBrain. */
    public Brain<Warden> m_6274_() {
        return brain;
    }

    /** The target is the brain's attack target memory. */
    @Override
    public LivingEntity m_5448_() {
        return brain.getMemory(MemoryModuleType.f_26372_).orElse(null);
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        brain.setMemory(MemoryModuleType.f_26372_, target);
    }

    /** clearAnger: forgets all anger at the entity. */
    public void m_219428_(Entity entity) {
        anger.remove(entity.m_20148_());
    }

    public int getAngerAt(Entity entity) {
        return anger.getOrDefault(entity.m_20148_(), 0);
    }

    /** Raises anger at the entity (capped at {@link #MAX_ANGER}). */
    public void increaseAngerAt(Entity entity, int amount) {
        if (entity == null || entity == this) {
            return;
        }
        anger.merge(entity.m_20148_(), amount, (a, b) -> Math.min(MAX_ANGER, a + b));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !m_9236_().m_5776_() && source.m_7639_() != null) {
            increaseAngerAt(source.m_7639_(), ANGER_ON_HURT);
        }
        return hurt;
    }

    /** getVibrationData. */
    @Override
    public VibrationSystem.Data m_280002_() {
        return vibrationData;
    }

    /** getVibrationUser. */
    @Override
    public VibrationSystem.User m_280445_() {
        return vibrationUser;
    }

    /** updateDynamicGameEventListener: hands its vibration listener to a server level. */
    @Override
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
        if (m_9236_() instanceof ServerLevel server) {
            consumer.accept(vibrationListener, server);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (!(m_9236_() instanceof ServerLevel server)) {
            return;
        }
        VibrationSystem.Ticker.m_280259_(server, vibrationData, vibrationUser);
        anger.replaceAll((id, value) -> value - 1);
        anger.values().removeIf(value -> value <= 0);
        LivingEntity target = m_5448_();
        if (target != null && (!target.m_6084_() || getAngerAt(target) < ANGRY)) {
            m_6710_(null);
            target = null;
        }
        if (target == null) {
            LivingEntity angriest = null;
            int best = ANGRY - 1;
            for (LivingEntity candidate : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(24.0),
                    e -> e != this && e.m_6084_())) {
                int value = getAngerAt(candidate);
                if (value > best) {
                    best = value;
                    angriest = candidate;
                }
            }
            if (angriest != null) {
                m_6710_(angriest);
                target = angriest;
            }
        }
        if (sonicCooldown > 0) {
            sonicCooldown--;
        } else if (target != null && m_20280_(target) > 9.0 && m_20280_(target) <= SONIC_BOOM_RANGE * SONIC_BOOM_RANGE
                && m_142582_(target)) {
            sonicBoom(target);
        }
    }

    /** The warden's ranged attack: the boom sound at the warden, then sonic-boom damage to the target. */
    private void sonicBoom(LivingEntity target) {
        sonicCooldown = SONIC_BOOM_COOLDOWN;
        m_5496_(net.minecraft.sounds.SoundEvents.f_215771_, 3.0F, 1.0F);
        target.m_6469_(m_269291_().m_269285_(this), SONIC_BOOM_DAMAGE);
    }

    /** What the warden does with vibrations. */
    private final class WardenVibrationUser implements VibrationSystem.User {
        private final PositionSource position = new EntityPositionSource(Warden.this, Warden.this.m_20192_());

        @Override
        public int m_280351_() {
            return VIBRATION_RADIUS;
        }

        @Override
        public PositionSource m_280010_() {
            return position;
        }

        @Override
        public boolean m_280080_(ServerLevel level, BlockPos pos, GameEvent event, GameEvent.Context context) {
            return m_6084_() && (context == null || context.sourceEntity() != Warden.this);
        }

        @Override
        public void m_280271_(ServerLevel level, BlockPos pos, GameEvent event, Entity source, Entity projectileOwner, float distance) {
            Entity cause = projectileOwner != null ? projectileOwner : source;
            if (cause != null) {
                increaseAngerAt(cause, ANGER_ON_VIBRATION);
            }
        }

        /** The warden-listenable events. */
        @Override
        public TagKey<GameEvent> m_280028_() {
            return GameEventTags.f_215853_;
        }
    }
}
