/*
 * Defines a mob whose only target goal is HurtByTargetGoal and whose two-clip animation follows a
 * synced-index pattern. Server code in m_7327_ and m_8107_ sets an index in ANIM, m_7350_ restarts
 * the matching AnimationState when that value changes, and m_8119_ loops or ends the state by
 * elapsed time. The index is -1 for none, 0 for walking and 1 for the bite, and
 * getDesiredAnimation maps it to a clip name.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class BambooSiftMobEntity extends PathfinderMob implements MobModelAnimatable {

    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(BambooSiftMobEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();

    private int activeAnim = -1;
    /**
     * Calls left before m_8107_ may leave the bite index; set to 12 on each attack.
     */
    private int biteAnimTicks = 0;

    public BambooSiftMobEntity(EntityType<BambooSiftMobEntity> type, Level world) {
        super(type, world);
        f_21364_ = 1;
        m_21557_(false);
        m_274367_(0.6f);
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        //General:
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1, true));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * Skips the write when the index is unchanged, so the client clip is not restarted every call.
     */
    private void setActiveAnimation(int index) {
        if (activeAnim == index)
            return;
        this.f_19804_.m_135381_(ANIM, index);
        activeAnim = index;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The parent attack runs first and its result is returned, but the bite index is set
        // whether it succeeded or not; 24 * 0.5 gives 12, and Math.max keeps it at least 1.
        boolean flag = super.m_7327_(target);
        if (!m_9236_().m_5776_()) {
            // play the bite animation once on hit
            setActiveAnimation(1);
            biteAnimTicks = Math.max(1, (int) (24 * 0.5));
        }
        return flag;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().m_5776_()) {
            // countdown the bite animation, otherwise pick walk or no animation
            if (biteAnimTicks > 0) {
                biteAnimTicks--;
            } else {
                boolean moving = this.m_20184_().m_165925_() > 0.0004;
                setActiveAnimation(moving ? 0 : -1);
            }
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // On an ANIM change both states are stopped and the one matching the new index is started
        // from f_19797_, so -1 leaves both stopped.
        if (ANIM.equals(data)) {
            activeAnim = this.f_19804_.m_135370_(ANIM);
            // reset the previous anim so it restarts in sync with the new state
            animationState0.m_216973_();
            animationState1.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> animationState0.m_216977_(this.f_19797_);
                case 1 -> animationState1.m_216977_(this.f_19797_);
            }
        }
        super.m_7350_(data);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        SoundEvent s = SiftSounds.mob("mob.wellspring_ranged.wellspringranged_hurt");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent s = SiftSounds.mob("mob.wellspring_ranged.wellspringranged_death");
        return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Nothing beyond the parent is saved or loaded; ANIM is not stored and m_8107_ sets it
        // again.
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Elapsed time is divided by 1000: the walk restarts after 24/24 = 1 second and the bite
        // stops after 15/24 = 0.625 seconds, while the server holds index 1 for 12 calls.
        if (m_9236_().m_5776_()) {
            // loop the walk cycle by restarting it when it ends
            if (this.animationState0.m_216984_()) {
                float elapsedSeconds = this.animationState0.m_216981_() / 1000f;
                if (elapsedSeconds >= 24 / 24f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
            // play the bite once, then stop it
            if (this.animationState1.m_216984_()) {
                float elapsedSeconds = this.animationState1.m_216981_() / 1000f;
                if (elapsedSeconds >= 15 / 24f)
                    this.animationState1.m_216973_();
            }
        }
    }

    @Override
    public boolean m_213854_() {
        return true;
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        return 0;
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        // Placement depends only on Mob.m_217057_, with no difficulty check; REPLACE overrides an
        // existing registration.
        event.register(Mcd2TheSiftDimensionModEntities.BAMBOO_SIFT_MOB.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random), SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Same test as the lambda in init, as a static method with the spawn-predicate signature.
     */
    public static boolean checkSpawnRules(EntityType<? extends PathfinderMob> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return Mob.m_217057_(entityType, world, reason, pos, random);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:bamboo_sift_mob");
    }

    @Override
    public String getDesiredAnimation() {
        // Any index other than 0 or 1, including -1, yields null.
        return switch (activeAnim) {
            case 0 -> "Wellspring_Ranged_Walk";
            case 1 -> "Wellspring_Ranged_RangedAttack";
            default -> null;
        };
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 2);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }
}
