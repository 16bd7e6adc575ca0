/*
 * A golem mob that starts dormant and wakes when a player uses a soul block item on it; once awake
 * it strolls, looks around and can play a greeting. While m_5776_ is false, m_8107_ picks an
 * animation index and writes it to the synced ANIM value. m_7350_ reacts to each ANIM change by
 * stopping all five AnimationStates and starting the matching one. While m_5776_ is true, m_8119_
 * loops the running state or stops it once a fixed time has passed. The active flag is set only
 * where m_5776_ is false, so the other side infers it from the synced TEXTURE string.
 * getMobModelId and getDesiredAnimation give the same state to MobModelAnimatable. Natural spawns
 * are limited to positions inside an ancient city.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftAdvancements;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSymphonies;
import net.mcreator.mcd2_the_sift_dimension.custom.model.animations.echo_golemAnimation;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.EchoGolemGreetGoal;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class EchoGolemEntity extends PathfinderMob implements MobModelAnimatable {
    /**
     * Synced texture key. It is also the only sign of activation where m_5776_ is true, since
     * m_6071_ and getMobModelId compare it with "echo_golem".
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EchoGolemEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Synced animation index: -1 for none, 0 to 4 for the five AnimationState fields. Written only
     * through setActiveAnimation.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(EchoGolemEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Indexed 0 to 4 to match ANIM and the names in getDesiredAnimation: idle, walk, bowing,
     * dormant idle, greeting wave.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();
    public final AnimationState animationState4 = new AnimationState();

    /**
     * Last index applied or sent on this side. setActiveAnimation uses it to skip unchanged
     * writes, and getDesiredAnimation reads it. It starts at -1 to match ANIM's default.
     */
    private int activeAnim = -1;
    /**
     * Remaining m_8107_ calls during which the greeting index is left in place instead of being
     * replaced by idle or walk.
     */
    private int forcedAnimTicks = 0;
    /**
     * Not synced; the other side sees it only through TEXTURE. Saved under "Active".
     */
    private boolean active = false;

    public EchoGolemEntity(EntityType<EchoGolemEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(1.0f);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // activeAnim is copied first so getDesiredAnimation is correct on the side receiving the
        // update. Every state is stopped before one is started, so at most one runs; -1 or any
        // value outside 0 to 4 leaves all five stopped.
        if (ANIM.equals(data)) {
            this.activeAnim = this.f_19804_.m_135370_(ANIM);
            this.animationState0.m_216973_();
            this.animationState1.m_216973_();
            this.animationState2.m_216973_();
            this.animationState3.m_216973_();
            this.animationState4.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> this.animationState0.m_216977_(this.f_19797_);
                case 1 -> this.animationState1.m_216977_(this.f_19797_);
                case 2 -> this.animationState2.m_216977_(this.f_19797_);
                case 3 -> this.animationState3.m_216977_(this.f_19797_);
                case 4 -> this.animationState4.m_216977_(this.f_19797_);
                default -> {
                }
            }
        }
        super.m_7350_(data);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A new golem is dormant with ANIM -1. Its first m_8107_ call while m_5776_ is false then
        // writes index 3, because activeAnim -1 differs from 3.
        this.f_19804_.m_135372_(TEXTURE, "ench_golem_no_soul_block");
        this.f_19804_.m_135372_(ANIM, -1);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Keeps the local flag and the synced texture together. m_7378_ restores both from the save
     * instead of calling this.
     */
    public void setActive(boolean active) {
        this.active = active;
        this.setTexture(active ? "echo_golem" : "ench_golem_no_soul_block");
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // FloatGoal and EchoGolemGreetGoal are not gated here. The three wandering and looking
        // goals below can only start while active, so a dormant golem stays still.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EchoGolemGreetGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0) {
            @Override
            public boolean m_8036_() {
                return EchoGolemEntity.this.isActive() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0f) {
            @Override
            public boolean m_8036_() {
                return EchoGolemEntity.this.isActive() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
            @Override
            public boolean m_8036_() {
                return EchoGolemEntity.this.isActive() && super.m_8036_();
            }
        });
    }

    private void setActiveAnimation(int index) {
        // Skips the write when the index has not changed.
        if (this.activeAnim == index) return;
        this.f_19804_.m_135381_(ANIM, index);
        this.activeAnim = index;
    }

    public void playGreetAnimation() {
        // Only acts while m_5776_ is false, the side that writes ANIM in this class. The greeting
        // index is then held for 40 m_8107_ calls, since Math.max(1, 40) is always 40.
        if (m_9236_().m_5776_()) return;
        setActiveAnimation(4);
        this.forcedAnimTicks = Math.max(1, 40);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The active field is never set while m_5776_ is true, so on that side activation is read
        // from the synced texture.
        boolean isActiveHere = m_9236_().m_5776_() ? "echo_golem".equals(this.getTexture()) : this.active;
        // A dormant golem accepts the soul block item outright, or a SiftSymphonies.SoulBlockItem
        // only while m_6144_ holds for the player. An active golem falls through to the default
        // interaction.
        if (!isActiveHere && (stack.m_150930_(Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get().m_5456_())
                || (stack.m_41720_() instanceof SiftSymphonies.SoulBlockItem && player.m_6144_()))) {
            // All effects happen on one side; the other side only returns the result below.
            if (!m_9236_().m_5776_()) {
                this.setActive(true);
                if (player instanceof ServerPlayer serverPlayer) {
                    SiftAdvancements.award(serverPlayer, "choir_conductor");
                }
                // One item is used up unless f_35937_ is set on the player's abilities.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_215740_, SoundSource.NEUTRAL, 1.0f, 1.2f);
                if (m_9236_() instanceof ServerLevel serverLevel) {
                    // 20 particles at 0.8 of the golem's height, with a spread of 0.3 on each
                    // axis.
                    serverLevel.m_8767_(ParticleTypes.f_235898_,
                            m_20185_(), m_20186_() + (double) this.m_20206_() * 0.8d, m_20189_(),
                            20, 0.3d, 0.3d, 0.3d, 0.05d);
                }
            }
            return InteractionResult.m_19078_(m_9236_().m_5776_());
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_9236_().m_5776_()) return;
        // Dormant always shows 3. When active, a pending greeting counts down first; otherwise the
        // golem shows 1 when m_165925_ of its motion is above 0.0004 and 0 when it is not. A value
        // of 0.0009 gives walk; 0.0001 gives idle. Index 2 is never chosen here.
        if (!this.active) {
            setActiveAnimation(3);
        } else if (this.forcedAnimTicks > 0) {
            this.forcedAnimTicks--;
        } else {
            boolean moving = m_20184_().m_165925_() > 0.0004d;
            setActiveAnimation(moving ? 1 : 0);
        }
    }

    public SoundEvent m_7975_(DamageSource ds) {
        // Sound looked up by name in the built-in registry each time it is needed.
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    public SoundEvent m_5592_() {
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Texture and Active are saved apart. On load, Texture goes through setTexture and Active
        // is set directly, and a missing key keeps the current value.
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128379_("Active", this.active);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("Active")) this.active = compound.m_128471_("Active");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Loops states once their elapsed time, m_216981_ in milliseconds divided by 1000, reaches
        // 2, 1, 2.4, 2 and 2 seconds. For example, 1500 ms restarts state 1 but not state 0.
        // States 2 and 4 restart only if the matching echo_golemAnimation definition's f_232256_
        // is true; otherwise they stop until ANIM changes again.
        if (m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                float elapsedSeconds = this.animationState0.m_216981_() / 1000f;
                if (elapsedSeconds >= 2f) {
                    this.animationState0.m_216977_(this.f_19797_);
                }
            }

            if (this.animationState1.m_216984_()) {
                float elapsedSeconds = this.animationState1.m_216981_() / 1000f;
                if (elapsedSeconds >= 1f) {
                    this.animationState1.m_216977_(this.f_19797_);
                }
            }

            if (this.animationState2.m_216984_()) {
                float elapsedSeconds = this.animationState2.m_216981_() / 1000f;
                if (elapsedSeconds >= 2.4f) {
                    if (echo_golemAnimation.bow.f_232256_()) {
                        this.animationState2.m_216977_(this.f_19797_);
                    } else {
                        this.animationState2.m_216973_();
                    }
                }
            }

            if (this.animationState3.m_216984_()) {
                float elapsedSeconds = this.animationState3.m_216981_() / 1000f;
                if (elapsedSeconds >= 2f) {
                    this.animationState3.m_216977_(this.f_19797_);
                }
            }

            if (this.animationState4.m_216984_()) {
                float elapsedSeconds = this.animationState4.m_216981_() / 1000f;
                if (elapsedSeconds >= 2f) {
                    if (echo_golemAnimation.random.f_232256_()) {
                        this.animationState4.m_216977_(this.f_19797_);
                    } else {
                        this.animationState4.m_216973_();
                    }
                }
            }
        }
    }

    private static final ResourceLocation ANCIENT_CITY_ID = ResourceLocation.withDefaultNamespace("ancient_city");

    /**
     * REPLACE swaps any existing placement rule for ground placement plus the ancient city test.
     */
    public static void init(SpawnPlacementRegisterEvent event) {
        event.register(Mcd2TheSiftDimensionModEntities.ECHO_GOLEM.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, EchoGolemEntity::isValidAncientCitySpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * First runs the standard Mob spawn check. Then it looks up ancient_city in the level's
     * structure registry and requires the m_220494_ result at pos to pass m_73603_. A missing
     * registry entry makes every spawn fail.
     */
    private static boolean isValidAncientCitySpawn(EntityType<EchoGolemEntity> entityType, ServerLevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        if (!Mob.m_217057_(entityType, world, reason, pos, random)) {
            return false;
        }
        ServerLevel serverLevel = world.m_6018_();
        Registry<Structure> structures = serverLevel.m_9598_().m_175515_(Registries.f_256944_);
        Structure ancientCity = structures.m_7745_(ANCIENT_CITY_ID);
        return ancientCity != null && serverLevel.m_215010_().m_220494_(pos, ancientCity).m_73603_();
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("echo_golem".equals(this.getTexture()) ? "mcd2_the_sift_dimension:echo_golem" : "mcd2_the_sift_dimension:echo_golem_dormant");
    }

    @Override
    public String getDesiredAnimation() {
        return switch (this.activeAnim) {
            case 0 -> "CaretakerGolem_Idle";
            case 1 -> "CaretakerGolem_Walk";
            case 2 -> "CareTakerGolem_Bowing";
            case 3 -> "CaretakerGolem_Deactivate_Idle";
            case 4 -> "CareTakerGolem_Greeting_Wave";
            default -> null;
        };
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 40);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }
}
