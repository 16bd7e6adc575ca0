// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PositionSource.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Where a listener is (it may follow something that moves). */
public interface PositionSource {
    /** The position now, if there is one. */
    Optional<Vec3> getPosition(Level level);
}
