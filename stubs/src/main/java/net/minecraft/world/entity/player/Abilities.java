// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Abilities.
package net.minecraft.world.entity.player;

/** A player's abilities, set from the game mode. */
public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    /** instabuild: creative building (blocks and items are not used up). */
    public boolean f_35937_;
    public boolean mayBuild = true;
}
