/*
 * Places a soul boat, or a soul chest boat when built with hasChest, where the player is looking.
 * The use handler ray-casts from the player's view and refuses if the player's eyes are inside a
 * nearby pickable entity. It spawns the boat made by createBoat on the server only and uses up one
 * item unless the player builds instantly.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SoulBoatItem extends Item {
    /**
     * Only non-spectator entities that can be picked count as blockers.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);
    private final boolean hasChest;

    public SoulBoatItem(boolean hasChest, Item.Properties properties) {
        super(properties);
        this.hasChest = hasChest;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The ray also stops at fluids, so a boat can be placed on a water surface.
        HitResult hitresult = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (hitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        Vec3 viewVector = player.m_20252_(1.0F);
        // The search box is the player's bounding box stretched 5 blocks along the look direction,
        // then grown by 1 on every side.
        List<Entity> nearby = level.m_6249_(player, player.m_20191_().m_82369_(viewVector.m_82490_(5.0D)).m_82400_(1.0D), ENTITY_PREDICATE);
        if (!nearby.isEmpty()) {
            Vec3 eyePos = player.m_146892_();
            for (Entity entity : nearby) {
                AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                // If the eyes lie within any entity's box grown by its pick radius, the item
                // passes, so no boat is placed into that entity.
                if (aabb.m_82390_(eyePos)) {
                    return InteractionResultHolder.m_19098_(itemstack);
                }
            }
        }

        // A hit on an entity rather than a block passes without placing.
        if (hitresult.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(itemstack);

        Boat boat = this.createBoat(level, hitresult, itemstack, player);
        boat.m_146922_(player.m_146908_());

        // A boat that would overlap collision returns fail rather than pass, so the use ends here.
        if (!level.m_45756_(boat, boat.m_20191_())) {
            return InteractionResultHolder.m_19100_(itemstack);
        }

        // Spawning, the game event and the item cost happen only on the server; the client still
        // reports success.
        if (!level.f_46443_) {
            level.m_7967_(boat);
            level.m_220400_(player, GameEvent.f_157810_, hitresult.m_82450_());
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    /**
     * Puts the new boat at the exact hit point; on a server it also applies the stack's default
     * spawn settings, such as a custom name.
     */
    private Boat createBoat(Level level, HitResult hitresult, ItemStack stack, Player player) {
        Vec3 pos = hitresult.m_82450_();
        Entity entity = hasChest ?
                new SoulChestBoatEntity(SiftSoulWood.SOUL_CHEST_BOAT_ENTITY.get(), level) :
                new SoulBoatEntity(SiftSoulWood.SOUL_BOAT_ENTITY.get(), level);
        ((Boat) entity).m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

        if (level instanceof ServerLevel serverLevel) {
            EntityType.m_263562_(serverLevel, stack, player).accept(entity);
        }

        return (Boat) entity;
    }
}
