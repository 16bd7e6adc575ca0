// Stand-in for the game: a world level.
package net.minecraft.world.level;

public abstract class Level {
    /** getGameRules. */
    public abstract GameRules m_46469_();
}
