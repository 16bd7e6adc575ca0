// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Mob.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/**
 * A living entity that thinks: goal selectors (goals and target goals, registered from the
 * constructor through {@link #m_8099_ registerGoals}), a target, navigation and the move, look and
 * jump controls, which it runs each server tick unless its AI is off.
 */
public abstract class Mob extends LivingEntity {
    /** goalSelector. */
    public final GoalSelector f_21345_;
    /** goalSelector, readable spelling (the same object). */
    public final GoalSelector goalSelector;
    /** targetSelector. */
    public final GoalSelector f_21346_;
    /** targetSelector, readable spelling (the same object). */
    public final GoalSelector targetSelector;
    /** moveControl. */
    protected MoveControl f_21342_;
    protected LookControl lookControl;
    protected JumpControl jumpControl;
    protected PathNavigation navigation;
    /** xpReward: experience dropped on death. */
    protected int f_21364_;
    /** xpReward, readable spelling (the host reads whichever a subclass set). */
    protected int xpReward;

    private final Sensing sensing;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;
    private boolean aggressive;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.goalSelector = this.f_21345_;
        this.f_21346_ = new GoalSelector();
        this.targetSelector = this.f_21346_;
        this.f_21342_ = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.jumpControl = new JumpControl(this);
        this.sensing = new Sensing(this);
        this.navigation = m_6037_(level);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            dropChances.put(slot, 0.085F);
        }
        if (level != null && !level.m_5776_()) {
            m_8099_();
        }
    }

    // ----- goals -----

    /** registerGoals: called from the constructor (server side); adds the mob's goals. */
    protected void m_8099_() {
        registerGoals();
    }

    /** registerGoals, readable spelling. */
    protected void registerGoals() {
    }

    /** createNavigation: the navigation made in the constructor (ground navigation unless overridden). */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    /** getNavigation. */
    public PathNavigation m_21573_() {
        return navigation;
    }

    /** getNavigation, readable spelling. */
    public PathNavigation getNavigation() {
        return m_21573_();
    }

    /** getMoveControl. */
    public MoveControl m_21566_() {
        return f_21342_;
    }

    /** getLookControl. */
    public LookControl m_21563_() {
        return lookControl;
    }

    /** getJumpControl. */
    public JumpControl getJumpControl() {
        return jumpControl;
    }

    /** getSensing. */
    public Sensing m_21574_() {
        return sensing;
    }

    // ----- target -----

    /** getTarget. */
    public LivingEntity m_5448_() {
        return target;
    }

    /** getTarget, readable spelling. */
    public LivingEntity getTarget() {
        return m_5448_();
    }

    /** setTarget: posts LivingChangeTargetEvent; a listener may change or cancel the new target. */
    public void m_6710_(LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        this.target = event.getNewTarget();
    }

    /** setTarget, readable spelling. */
    public void setTarget(LivingEntity target) {
        m_6710_(target);
    }

    /** isAggressive. */
    public boolean m_5912_() {
        return aggressive;
    }

    /** setAggressive. */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    // ----- AI switch and persistence -----

    /** setNoAi: a mob without AI runs no goals or controls and does not move on its own. */
    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    /** setNoAi, readable spelling. */
    public void setNoAi(boolean noAi) {
        m_21557_(noAi);
    }

    /** isNoAi. */
    public boolean m_21525_() {
        return noAi;
    }

    /** isNoAi, readable spelling. */
    public boolean isNoAi() {
        return m_21525_();
    }

    /** setPersistenceRequired: never despawns. */
    public void m_21530_() {
        this.persistenceRequired = true;
    }

    /** setDropChance: the chance the slot's item drops on death. */
    public void m_21409_(EquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    /** Each equipped stack drops with its slot's chance (a chance above 1 always drops). */
    @Override
    protected void dropEquipment() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            float chance = dropChances.get(slot);
            if (!stack.m_41619_() && chance > 0.0F && (chance > 1.0F || m_217043_().m_188501_() < chance)) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    // ----- spawning -----

    /**
     * finalizeSpawn: the last step of spawning a mob into a level; returns the group data shared by
     * a spawned group.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData spawnData, CompoundTag tag) {
        return spawnData;
    }

    /** createMobAttributes: the living attributes plus follow range and attack knockback. */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.createLivingAttributes().add(Attributes.f_22277_, 16.0).add(Attributes.f_22282_);
    }

    /** createMobAttributes, readable spelling. */
    public static AttributeSupplier.Builder createMobAttributes() {
        return m_21552_();
    }

    /**
     * checkMobSpawnRules: a spawner may place the mob anywhere; otherwise the block below must stop
     * movement (not air and not replaceable). Any type is accepted (some callers pass a raw type).
     */
    public static boolean m_217057_(EntityType<?> type, LevelAccessor level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        if (reason == MobSpawnType.SPAWNER) {
            return true;
        }
        BlockState below = level.m_8055_(pos.m_7495_());
        return !below.m_60795_() && !below.m_247087_();
    }

    /** checkMobSpawnRules, readable spelling. */
    public static boolean checkMobSpawnRules(EntityType<?> type, LevelAccessor level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        return m_217057_(type, level, reason, pos, random);
    }

    // ----- interaction and combat -----

    /** Called when a player uses (right-clicks) the mob; hands over to {@link #m_6071_ mobInteract}. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (!m_6084_()) {
            return InteractionResult.PASS;
        }
        return m_6071_(player, hand);
    }

    /** mobInteract: nothing by default. */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * doHurtTarget. In the game both spellings are one method, so a subclass that overrides the
     * readable spelling and calls {@code super.m_7327_} reaches the mob's own hit; every other
     * call runs the readable spelling (and with it such an override).
     */
    @Override
    public boolean m_7327_(Entity target) {
        if (isSuperCallFromReadableOverride(Mob.class, "doHurtTarget", Entity.class)) {
            return meleeHit(target);
        }
        return doHurtTarget(target);
    }

    /** doHurtTarget, readable spelling: the melee hit. */
    @Override
    public boolean doHurtTarget(Entity target) {
        return meleeHit(target);
    }

    /**
     * The melee hit: the ATTACK_DAMAGE attribute as mob-attack damage, knocked back by the
     * ATTACK_KNOCKBACK attribute (plus the base push a hit gives).
     */
    private boolean meleeHit(Entity target) {
        float damage = (float) attributeValueOrZero(Attributes.f_22281_);
        float knockback = (float) attributeValueOrZero(Attributes.f_22282_);
        boolean hit = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                double yaw = Math.toRadians(m_146908_());
                living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
                net.minecraft.world.phys.Vec3 v = m_20184_();
                m_20334_(v.f_82479_ * 0.6, v.f_82480_, v.f_82481_ * 0.6);
            }
            setLastHurtMob(target);
        }
        return hit;
    }

    private double attributeValueOrZero(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        return instance == null ? 0.0 : instance.getValue();
    }

    // ----- sounds -----

    /** getAmbientSound: the idle sound (none by default). */
    protected SoundEvent m_7515_() {
        return null;
    }

    /** Ticks between idle sounds, at least. */
    public int getAmbientSoundInterval() {
        return 80;
    }

    // ----- ticking -----

    /** Mobs think on the server unless their AI is off. */
    @Override
    public boolean isEffectiveAi() {
        return super.isEffectiveAi() && !noAi;
    }

    /**
     * The mob's thinking each server tick: sight checks reset, target and goal selectors (a full
     * update every other tick, running goals only in between), then navigation, move, look and
     * jump controls.
     */
    @Override
    protected void serverAiStep() {
        sensing.tick();
        if ((tickCount + m_19879_()) % 2 == 0 || tickCount <= 1) {
            f_21346_.tick();
            f_21345_.tick();
        } else {
            f_21346_.tickRunningGoals(false);
            f_21345_.tickRunningGoals(false);
        }
        navigation.tick();
        f_21342_.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    /** Plays the ambient sound now and then (the chance grows each tick after the interval). */
    @Override
    public void baseTick() {
        super.baseTick();
        if (m_6084_() && !m_9236_().m_5776_() && m_217043_().m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -getAmbientSoundInterval();
            SoundEvent ambient = m_7515_();
            if (ambient != null) {
                m_5496_(ambient, getSoundVolume(), getVoicePitch());
            }
        }
    }

    /** Forget a target that died or left. */
    @Override
    public void aiStep() {
        super.aiStep();
        if (target != null && (!target.m_6084_() || target.m_9236_() != m_9236_())) {
            target = null;
        }
    }

    // ----- saving -----

    @Override
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putBoolean("NoAI", noAi);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
        return super.saveWithoutId(tag);
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        if (tag.contains("NoAI")) {
            noAi = tag.getBoolean("NoAI");
        }
        if (tag.contains("PersistenceRequired")) {
            persistenceRequired = tag.getBoolean("PersistenceRequired");
        }
        super.m_20258_(tag);
    }
}
