// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PortalInfo.
package net.minecraft.world.level.portal;

import net.minecraft.world.phys.Vec3;

/** Where an entity arrives through a portal: position, motion and rotation. */
public class PortalInfo {
    public final Vec3 pos;
    public final Vec3 speed;
    public final float yRot;
    public final float xRot;

    public PortalInfo(Vec3 pos, Vec3 speed, float yRot, float xRot) {
        this.pos = pos;
        this.speed = speed;
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
