// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CollisionContext.
package net.minecraft.world.phys.shapes;

/** Who asks for a block's shape (an entity, or nobody). The host's shapes do not depend on it. */
public interface CollisionContext {
    /** Host: the context of no entity (the game's empty()). */
    static CollisionContext empty() {
        return Empty.INSTANCE;
    }

    /** Host: the context of no entity. */
    final class Empty implements CollisionContext {
        static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
