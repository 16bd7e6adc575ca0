/*
 * A mob that lives in ichor. While its block holds the ichor fluid it has no gravity, moves on its
 * own velocity with drag, and faces its horizontal heading; outside ichor the server damages it
 * every 30 ticks. Its one goal, SwimGoal, picks a random nearby ICHOR block and nudges the
 * velocity toward it each tick. The custom travel method then applies and damps that velocity, so
 * the goal supplies all swimming motion. inIchor is the shared test for the tick, travel and goal
 * code.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class IchorSlimeFishEntity extends PathfinderMob {

    public IchorSlimeFishEntity(EntityType<? extends IchorSlimeFishEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    public boolean inIchor() {
        // Only the fluid at the block containing the entity's position is tested, compared by type
        // against the mod's ICHOR fluid.
        return this.m_9236_().m_6425_(this.m_20183_()).m_76152_().m_6212_(Mcd2TheSiftDimensionModFluids.ICHOR.get());
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new SwimGoal(this));
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        boolean submerged = this.inIchor();
        // Gravity is switched off only while submerged, so the fish hovers in ichor and falls
        // normally outside it.
        this.m_20242_(submerged);
        if (submerged) {
            // face the direction of horizontal movement while swimming
            Vec3 v = this.m_20184_();
            // The 1.0E-4 threshold on squared horizontal speed (0.01 blocks per tick) avoids
            // turning to an arbitrary angle when nearly still. atan2(z, x) - 90 maps motion along
            // +X to -90 and along +Z to 0, and body and head get the same yaw.
            if (v.m_165925_() > 1.0E-4) {
                float yaw = (float) Math.toDegrees(Math.atan2(v.f_82481_, v.f_82479_)) - 90.0F;
                this.m_146922_(yaw);
                this.f_20883_ = yaw;
                this.f_20885_ = yaw;
            }
        } else if (!this.m_9236_().m_5776_() && this.f_19797_ % 30 == 0) {
            // out of ichor: take damage every 30 ticks
            this.m_6469_(this.m_269291_().m_269483_(), 1.0F);
        }
    }

    @Override
    public void m_7023_(Vec3 input) {
        // In ichor the input vector is ignored. The fish moves by its current velocity and keeps
        // 92% of it, so a speed of 0.22 becomes about 0.202 on the next tick and coasts to a stop
        // without new impulses.
        if (this.inIchor()) {
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.92));
        } else {
            super.m_7023_(input);
        }
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // The drop roll runs only on the server, with a 50% chance.
        if (!this.m_9236_().m_5776_() && this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(Items.f_42518_));
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12468_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12467_;
    }

    // Steers toward a random nearby ichor block.
    private static class SwimGoal extends Goal {

        private final IchorSlimeFishEntity fish;
        private Vec3 target;

        SwimGoal(IchorSlimeFishEntity fish) {
            this.fish = fish;
            // The MOVE flag keeps this goal from running alongside other goals that also claim
            // movement.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // The goal starts only in ichor and, through a 1-in-10 roll, on about a tenth of
            // checks, which leaves pauses between swims.
            return this.fish.inIchor() && this.fish.m_217043_().m_188503_(10) == 0;
        }

        @Override
        public void m_8056_() {
            // Tries up to 12 random offsets within plus or minus 6 horizontally and plus or minus
            // 3 vertically. The first ICHOR block found becomes the target at its center; if none
            // is found, the target stays null and the continue check ends the goal.
            for (int i = 0; i < 12; i++) {
                BlockPos pick = this.fish.m_20183_().m_7918_(
                        this.fish.m_217043_().m_188503_(13) - 6,
                        this.fish.m_217043_().m_188503_(7) - 3,
                        this.fish.m_217043_().m_188503_(13) - 6);
                if (this.fish.m_9236_().m_8055_(pick).m_60713_(Mcd2TheSiftDimensionModBlocks.ICHOR.get())) {
                    this.target = Vec3.m_82512_(pick);
                    return;
                }
            }
            this.target = null;
        }

        @Override
        public boolean m_8045_() {
            // A squared-distance limit of 0.8 means the fish stops about 0.89 blocks from the
            // target center.
            return this.target != null && this.fish.inIchor() && this.fish.m_20182_().m_82557_(this.target) > 0.8;
        }

        @Override
        public void m_8037_() {
            if (this.target == null) return;
            Vec3 toTarget = this.target.m_82546_(this.fish.m_20182_());
            // Adds 0.03 toward the target to the current velocity and caps the result at 0.22. For
            // example, a speed of 0.21 plus a 0.03 nudge in the same direction gives 0.24, which
            // is scaled back to 0.22.
            Vec3 impulse = this.fish.m_20184_().m_82549_(toTarget.m_82541_().m_82490_(0.03));
            double cap = 0.22;
            if (impulse.m_82553_() > cap) impulse = impulse.m_82541_().m_82490_(cap);
            this.fish.m_20256_(impulse);
        }

        @Override
        public void m_8041_() {
            // Clearing the target makes tick do nothing until start picks a new one.
            this.target = null;
        }
    }
}
