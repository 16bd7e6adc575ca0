// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * An entity with health, attributes (from the table registered for its type), effects, equipment,
 * hurt/heal/death, and movement driven by its inputs (forward, strafe, up) each tick.
 */
public abstract class LivingEntity extends Entity {
    /** The host's synced health value. */
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class,
            EntityDataSerializers.FLOAT);
    /** Ticks a hit keeps the entity invulnerable; a second hit in the latter half only adds its excess. */
    private static final int INVULNERABLE_TICKS = 20;

    private AttributeMap attributes;
    private Map<MobEffect, MobEffectInstance> activeEffects;
    private Map<EquipmentSlot, ItemStack> equipment;

    /** yBodyRot. */
    public float f_20883_;
    /** yBodyRotO. */
    public float f_20884_;
    /** yHeadRot. */
    public float f_20885_;
    /** Last tick's head rotation. */
    public float yHeadRotO;
    /** deathTime: ticks since death (the body is removed at 20). */
    public int f_20919_;
    /** Ticks left of the hurt flash. */
    public int hurtTime;
    /** walkAnimation. */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    /** Strafe input (left positive). */
    public float xxa;
    /** Up input. */
    public float yya;
    /** Forward input. */
    public float zza;

    private float speed;
    private boolean dead;
    private float lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private Player lastHurtByPlayer;
    private int lastHurtByPlayerTime;
    private Entity lastHurtMob;
    private int arrowCount;
    private InteractionHand usedHand;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private boolean swinging;
    private InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        setHealth(m_21233_());
        this.f_19850_ = true;
        this.f_20885_ = m_146908_();
        this.f_20883_ = m_146908_();
    }

    @Override
    protected void defineHostData() {
        super.defineHostData();
        this.entityData.define(DATA_HEALTH_ID, (float) getAttributes().getValue(Attributes.f_22276_));
    }

    // ----- attributes -----

    /** The entity's attributes, made from its type's table on first use. */
    public AttributeMap getAttributes() {
        if (attributes == null) {
            attributes = new AttributeMap(DefaultAttributes.getOrLivingBase(m_6095_()));
        }
        return attributes;
    }

    /** getAttribute: this entity's instance of the attribute, or null if its type lacks it. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return getAttributes().getInstance(attribute);
    }

    /** getAttribute, readable spelling. */
    public AttributeInstance getAttribute(Attribute attribute) {
        return m_21051_(attribute);
    }

    /** getAttributeValue. */
    public double m_21133_(Attribute attribute) {
        return getAttributes().getValue(attribute);
    }

    /** getAttributeValue, readable spelling. */
    public double getAttributeValue(Attribute attribute) {
        return m_21133_(attribute);
    }

    /** getAttributeBaseValue. */
    public double getAttributeBaseValue(Attribute attribute) {
        return getAttributes().getBaseValue(attribute);
    }

    /** createLivingAttributes: the attributes every living entity has. */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createLivingAttributes() {
        return DefaultAttributes.livingBaseBuilder();
    }

    // ----- health -----

    /** getHealth. */
    public float m_21223_() {
        return entityData.get(DATA_HEALTH_ID);
    }

    /** getHealth, readable spelling. */
    public float getHealth() {
        return m_21223_();
    }

    /** Sets the health, clamped to 0 .. max health. */
    public void setHealth(float health) {
        entityData.set(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, m_21233_())));
    }

    /** getMaxHealth: the MAX_HEALTH attribute. */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** getMaxHealth, readable spelling. */
    public float getMaxHealth() {
        return m_21233_();
    }

    /** heal: adds health (while alive). */
    public void m_5634_(float amount) {
        float health = m_21223_();
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    /** heal, readable spelling. */
    public void heal(float amount) {
        m_5634_(amount);
    }

    /** isDeadOrDying: no health left. */
    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    /** isDeadOrDying, readable spelling. */
    public boolean isDeadOrDying() {
        return m_21224_();
    }

    /** isAlive: not removed and with health left. */
    @Override
    public boolean m_6084_() {
        return !isRemoved() && m_21223_() > 0.0F;
    }

    // ----- effects -----

    private Map<MobEffect, MobEffectInstance> effects() {
        if (activeEffects == null) {
            activeEffects = new LinkedHashMap<>();
        }
        return activeEffects;
    }

    /** addEffect: adds the effect, or merges it into the one already active; false if nothing changed. */
    public boolean m_7292_(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /** addEffect, readable spelling. */
    public boolean addEffect(MobEffectInstance effect) {
        return m_7292_(effect);
    }

    /** addEffect with the entity that caused it. */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        if (!canBeAffected(effect)) {
            return false;
        }
        MobEffectInstance current = effects().get(effect.getEffect());
        if (current == null) {
            effects().put(effect.getEffect(), effect);
            onEffectAdded(effect);
            return true;
        }
        if (current.update(effect)) {
            onEffectUpdated(current);
            return true;
        }
        return false;
    }

    /** canBeAffected. */
    public boolean canBeAffected(MobEffectInstance effect) {
        return true;
    }

    /** hasEffect. */
    public boolean m_21023_(MobEffect effect) {
        return effects().containsKey(effect);
    }

    /** hasEffect, readable spelling. */
    public boolean hasEffect(MobEffect effect) {
        return m_21023_(effect);
    }

    /** getEffect: the active instance, or null. */
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects().get(effect);
    }

    /** getActiveEffects. */
    public Collection<MobEffectInstance> getActiveEffects() {
        return Collections.unmodifiableCollection(effects().values());
    }

    /** removeEffect: ends the effect; false if it was not active. */
    public boolean removeEffect(MobEffect effect) {
        MobEffectInstance removed = effects().remove(effect);
        if (removed == null) {
            return false;
        }
        onEffectRemoved(removed);
        return true;
    }

    /** removeAllEffects. */
    public boolean removeAllEffects() {
        if (effects().isEmpty()) {
            return false;
        }
        for (MobEffectInstance effect : new ArrayList<>(effects().values())) {
            removeEffect(effect.getEffect());
        }
        return true;
    }

    protected void onEffectAdded(MobEffectInstance effect) {
        if (!m_9236_().m_5776_()) {
            effect.getEffect().addAttributeModifiers(this, getAttributes(), effect.getAmplifier());
        }
    }

    protected void onEffectUpdated(MobEffectInstance effect) {
        if (!m_9236_().m_5776_()) {
            MobEffect type = effect.getEffect();
            type.removeAttributeModifiers(this, getAttributes(), effect.getAmplifier());
            type.addAttributeModifiers(this, getAttributes(), effect.getAmplifier());
        }
    }

    protected void onEffectRemoved(MobEffectInstance effect) {
        if (!m_9236_().m_5776_()) {
            effect.getEffect().removeAttributeModifiers(this, getAttributes(), effect.getAmplifier());
        }
    }

    /** Ticks each active effect, removing those that ran out. */
    protected void tickEffects() {
        Iterator<MobEffectInstance> it = effects().values().iterator();
        List<MobEffectInstance> ended = new ArrayList<>();
        while (it.hasNext()) {
            MobEffectInstance effect = it.next();
            if (!effect.tick(this)) {
                it.remove();
                ended.add(effect);
            }
        }
        for (MobEffectInstance effect : ended) {
            onEffectRemoved(effect);
        }
    }

    // ----- equipment -----

    private Map<EquipmentSlot, ItemStack> equipment() {
        if (equipment == null) {
            equipment = new EnumMap<>(EquipmentSlot.class);
        }
        return equipment;
    }

    /** The stack in the slot (empty if none). */
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        ItemStack stack = equipment().get(slot);
        return stack == null ? ItemStack.f_41583_ : stack;
    }

    /** setItemSlot. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment().put(slot, stack == null ? ItemStack.f_41583_ : stack);
    }

    /** getMainHandItem. */
    public ItemStack m_21205_() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem. */
    public ItemStack m_21206_() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    /** getItemInHand. */
    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(slotFor(hand));
    }

    /** setItemInHand. */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(slotFor(hand), stack);
    }

    private static EquipmentSlot slotFor(InteractionHand hand) {
        return hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
    }

    /** swing: starts the arm swing of the hand. */
    public void m_6674_(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    /** Host: the hand of the last swing started, or null. */
    public InteractionHand swingingArm() {
        return swingingArm;
    }

    /** startUsingItem: starts using the stack in the hand for its use duration. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !isUsingItem()) {
            useItem = stack;
            usedHand = hand;
            useItemRemaining = stack.getUseDuration();
        }
    }

    public boolean isUsingItem() {
        return usedHand != null;
    }

    /** Lets go of the item early: the item hears how many ticks were left. */
    public void releaseUsingItem() {
        if (isUsingItem()) {
            useItem.releaseUsing(m_9236_(), this, useItemRemaining);
        }
        stopUsingItem();
    }

    public void stopUsingItem() {
        usedHand = null;
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** One tick of use: the item's use tick, and when the time is up its finished result goes into the hand. */
    private void updateUsingItem() {
        if (!isUsingItem()) {
            return;
        }
        if (m_21120_(usedHand) != useItem) {
            stopUsingItem();
            return;
        }
        useItem.onUseTick(m_9236_(), this, useItemRemaining);
        if (--useItemRemaining <= 0 && !m_9236_().m_5776_()) {
            InteractionHand hand = usedHand;
            ItemStack result = useItem.finishUsingItem(m_9236_(), this);
            stopUsingItem();
            m_21008_(hand, result);
        }
    }

    /** broadcastBreakEvent: the item in the hand broke (clients show it; nothing to do here). */
    public void m_21190_(InteractionHand hand) {
    }

    /** getArrowCount: arrows stuck in the body. */
    public final int m_21234_() {
        return arrowCount;
    }

    /** setArrowCount. */
    public final void m_21317_(int count) {
        arrowCount = Math.max(0, count);
    }

    // ----- hurt and death -----

    /**
     * hurt: posts LivingAttackEvent, ignores hits while invulnerable (a stronger hit in the second
     * half of the invulnerable time deals only the difference), applies the damage, remembers the
     * attacker, knocks back, and dies when no health is left.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().m_5776_() || m_21224_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) {
            return false;
        }
        boolean fullHit = true;
        if (f_19802_ > INVULNERABLE_TICKS / 2) {
            if (amount <= lastHurt) {
                return false;
            }
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fullHit = false;
        } else {
            lastHurt = amount;
            f_19802_ = INVULNERABLE_TICKS;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living && attacker != this) {
            setLastHurtByMob(living);
        }
        if (attacker instanceof Player player) {
            lastHurtByPlayer = player;
            lastHurtByPlayerTime = 100;
        }
        if (fullHit) {
            markHurt();
            Entity direct = source.m_7640_();
            Entity pusher = direct != null ? direct : attacker;
            if (pusher != null && pusher != this) {
                double dx = pusher.m_20185_() - m_20185_();
                double dz = pusher.m_20189_() - m_20189_();
                if (dx * dx + dz * dz < 1.0E-8) {
                    dx = (m_217043_().m_188500_() - m_217043_().m_188500_()) * 0.01;
                    dz = (m_217043_().m_188500_() - m_217043_().m_188500_()) * 0.01;
                }
                m_147240_(0.4, dx, dz);
            }
        }
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) {
                m_5496_(death, getSoundVolume(), getVoicePitch());
            }
            m_6667_(source);
        } else if (fullHit) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) {
                m_5496_(hurt, getSoundVolume(), getVoicePitch());
            }
        }
        return true;
    }

    /** Applies damage: LivingHurtEvent may change or cancel it; armor reduces it; LivingDamageEvent; health drops. */
    protected void actuallyHurt(DamageSource source, float amount) {
        if (m_6673_(source)) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        amount = getDamageAfterArmorAbsorb(source, amount);
        if (amount != 0.0F) {
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDamageEvent(this, source));
            setHealth(m_21223_() - amount);
        }
    }

    /** Armor: each point takes 4% off, less against strong hits (toughness softens that), at most 80%. */
    protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
        float armor = (float) attributeOrZero(Attributes.f_22284_);
        float toughness = (float) attributeOrZero(Attributes.f_22285_);
        if (armor <= 0.0F) {
            return amount;
        }
        float afterToughness = 2.0F + toughness / 4.0F;
        float effective = Math.max(0.0F, Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / afterToughness)));
        return amount * (1.0F - effective / 25.0F);
    }

    private double attributeOrZero(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        return instance == null ? 0.0 : instance.getValue();
    }

    /** knockback: pushed away from (x, z) relative to the entity, less by the knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - attributeOrZero(Attributes.f_22278_);
        if (strength <= 0.0) {
            return;
        }
        f_19812_ = true;
        double length = Math.sqrt(x * x + z * z);
        if (length < 1.0E-4) {
            return;
        }
        double px = x / length * strength;
        double pz = z / length * strength;
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ / 2.0 - px, m_20096_() ? Math.min(0.4, v.f_82480_ / 2.0 + strength) : v.f_82480_,
                v.f_82481_ / 2.0 - pz);
    }

    /** die: posts LivingDeathEvent (cancelable) and starts the death. */
    public void m_6667_(DamageSource source) {
        die(source);
    }

    /** die, readable spelling. */
    public void die(DamageSource source) {
        if (isRemoved() || dead) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) {
            return;
        }
        dead = true;
        if (!m_9236_().m_5776_()) {
            dropEquipment();
        }
    }

    /** Drops what the entity carries when it dies (nothing by default; mobs drop by chance). */
    protected void dropEquipment() {
    }

    /** The body lies for 20 ticks, then is removed. */
    protected void tickDeath() {
        f_20919_++;
        if (f_20919_ >= 20 && !m_9236_().m_5776_() && !isRemoved()) {
            m_146870_();
        }
    }

    /** getHurtSound. */
    protected SoundEvent m_7975_(DamageSource source) {
        return getHurtSound(source);
    }

    /** getHurtSound, readable spelling. */
    protected SoundEvent getHurtSound(DamageSource source) {
        return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.hurt"));
    }

    /** getDeathSound. */
    protected SoundEvent m_5592_() {
        return getDeathSound();
    }

    /** getDeathSound, readable spelling. */
    protected SoundEvent getDeathSound() {
        return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.death"));
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    /** The pitch of hurt and death sounds: around 1, a little random. */
    public float getVoicePitch() {
        return (m_217043_().m_188501_() - m_217043_().m_188501_()) * 0.2F + 1.0F;
    }

    /** getLastHurtByMob: the last living attacker (forgotten after 100 ticks). */
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** getLastHurtByMob, readable spelling. */
    public LivingEntity getLastHurtByMob() {
        return m_21188_();
    }

    /** setLastHurtByMob. */
    public void setLastHurtByMob(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = tickCount;
    }

    /** getLastHurtByMobTimestamp: the tick count of that hit. */
    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    /** getLastHurtMob: the last entity this one attacked. */
    public Entity getLastHurtMob() {
        return lastHurtMob;
    }

    /** setLastHurtMob. */
    public void setLastHurtMob(Entity target) {
        lastHurtMob = target;
    }

    /** getKillCredit: who gets credit for a death now: the last attacking player, else the last attacker. */
    public LivingEntity m_21232_() {
        if (lastHurtByPlayer != null) {
            return lastHurtByPlayer;
        }
        return lastHurtByMob;
    }

    /** doHurtTarget: a plain living entity deals no melee damage (mobs do). */
    public boolean m_7327_(Entity target) {
        return doHurtTarget(target);
    }

    /** doHurtTarget, readable spelling. */
    public boolean doHurtTarget(Entity target) {
        setLastHurtMob(target);
        return false;
    }

    // ----- sight -----

    /** hasLineOfSight: no block between the eyes (within 128 blocks). */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) {
            return false;
        }
        Vec3 from = m_146892_();
        Vec3 to = other.m_146892_();
        if (to.m_82554_(from) > 128.0) {
            return false;
        }
        return m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this))
                .m_6662_() == HitResult.Type.MISS;
    }

    // ----- ticking -----

    /** Posts LivingTickEvent (a canceled one skips the tick), then ticks, moves (aiStep) and turns. */
    @Override
    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.tick();
        updateUsingItem();
        m_8107_();
        double dx = m_20185_() - f_19854_;
        double dz = m_20189_() - f_19856_;
        float moved = (float) Math.sqrt(dx * dx + dz * dz);
        f_20884_ = f_20883_;
        yHeadRotO = f_20885_;
        if (moved > 0.0025F && !m_21224_()) {
            float moveYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            f_20883_ = approachDegrees(f_20883_, moveYaw, 30.0F);
        }
        f_20883_ = approachDegrees(f_20883_, f_20885_, 50.0F);
        f_267362_.update(Math.min(moved * 4.0F, 1.0F), 0.4F);
        swinging = false;
        followVehicle();
    }

    /** Turns an angle toward a target angle by at most the step, in degrees. */
    protected static float approachDegrees(float current, float target, float maxStep) {
        float delta = ((target - current) % 360.0F + 540.0F) % 360.0F - 180.0F;
        if (delta > maxStep) {
            delta = maxStep;
        } else if (delta < -maxStep) {
            delta = -maxStep;
        }
        return current + delta;
    }

    /** Living part of every tick: hurt flash, effects, attacker memory and the death countdown. */
    @Override
    public void baseTick() {
        super.baseTick();
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (!m_9236_().m_5776_()) {
            tickEffects();
        }
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || tickCount - lastHurtByMobTimestamp > 100)) {
            lastHurtByMob = null;
        }
        if (lastHurtByPlayerTime > 0 && --lastHurtByPlayerTime == 0) {
            lastHurtByPlayer = null;
        }
        if (m_21224_()) {
            if (!dead && !m_9236_().m_5776_()) {
                m_6667_(m_269291_().m_269425_());
            }
            tickDeath();
        }
    }

    /** aiStep: the entity's own movement each tick. */
    public void m_8107_() {
        aiStep();
    }

    /**
     * aiStep, readable spelling: thinks (server side, {@link #serverAiStep}), jumps, walks by its
     * inputs ({@link #m_7023_ travel}) and pushes into others.
     */
    public void aiStep() {
        Vec3 v = m_20184_();
        m_20334_(Math.abs(v.f_82479_) < 0.003 ? 0.0 : v.f_82479_, Math.abs(v.f_82480_) < 0.003 ? 0.0 : v.f_82480_,
                Math.abs(v.f_82481_) < 0.003 ? 0.0 : v.f_82481_);
        if (m_21224_()) {
            xxa = 0.0F;
            zza = 0.0F;
        } else if (isEffectiveAi()) {
            serverAiStep();
        }
        xxa *= 0.98F;
        zza *= 0.98F;
        if ((isEffectiveAi() || !(this instanceof Mob)) && !m_20159_()) {
            m_7023_(new Vec3(xxa, yya, zza));
        }
        m_6138_();
    }

    /** Whether this entity thinks and moves on its own here (the server side). */
    public boolean isEffectiveAi() {
        return !m_9236_().m_5776_();
    }

    /** The server-side thinking of a tick (mobs run their goals and controls here). */
    protected void serverAiStep() {
    }

    /** The walking speed the inputs are scaled by (set by the move control). */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setZza(float zza) {
        this.zza = zza;
    }

    /**
     * travel: accelerates along the input (turned by the y rotation) at the walking speed on the
     * ground or 0.02 in the air, moves, then applies gravity (0.08) and drag.
     */
    public void m_7023_(Vec3 input) {
        boolean ground = m_20096_();
        float friction = ground ? 0.6F * 0.91F : 0.91F;
        float accel = ground ? speed : (isNoGravity() && speed > 0.0F ? speed : 0.02F);
        moveRelative(accel, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        double vy = v.f_82480_;
        if (!isNoGravity()) {
            vy -= 0.08;
        }
        if (isNoGravity()) {
            m_20334_(v.f_82479_ * friction, vy * friction, v.f_82481_ * friction);
        } else {
            m_20334_(v.f_82479_ * friction, vy * 0.98, v.f_82481_ * friction);
        }
    }

    /** moveRelative: adds the input (strafe, up, forward), turned by the y rotation and scaled, to the motion. */
    public void moveRelative(float amount, Vec3 input) {
        double lengthSqr = input.m_82556_();
        if (lengthSqr < 1.0E-7) {
            return;
        }
        Vec3 scaled = (lengthSqr > 1.0 ? input.m_82541_() : input).m_82490_(amount);
        double yaw = Math.toRadians(m_146908_());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        m_20256_(m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_,
                scaled.f_82481_ * cos + scaled.f_82479_ * sin));
    }

    /** pushEntities: pushes against each pushable entity overlapping the box. */
    protected void m_6138_() {
        if (m_9236_().m_5776_()) {
            return;
        }
        List<Entity> touching = m_9236_().m_6249_(this, m_20191_(), e -> e.m_6094_());
        for (Entity other : touching) {
            m_7324_(other);
        }
    }

    /** doPush: pushes one entity. */
    protected void m_7324_(Entity other) {
        other.push(this);
    }

    /** Living entities that are alive can be pushed. */
    @Override
    public boolean m_6094_() {
        return m_6084_() && !m_5833_();
    }

    /** Living entities that are alive can be hit. */
    @Override
    public boolean m_6087_() {
        return !isRemoved();
    }

    /** Falls deal a point per block beyond 3. */
    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        m_6469_(m_269291_().fall(), damage);
        return true;
    }

    /** A living entity looks along its head's yaw. */
    @Override
    protected float viewYRot(float partialTick) {
        return partialTick == 1.0F ? f_20885_ : yHeadRotO + (f_20885_ - yHeadRotO) * partialTick;
    }

    @Override
    public float getYHeadRot() {
        return f_20885_;
    }

    @Override
    public void setYHeadRot(float yHeadRot) {
        f_20885_ = yHeadRot;
    }

    @Override
    public void setYBodyRot(float yBodyRot) {
        f_20883_ = yBodyRot;
    }

    // ----- saving -----

    /** Saves health, effects' absence aside, and equipment counts; subclasses add theirs. */
    @Override
    public CompoundTag saveWithoutId(CompoundTag tag) {
        putFloat(tag, "Health", m_21223_());
        tag.m_128405_("HurtTime", hurtTime);
        tag.m_128405_("DeathTime", f_20919_);
        return super.saveWithoutId(tag);
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        if (tag.contains("Health")) {
            setHealth((float) getDouble(tag, "Health"));
        }
        if (tag.contains("HurtTime")) {
            hurtTime = tag.m_128451_("HurtTime");
        }
        if (tag.contains("DeathTime")) {
            f_20919_ = tag.m_128451_("DeathTime");
        }
        super.m_20258_(tag);
    }
}
