/*
 * Defines a hostile melee mob that wanders, targets players or whatever hurts it, and reports the
 * copper_cube model id for rendering. Unlike the other two entities here it keeps no synced data
 * and overrides no animation method, only getMobModelId. Hurt and death sounds come from
 * SiftSounds, with generic registry sounds as the fallback, and init registers a ground spawn rule
 * that excludes peaceful difficulty.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class CopperCubeEntity extends Monster implements MobModelAnimatable {

    /**
     * Parsed once and shared by every instance; getMobModelId returns this same object on each
     * call.
     */
    private static final ResourceLocation MODEL_ID = ResourceLocation.parse("mcd2_the_sift_dimension:copper_cube");

    public CopperCubeEntity(EntityType<CopperCubeEntity> type, Level world) {
        super(type, world);
        f_21364_ = 3;
        m_21557_(false);
    }

    @Override
    public ResourceLocation getMobModelId() {
        return MODEL_ID;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower priority numbers take precedence in the goal selector, so chasing a target
        // pre-empts the stroll at 2.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        // Retaliation at 1 takes precedence over targeting the nearest player at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // --- Sounds ---
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        SoundEvent ev = SiftSounds.mob("mob.copper_cube.copperm_cube_hurt");
        // The generic hurt event is used when SiftSounds.mob finds nothing for the key, and death
        // falls back the same way.
        return ev != null ? ev : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }
    @Override
    public SoundEvent m_5592_() {
        SoundEvent ev = SiftSounds.mob("mob.copper_cube.copperm_cube_death");
        return ev != null ? ev : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    // --- Spawn placement ---
    public static void init(SpawnPlacementRegisterEvent event) {
        // REPLACE installs this predicate: difficulty must not be peaceful, checked before
        // Mob.m_217057_.
        event.register(Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) ->
                        (world.m_46791_() != Difficulty.PEACEFUL &&
                                Mob.m_217057_(entityType, world, reason, pos, random)),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    // --- Attributes ---
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // Using the fields as labelled in BloombudEntity.createAttributes, this sets 0.25
        // movement, 8.0 max health, 2.0 armor, 2.0 attack and 16.0 follow.
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 8.0);
        builder = builder.m_22268_(Attributes.f_22284_, 2.0);
        builder = builder.m_22268_(Attributes.f_22281_, 2.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }

    @Override
    public boolean m_213854_() { return true; }
}
