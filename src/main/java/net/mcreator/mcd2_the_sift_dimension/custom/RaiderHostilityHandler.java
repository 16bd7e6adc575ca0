/*
 * Makes raiders attack the dimension's sift mobs. When a mob joins a server-side level and its
 * type is in the raiders tag, a nearest-target goal is added to its target selector. The goal is
 * filtered by isSiftMob, so only the five listed entity kinds are picked as targets.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.BabySifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class RaiderHostilityHandler {

    @SubscribeEvent
    public static void onJoinLevel(EntityJoinLevelEvent event) {
        // Targeting goals run on the server, so joins on the client side are skipped.
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof Mob mob)) return;
        // The tag check covers every raider type, including ones added by other mods that join the
        // tag.
        if (!mob.getType().is(EntityTypeTags.RAIDERS)) return;

        // Runs at priority 2 in the target selector, and true means the target must be visible.
        mob.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(mob, LivingEntity.class, true,
                RaiderHostilityHandler::isSiftMob));
    }

    /**
     * instanceof also matches subclasses of these five types.
     */
    private static boolean isSiftMob(LivingEntity target) {
        return target instanceof NesterEntity
                || target instanceof NesterFlatEntity
                || target instanceof SifterEntity
                || target instanceof BabySifterEntity
                || target instanceof SproutEntity;
    }
}
