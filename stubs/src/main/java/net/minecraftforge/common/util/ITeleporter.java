// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ITeleporter.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;

/** Decides where an entity changing dimension lands. */
public interface ITeleporter {
    /** Where (position, motion, rotation) the entity arrives in destWorld; defaultPortalInfo gives the game's own answer. */
    PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo);

    /** Whether the game's own portal handling (finding or building a portal) applies. */
    boolean isVanilla();
}
