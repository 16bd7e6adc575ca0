// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: GenerationStep.
package net.minecraft.world.level.levelgen;

/** The steps of a chunk's decoration, in the order they run; a biome lists its placed features by step. */
public class GenerationStep {

    public enum Decoration {
        RAW_GENERATION("raw_generation"), LAKES("lakes"), LOCAL_MODIFICATIONS("local_modifications"),
        UNDERGROUND_STRUCTURES("underground_structures"), SURFACE_STRUCTURES("surface_structures"), STRONGHOLDS("strongholds"),
        UNDERGROUND_ORES("underground_ores"), UNDERGROUND_DECORATION("underground_decoration"), FLUID_SPRINGS("fluid_springs"),
        VEGETAL_DECORATION("vegetal_decoration"), TOP_LAYER_MODIFICATION("top_layer_modification");

        private final String name;

        Decoration(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** The step under its data name. */
        public static Decoration byName(String name) {
            for (Decoration step : values()) {
                if (step.name.equals(name)) {
                    return step;
                }
            }
            throw new IllegalArgumentException("Unknown generation step " + name);
        }
    }
}
