/*
 * Defines a passive ground mob whose one looping animation is driven by a synced integer, ANIM. On
 * the server side, each AI step calls setActiveAnimation(0), which writes ANIM only when it
 * differs from the cached activeAnim, so the value is sent once rather than every tick. When the
 * synced value changes, m_7350_ stops animationState0 and restarts it if the value is 0. The
 * client-side tick then restarts the state every 0.75 seconds to keep it looping. Its goals flee
 * after damage, avoid players, wander, look around and float.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class WobbleEntity extends PathfinderMob implements MobModelAnimatable {

    /**
     * Synced animation id: -1 means none and 0 means the looping state in animationState0.
     */
    public static final EntityDataAccessor<Integer> ANIM =
            SynchedEntityData.m_135353_(WobbleEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState animationState0 = new AnimationState();

    /**
     * Last ANIM value this side has written or received; it starts at -1 to match the synced
     * default.
     */
    private int activeAnim = -1;

    public WobbleEntity(EntityType<WobbleEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        m_21557_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The starting value -1 keeps the animation stopped until the server first writes 0.
        this.f_19804_.m_135372_(ANIM, -1);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take precedence when goals compete. Fleeing after damage at speed 1.3
        // beats keeping away from players within 6 blocks (1.1 walking, 1.3 when close), which
        // beats wandering.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.3));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 6.0f, 1.1, 1.3));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.9));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
    }

    private void setActiveAnimation(int type) {
        // The early return keeps the entry from being rewritten each tick; once activeAnim is 0,
        // later calls do nothing.
        if (this.activeAnim == type) return;
        this.f_19804_.m_135381_(ANIM, type);
        this.activeAnim = type;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // This branch runs only where m_5776_ is false, the server side, so clients never write
        // ANIM themselves.
        if (!this.m_9236_().m_5776_()) {
            setActiveAnimation(0);
        }
    }

    @Override
    public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> key) {
        if (ANIM.equals(key)) {
            // Copying the value here keeps activeAnim in step on the receiving side. Stopping
            // first means any value other than 0 leaves the state halted.
            activeAnim = this.f_19804_.m_135370_(ANIM);
            animationState0.m_216973_();
            if (this.f_19804_.m_135370_(ANIM) == 0)
                animationState0.m_216977_(this.f_19797_);
        }
        super.m_7350_(key);
    }

    @Override
    public SoundEvent m_7975_(DamageSource damagesource) {
        // Plays the mod sound looked up by key when SiftSounds returns one; otherwise it falls
        // back to the generic hurt sound from the registry.
        SoundEvent custom = net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.mob("mob.pogo_frog.wobble_hurt");
        return custom != null ? custom : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        SoundEvent custom = net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.mob("mob.pogo_frog.wobble_death");
        return custom != null ? custom : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                // Accumulated time is in milliseconds, so dividing by 1000 gives seconds. For
                // example, a state started at tick 100 passes 0.75 s around tick 115 and restarts
                // there.
                float currentTime = this.animationState0.m_216981_()/1000f;
                if (currentTime >= 0.75f)
                    this.animationState0.m_216977_(this.f_19797_);
            }
        }
    }

    public static void init(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already registered for this type. Spawns go on the
        // ground at the height map that ignores leaves and must pass Mob.m_217057_.
        event.register(Mcd2TheSiftDimensionModEntities.WOBBLE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:wobble");
    }

    @Override
    public String getDesiredAnimation() {
        // Returning null requests no named animation through this interface, so the visuals rest
        // on animationState0.
        return null;
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Sets three base values on the Mob.m_21552_ builder; it is returned unbuilt for the
        // registration code to finish.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22276_, 6.0)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

}
