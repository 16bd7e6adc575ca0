// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GameType.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

/** A player's game mode. */
public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /** Sets the abilities this mode gives. */
    public void updatePlayerAbilities(Abilities abilities) {
        boolean creative = this == CREATIVE;
        boolean spectator = this == SPECTATOR;
        abilities.mayfly = creative || spectator;
        abilities.f_35937_ = creative;
        abilities.invulnerable = creative || spectator;
        abilities.mayBuild = this == SURVIVAL || creative;
        if (!abilities.mayfly) {
            abilities.flying = false;
        }
    }
}
