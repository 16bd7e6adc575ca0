/*
 * A boss monster whose server side picks an animation index and publishes it through synced entity
 * data, so that each client restarts the matching AnimationState and reports a model animation
 * name. Public play* triggers lock an attack animation for a set number of ticks. The per-tick AI
 * step counts that lock down, holds the spin-rest pose while recovering, and otherwise switches
 * between walk and idle by velocity. The same step damages entities standing in tracked ichor
 * blocks and refreshes who sees the boss bar. Vibrations heard through WardenVibrationUser replay
 * the perceive animation and can pick a player target. Right-clicking with the right items drives
 * a mouth state that ends in an explosion that kills the warden.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;
import com.mojang.serialization.Dynamic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TwistedWardenMeleeArcGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TwistedWardenScreamSummonGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TwistedWardenSonicBoomGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TwistedWardenSoulFeastGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.TwistedWardenSpinAttackGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class TwistedWardenEntity extends Monster implements VibrationSystem, MobModelAnimatable {

    // One AnimationState per animation index
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();
    public final AnimationState animationState4 = new AnimationState();
    public final AnimationState animationState5 = new AnimationState();
    public final AnimationState animationState6 = new AnimationState();
    public final AnimationState animationState7 = new AnimationState();
    /**
     * Index 9 (spin rest) has no state of its own: when ANIM becomes 9 every state below is
     * stopped, and only getDesiredAnimation gives it a model animation.
     */
    public final AnimationState animationState8 = new AnimationState();

    // Animation index synced via entity data
    // 0 = Idle, 1 = Walk, 2 = Scream Summon, 3 = Melee Attack
    // 4 = Perceive Vibration, 5 = Sonic Boom, 6 = Soul Feast
    // Ichorpools = 7, Spin Attack = 8,
    // Spin Rest (shown while recovering) = 9.
    private static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(TwistedWardenEntity.class, EntityDataSerializers.f_135028_);

    // Current animation index as an int (-1 = unset), mirrors ANIM.
    private int activeAnim = -1;   // which variant is active (-1 = unset)
    /**
     * Lowered by one on each server AI step; while it is above zero the walk/idle selection is
     * skipped, and recovering resets it to zero.
     */
    private int forcedAnimTicks = 0;  // >0 while a non-looping attack anim owns the model

    // Boss bar, shown only to nearby players
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE,
            BossEvent.BossBarOverlay.PROGRESS);

    // Vibration / perceive system state
    private final DynamicGameEventListener<VibrationSystem.Listener> dynamicGameEventListener = new DynamicGameEventListener(new VibrationSystem.Listener(this));
    /**
     * Supplies the listener radius, position, filter and reaction for the vibration ticker; it
     * keeps a back-reference to this warden.
     */
    private final VibrationSystem.User vibrationUser = new WardenVibrationUser(this);
    /**
     * Not final because loading replaces it with the decoded listener data.
     */
    private VibrationSystem.Data vibrationData = new VibrationSystem.Data();

    // While set, incoming damage is multiplied by 1.5
    private boolean vulnerable = false;

    /**
     * While true, the AI step forces ANIM to 9 on every tick and drops any attack lock; the flag
     * is not written to NBT.
     */
    private boolean recovering = false;
    public boolean isRecovering() { return recovering; }
    public void setRecovering(boolean recovering) { this.recovering = recovering; }

    // Tracked ichor blocks damage living entities standing in them until they
    // expire; expired blocks that are still ichor get removed.
    private final List<IchorPuddle> ichorPuddles = new ArrayList<>();
    /**
     * Damage lands whenever the remaining ticks are a multiple of 10: a 40-tick puddle counts 39,
     * 38 and so on, hitting at 30, 20 and 10, then it is removed at 0 before any hit, so three
     * hits in all.
     */
    private static final int ICHOR_DAMAGE_INTERVAL = 10;
    private static final float ICHOR_DAMAGE = 3.0F;

    /** Tracks an ichor block for the given number of ticks. */
    public void trackIchorPuddle(BlockPos pos, int lifetimeTicks) {
        // No de-duplication: a position tracked twice deals damage twice, and the first entry to
        // expire removes the block, after which the other one sees no ichor and drops out.
        this.ichorPuddles.add(new IchorPuddle(pos, lifetimeTicks));
    }

    /**
     * Runs once per server AI step; removing through the iterator keeps the loop valid while
     * entries expire.
     */
    private void tickIchorPuddles() {
        if (this.ichorPuddles.isEmpty()) return;
        Level level = this.m_9236_();
        Iterator<IchorPuddle> it = this.ichorPuddles.iterator();
        while (it.hasNext()) {
            IchorPuddle puddle = it.next();
            // Counting down before the checks means a lifetime of 1 is removed on the first tick
            // without dealing damage.
            puddle.ticksLeft--;
            // The block is checked every tick, so a puddle that was mined or replaced stops being
            // tracked at once.
            boolean stillIchor = level.m_8055_(puddle.pos)
                    .m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get());
            if (puddle.ticksLeft <= 0 || !stillIchor) {
                // Expired or already replaced by another block.
                if (stillIchor) level.m_7471_(puddle.pos, false);
                it.remove();
                continue;
            }
            if (puddle.ticksLeft % ICHOR_DAMAGE_INTERVAL == 0) {
                // The unit cube of the block, grown 0.4 sideways and 0.2 up and down, so it also
                // catches entities standing on top of the block.
                AABB area = new AABB(puddle.pos).m_82377_(0.4D, 0.2D, 0.4D);
                // The damage is attributed to this warden.
                DamageSource ichorDamage = this.m_269291_().m_269333_(this);
                // Skips the warden itself and entities that are no longer alive.
                for (LivingEntity e : level.m_6443_(LivingEntity.class, area,
                        e -> e != this && e.m_6084_())) {
                    e.m_6469_(ichorDamage, ICHOR_DAMAGE);
                }
            }
        }
    }

    /**
     * Holds the fixed position and a countdown that tickIchorPuddles changes in place.
     */
    private static final class IchorPuddle {
        final BlockPos pos;
        int ticksLeft;
        IchorPuddle(BlockPos pos, int ticksLeft) {
            this.pos = pos;
            this.ticksLeft = ticksLeft;
        }
    }

    /**
     * Sets the fields the code comments describe: XP reward, AI on, persistence and step height.
     */
    public TwistedWardenEntity(EntityType<TwistedWardenEntity> type, Level world) {
        super(type, world);

        this.f_21364_ = 100; // xp reward
        this.m_21557_(false); // AI enabled

        this.m_21530_();  // never despawns
        this.m_274367_(1.7F); // step height
    }

    /**
     * A counter whose value carries no meaning: each increment is a change that reaches clients
     * and restarts the perceive animation.
     */
    private static final EntityDataAccessor<Integer> VIBRATION_TRIGGER
            = SynchedEntityData.m_135353_(TwistedWardenEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Registers the synced values with their defaults: ANIM -1 (no state starts until the server
     * picks one), mouth 0 and counter 0. MOUTH_STATE is declared further down, but as a static
     * field it is initialised before any instance runs this.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ANIM, -1);
        this.f_19804_.m_135372_(MOUTH_STATE, 0);
        this.f_19804_.m_135372_(VIBRATION_TRIGGER, 0);
    }

    /**
     * Reacts to synced values as they change; clients get ANIM here, and the client-side copy of
     * activeAnim is only set on this path.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        if (ANIM.equals(data)) {
            this.activeAnim = (Integer) this.f_19804_.m_135370_(ANIM);

            // Stop every state, then start the new one.
            this.animationState0.m_216973_();
            this.animationState1.m_216973_();
            this.animationState2.m_216973_();
            this.animationState3.m_216973_();
            // (vibration is driven by its own trigger)
            this.animationState5.m_216973_();
            this.animationState6.m_216973_();
            this.animationState7.m_216973_();
            this.animationState8.m_216973_(); // spin-attack
            // Example: ANIM 5 stops every state except 4, then starts state 5 at the current tick
            // count. The values -1, 4 and 9 reach the default branch, so nothing is started for
            // them.
            switch ((Integer) this.f_19804_.m_135370_(ANIM)) {
                case 0 -> this.animationState0.m_216977_(this.f_19797_);     // idle
                case 1 -> this.animationState1.m_216977_(this.f_19797_);     // walk
                case 2 -> this.animationState2.m_216977_(this.f_19797_);     // scream summon
                case 3 -> this.animationState3.m_216977_(this.f_19797_);     // melee
                case 5 -> this.animationState5.m_216977_(this.f_19797_);     // sonic boom
                case 6 -> this.animationState6.m_216977_(this.f_19797_);     // soul feast
                case 7 -> this.animationState7.m_216977_(this.f_19797_);     // ichorpools
                case 8 -> this.animationState8.m_216977_(this.f_19797_);     // spin attack
                default -> {
                }
            }
        } else if (VIBRATION_TRIGGER.equals(data)) {
            // State 4 is never stopped by ANIM changes, so the perceive animation can run on top
            // of any other state.
            this.animationState4.m_216977_(this.f_19797_); // vibration, re-armed on counter change
        }
        super.m_7350_(data);
    }

    /** Lock the model onto one attack animation idle/walk can't override until it ends. */
    private void setActiveAnimation(int index, float lengthSeconds) {
        // Turns seconds into ticks at 20 per second, rounded down, with at least 1: 0.3693 s gives
        // 7 ticks and 2.75 s gives 55. Setting ANIM marks it for sync, and activeAnim is updated
        // right away for the server side.
        this.f_19804_.m_135381_(ANIM, index);
        this.activeAnim = index;
        this.forcedAnimTicks = Math.max(1, (int) (lengthSeconds * 20.0F));
    }

    /* === Public animation triggers (server side only) */
    public void playScreamAnimation() {
        // Every trigger does nothing on the client, so only the server writes ANIM and the lock.
        if (!this.m_9236_().m_5776_()) setActiveAnimation(2, 2.75F);
    }

    public void playAttackAnimation() {
        if (!this.m_9236_().m_5776_()) setActiveAnimation(3, 0.3693F);
    }

    public void playVibrationAnimation() {
        // Reads the counter and writes it back plus one, so two vibrations in a row still each
        // produce a change.
        if (!this.m_9236_().m_5776_())
            this.f_19804_.m_135381_(VIBRATION_TRIGGER,
                    (Integer) this.f_19804_.m_135370_(VIBRATION_TRIGGER) + 1); // bump counter so even re-hits animate
    }

    public void playSonicBoomAnimation() {
        if (!this.m_9236_().m_5776_()) setActiveAnimation(5, 0.8333F);
    }

    public void playSoulAteAnimation() {
        if (!this.m_9236_().m_5776_()) setActiveAnimation(6, 3.5F);
    }

    public void playIchorpoolsAnimation() {
        if (!this.m_9236_().m_5776_()) setActiveAnimation(7, 1.6667F);
    }

    /** Play the spin attack; it holds the model for the given length plus one second.
     *  @param lengthSeconds spin animation length */
    public void playSpinAnimation(float lengthSeconds) {
        // A 2.0-second spin holds the model for 3.0 seconds, which is 60 ticks.
        if (!this.m_9236_().m_5776_()) setActiveAnimation(8, lengthSeconds + 1.0F);
    }

    /** True while the spin-rest animation (shown while recovering) is active. */
    public boolean isSpinResting() {
        // Index 9 is only written by the AI step while recovering is set.
        return this.activeAnim == 9;
    }

    /**
     * Read by the damage scaling method further down; it is not saved.
     */
    public void setVulnerable(boolean vulnerable) {
        this.vulnerable = vulnerable;
    }

    // TNT-in-mouth state: 0 = empty, 1 = opened (AI off), 2..4 = TNT loaded,
    // 4 = ready to be ignited.
    private static final EntityDataAccessor<Integer> MOUTH_STATE = SynchedEntityData.m_135353_(TwistedWardenEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Three loads after opening take the mouth from 1 to 4, and only state 4 accepts the igniting
     * items.
     */
    private static final int MOUTH_TNT_READY = 4;

    /**
     * Each branch needs both a mouth value and an item, checked in order. The server changes
     * state, while both sides return a sided success so the client also treats the click as
     * handled. Any other case falls through to the default interaction.
     */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        int mouth = (Integer) this.f_19804_.m_135370_(MOUTH_STATE);
        // Opening is only possible from state 0, so a second use of the opening item while open is
        // ignored here.
        if (mouth == 0 && held.m_150930_(Items.f_42398_)) {
            // Open the mouth and switch the AI off.
            if (!this.m_9236_().m_5776_()) {
                this.f_19804_.m_135381_(MOUTH_STATE, 1);
                // AI stays off from here until detonation or a load with a saved mouth state of 0.
                this.m_21557_(true);
                // The item is used up unless the player has the instant-build ability, which is
                // creative mode.
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11708_, SoundSource.NEUTRAL, 2.0F, 0.6F);
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }
        // Accepts states 1 to 3 only, so a fourth load at state 4 falls through.
        if (mouth >= 1 && mouth < MOUTH_TNT_READY && held.m_150930_(Items.f_41996_)) {
            // Load one more TNT into the mouth.
            if (!this.m_9236_().m_5776_()) {
                this.f_19804_.m_135381_(MOUTH_STATE, mouth + 1);
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12512_, SoundSource.NEUTRAL, 1.5F, 1.2F);
                if (this.m_9236_() instanceof ServerLevel sl) {
                    // Particles appear just below eye height, the same point the explosion later
                    // uses as the mouth.
                    sl.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20188_() - this.m_20206_() * 0.1D, this.m_20189_(), 15, 0.3D, 0.2D, 0.3D, 0.02D);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }
        if (mouth == MOUTH_TNT_READY && (held.m_150930_(Items.f_42409_) || held.m_150930_(Items.f_42613_))) {
            // Ignite the loaded TNT.
            if (!this.m_9236_().m_5776_()) {
                // The first igniter loses one point of durability and plays the break effect for
                // that hand if it breaks; the other igniter is consumed like the load items.
                if (held.m_150930_(Items.f_42409_)) held.m_41622_(1, player, p -> p.m_21190_(hand));
                else if (!player.m_150110_().f_35937_) held.m_41774_(1);
                detonateMouthTnt();
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }
        // empty hand / unrelated item / wrong moment: standard rules apply.
        return super.m_6071_(player, hand);
    }

    /** Explodes at the mouth, kills the warden and resets the mouth state. */
    private void detonateMouthTnt() {
        // The mouth is at eye height minus a tenth of the entity height.
        Level level = this.m_9236_();
        double mx = this.m_20185_();
        double my = this.m_20188_() - this.m_20206_() * 0.1D;
        double mz = this.m_20189_();
        // The blast has power 6 with this warden as its source and TNT-style block interaction.
        level.m_254849_(this, mx, my, mz, 6.0F, Level.ExplosionInteraction.TNT);
        // Goes through this class's hurt override with the largest float amount.
        this.m_6469_(this.m_269291_().m_269093_(null), Float.MAX_VALUE);
        // The mouth and AI are reset after the damage call, so the same state is left whether or
        // not the warden survived.
        this.f_19804_.m_135381_(MOUTH_STATE, 0);
        this.m_21557_(false);
    }

    /**
     * Lower priority numbers win when goals compete, so the spin attack can pre-empt the others.
     * The target goals retaliate first and otherwise pick the nearest player.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TwistedWardenSpinAttackGoal(this));
        this.f_21345_.m_25352_(2, new TwistedWardenSoulFeastGoal(this));
        this.f_21345_.m_25352_(3, new TwistedWardenSonicBoomGoal(this));
        this.f_21345_.m_25352_(4, new TwistedWardenScreamSummonGoal(this));
        this.f_21345_.m_25352_(5, new TwistedWardenMeleeArcGoal(this));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Retaliate only against players that hurt it.
        this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    /**
     * All animation, boss bar and ichor work runs only on the server; clients follow through the
     * synced data.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            // Spawn sound on the first tick.
            if (this.f_19797_ == 1) {
                SoundEvent screamIn = SiftSounds.mob("mob.maw.themaw_spawn");
                if (screamIn != null)
                    this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            screamIn, this.m_5720_(), 1.0F, 1.0F);
            }

            // Hold the spin-rest animation while recovering.
            if (this.recovering) {
                // Recovering beats any running attack lock, which is dropped rather than resumed.
                this.forcedAnimTicks = 0;
                if (this.activeAnim != 9) {
                    this.f_19804_.m_135381_(ANIM, 9);
                    this.activeAnim = 9;
                }
            } else if (this.forcedAnimTicks > 0) {
                this.forcedAnimTicks--;
            } else {
                // Walk / idle follow actual movement (looping).
                boolean moving = this.m_20184_().m_165925_() > 0.0004D;
                int looping = moving ? 1 : 0;
                // Writes only on a change, so the looping state is not written again on every
                // tick.
                if (this.activeAnim != looping) {
                    this.f_19804_.m_135381_(ANIM, looping);
                    this.activeAnim = looping;
                }
            }

            // Update boss bar viewers by distance every 10 ticks.
            if (this.f_19797_ % 10 == 0) {
                siftUpdateBossBarRange();
            }
            // Example: 300 of 600 health shows a half-full bar.
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
            this.tickIchorPuddles(); // tracked ichor damages entities and expires
        }
    }

    /**
     * Runs the vibration ticker on every server tick with the current data and user objects.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Level level = this.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            VibrationSystem.Ticker.m_280259_(serverLevel, this.vibrationData, this.vibrationUser);
        }
    }

    /**
     * Example: 20 incoming while vulnerable becomes 30; otherwise the amount passes through
     * unchanged.
     */
    public float m_6515_(DamageSource damagesource, float amount) {
        return this.vulnerable ? amount * 1.5F : amount;
    }

    /**
     * Sources of either of the two listed damage types are refused completely and report no damage
     * taken.
     */
    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        if (!damagesource.m_276093_(DamageTypes.f_268631_) && !damagesource.m_276093_(DamageTypes.f_268585_)) {
            return super.m_6469_(damagesource, amount);
        }
        return false;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Width and height of every pose are doubled.
        return super.m_6972_(pose).m_20388_(2.0F);
    }

    /**
     * Hands the listener over only in a server level; on clients nothing is registered.
     */
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> listenerConsumer) {
        Level level = this.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            listenerConsumer.accept(this.dynamicGameEventListener, serverLevel);
        }
    }

    /**
     * Returns the current object, which loading may have replaced.
     */
    public VibrationSystem.Data m_280002_() {
        return this.vibrationData;
    }

    public VibrationSystem.User m_280445_() {
        return this.vibrationUser;
    }

    public SoundEvent m_7515_() {
        return SoundEvents.f_215776_;
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the step sound at low volume whatever the block is.
        this.m_5496_(SoundEvents.f_215773_, 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource ds) {
        // Falls back to a built-in sound whenever the mod sound lookup returns null; the death
        // sound below does the same.
        SoundEvent s = SiftSounds.mob("mob.maw.themaw_hurt2");
        return s != null ? s : SoundEvents.f_215763_;
    }

    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.maw.themaw_death");
        return s != null ? s : SoundEvents.f_215779_;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Only show the boss bar to players within 56 blocks (56² = 3136).
        if (player.m_20280_(this) <= 3136.0D) {
            this.bossEvent.m_6543_(player);
        }
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // Removal does not depend on distance.
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
        // Clears every viewer from the boss bar when the warden dies.
        this.bossEvent.m_7706_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("MouthState", (Integer) this.f_19804_.m_135370_(MOUTH_STATE));
        // Encoding errors are dropped without a message, and the listener key is then left out.
        // Animation, recovering, vulnerability and ichor puddles are not saved.
        VibrationSystem.Data.f_279637_.encodeStart(NbtOps.f_128958_, this.vibrationData).resultOrPartial(error -> {
        }).ifPresent(tag -> compound.m_128365_("listener", tag));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("MouthState")) {
            int mstate = compound.m_128451_("MouthState");
            this.f_19804_.m_135381_(MOUTH_STATE, mstate);
            // Example: a saved state of 3 reloads with AI off and still accepts one more load; 0
            // turns the AI back on.
            this.m_21557_(mstate >= 1); // AI stays off while the mouth is open
        }
        // Tag type 10 is a compound; if parsing fails, the freshly built vibration data stays.
        if (compound.m_128425_("listener", 10)) {
            VibrationSystem.Data.f_279637_.parse(new Dynamic(NbtOps.f_128958_, compound.m_128469_("listener"))).resultOrPartial(error -> {
            }).ifPresent(data -> this.vibrationData = data);
        }
    }

    /**
     * No spawn placement is registered for this entity.
     */
    public static void init(SpawnPlacementRegisterEvent event) {
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:twisted_warden");
    }

    /**
     * Reads activeAnim, which clients set when ANIM syncs, so -1 before the first sync also gives
     * null. Index 9 reuses the spin animation.
     */
    @Override
    public String getDesiredAnimation() {
        // Indices without a model animation (4, 7) return null.
        return switch (this.activeAnim) {
            case 0 -> "Maw_Idle";
            case 1 -> "Maw_Walk";
            case 2 -> "Maw_Summon";
            case 3 -> "Maw_BasicAttack_1";
            case 5 -> "Maw_SonicBoom";
            case 6 -> "Maw_SoulPuke";
            case 8, 9 -> "Maw_SpinAttack";
            default -> null;
        };
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.24);               // MOVEMENT_SPEED
        builder = builder.m_22268_(Attributes.f_22276_, 600.0);              // MAX_HEALTH
        builder = builder.m_22268_(Attributes.f_22284_, 4.0);                // ARMOR
        builder = builder.m_22268_(Attributes.f_22281_, 20.0);               // ATTACK_DAMAGE
        builder = builder.m_22268_(Attributes.f_22277_, 128.0);              // FOLLOW_RANGE
        builder = builder.m_22268_(Attributes.f_22278_, 2.1);                // KNOCKBACK_RESISTANCE
        builder = builder.m_22268_(Attributes.f_22282_, 1.3);                // ATTACK_KNOCKBACK
        return builder;
    }

    /**
     * Ties the vibration listener to the warden: how far it hears, where it listens from, when it
     * accepts events and what it does with them.
     */
    private static final class WardenVibrationUser implements VibrationSystem.User {

        private final TwistedWardenEntity entity;
        private final PositionSource positionSource;

        private WardenVibrationUser(TwistedWardenEntity entity) {
            this.entity = entity;
            // Listens from the warden's eye height, and the position moves with the entity.
            this.positionSource = new EntityPositionSource(entity, entity.m_20192_());
        }

        public int m_280351_() {
            return 24; // listener radius
        }

        public PositionSource m_280010_() {
            return this.positionSource;
        }

        /**
         * Every event in the tag is accepted while the warden is alive; distance and blocking are
         * left to the vibration system.
         */
        public boolean m_280080_(ServerLevel level, BlockPos pos, GameEvent gameEvent, GameEvent.Context context) {
            // listens only while alive
            return this.entity.m_6084_();
        }

        /**
         * The perceive animation plays for any source, but only a source that is a player can
         * become the target.
         */
        public void m_280271_(ServerLevel level, BlockPos pos, GameEvent gameEvent, Entity source, Entity projectileOwner, float distance) {
            // hears something → "Perceive Vibration" animation.
            this.entity.playVibrationAnimation();
            // and, if it has no target, targets the player that caused it.
            if (source instanceof Player player) {
                // Never replaces an existing target, and the player must pass the EntitySelector
                // test.
                if (this.entity.m_5448_() == null && EntitySelector.f_20406_.test(player)) {
                    this.entity.m_6710_(player);
                }
            }
        }

        /**
         * Only game events in this tag reach the listener.
         */
        public TagKey<GameEvent> m_280028_() {
            return GameEventTags.f_215853_;
        }
    }

    /**
     * Between 56 and 72 blocks nothing changes: a player at 60 keeps the bar if they already have
     * it and does not get it if they don't. Only players in the warden's own level are checked.
     */
    private void siftUpdateBossBarRange() {
        Level level = this.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            double show = 56.0D * 56.0D;
            double hide = 72.0D * 72.0D; // show at 56, hide past 72 (hysteresis)

            for (ServerPlayer p : serverLevel.m_6907_()) {
                double d = p.m_20280_(this);
                boolean has = this.bossEvent.m_8324_().contains(p);
                if (!has && d <= show) {
                    this.bossEvent.m_6543_(p);
                } else if (has && d > hide) {
                    this.bossEvent.m_6539_(p);
                }
            }
        }
    }
}
