// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AnimationUtils.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

/** Arm poses shared by humanoid models (angles in radians, the attack time from 0 to 1). */
public class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * animateZombieArms: both arms held out forward (higher when aggressive), dipping with the
     * attack swing and swaying slowly with the age.
     */
    public static void m_102102_(ModelPart leftArm, ModelPart rightArm, boolean aggressive, float attackTime, float ageInTicks) {
        float raised = -(float) Math.PI / (aggressive ? 1.5F : 2.25F);
        float swing = Mth.m_14031_(attackTime * (float) Math.PI);
        float sway = Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
        rightArm.f_104203_ = raised + swing * 0.6F;
        leftArm.f_104203_ = raised + swing * 0.6F;
        rightArm.f_104204_ = -0.1F + swing * 0.6F;
        leftArm.f_104204_ = 0.1F - swing * 0.6F;
        rightArm.f_104205_ = sway;
        leftArm.f_104205_ = -sway;
    }

    /**
     * swingWeaponDown: the right (weapon) arm is raised and brought down over the attack swing,
     * the left arm hangs forward, both swaying slowly with the age.
     */
    public static <T extends Mob> void m_102091_(ModelPart rightArm, ModelPart leftArm, T mob, float attackTime, float ageInTicks) {
        float swing = Mth.m_14031_(attackTime * (float) Math.PI);
        float sway = Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
        rightArm.f_104203_ = -2.0F + swing * 1.6F;
        rightArm.f_104204_ = 0.0F;
        rightArm.f_104205_ = sway;
        leftArm.f_104203_ = -0.3F;
        leftArm.f_104204_ = 0.0F;
        leftArm.f_104205_ = -sway;
    }
}
