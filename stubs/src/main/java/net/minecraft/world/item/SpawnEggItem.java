// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** An egg that spawns its entity type on the face of the block it is used on. */
public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** The type this egg spawns. */
    public EntityType<?> getType() {
        return defaultType;
    }

    /** The egg's colour: layer 0 is the background, any other layer the spots. */
    public int getColor(int layer) {
        return layer == 0 ? backgroundColor : highlightColor;
    }

    /** useOn: on the server, spawns the type next to the clicked face and uses up one egg (not in creative). */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }
        EntityType<?> type = getType();
        if (type == null) {
            return InteractionResult.FAIL;
        }
        BlockPos pos = context.getClickedPos().m_121945_(context.getClickedFace());
        Entity spawned = type.m_262496_(serverLevel, pos, MobSpawnType.SPAWN_EGG);
        if (spawned == null) {
            return InteractionResult.PASS;
        }
        Player player = context.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) {
            context.getItemInHand().m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
