// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

/** Where the view is drawn from: the host draws from the world origin. */
public class Camera {
    /** getPosition. */
    public Vec3 m_90583_() {
        return Vec3.f_82478_;
    }
}
