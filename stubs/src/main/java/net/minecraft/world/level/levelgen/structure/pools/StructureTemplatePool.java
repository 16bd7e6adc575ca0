// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.DataResult;

/** A pool of elements that jigsaw pieces draw from (the host keeps only how an element follows the terrain). */
public class StructureTemplatePool {

    /** How a placed element follows the terrain: kept as built, or each column set onto the ground. */
    public enum Projection {
        RIGID("rigid"), TERRAIN_MATCHING("terrain_matching");

        private final String name;

        Projection(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        static DataResult<Projection> byName(String name) {
            for (Projection p : values()) {
                if (p.name.equals(name)) {
                    return DataResult.success(p);
                }
            }
            return DataResult.error("Unknown projection " + name);
        }
    }
}
