// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the host's chunk generation: StructureSet.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DimensionData;
import net.minecraft.world.level.ChunkPos;

/**
 * A structure set, read from data/NAMESPACE/worldgen/structure_set/PATH.json: its "structures" and
 * where they may start, a minecraft:random_spread "placement" (the kind the mod's data uses, with
 * the linear spread it uses).
 */
public record StructureSet(List<Structure> structures, RandomSpreadStructurePlacement placement) {
    private static final Pattern FILE = Pattern.compile("data/([a-z0-9_.-]+)/worldgen/structure_set/([a-z0-9_./-]+)\\.json");
    private static List<StructureSet> all;

    /** Every structure set of the data on the class path, read once (after the structures are registered). */
    public static synchronized List<StructureSet> all() {
        if (all == null) {
            List<StructureSet> sets = new ArrayList<>();
            for (String name : DimensionData.dataFiles()) {
                Matcher m = FILE.matcher(name);
                if (m.matches()) {
                    sets.add(read(DimensionData.readJson(name)));
                }
            }
            all = List.copyOf(sets);
        }
        return all;
    }

    private static StructureSet read(JsonObject json) {
        List<Structure> structures = new ArrayList<>();
        for (JsonElement entry : json.getAsJsonArray("structures")) {
            ResourceLocation id = new ResourceLocation(entry.getAsJsonObject().get("structure").getAsString());
            Structure structure = RegistryAccess.host().m_175515_(Registries.f_256944_).m_7745_(id);
            if (structure == null) {
                throw new IllegalStateException("Unknown structure " + id + " in a structure set");
            }
            structures.add(structure);
        }
        JsonObject placement = json.getAsJsonObject("placement");
        return new StructureSet(List.copyOf(structures), new RandomSpreadStructurePlacement(placement.get("spacing").getAsInt(),
                placement.get("separation").getAsInt(), placement.get("salt").getAsInt()));
    }

    /**
     * minecraft:random_spread: the world is cut into regions of spacing x spacing chunks, and in each
     * the one chunk where the set's structures may start lies at a random offset below
     * spacing - separation on each axis, from a random seeded with the region and the salt.
     */
    public record RandomSpreadStructurePlacement(int spacing, int separation, int salt) {

        /** getPotentialStructureChunk: the chunk of the region holding chunk (x, z) where a start may lie. */
        public ChunkPos getPotentialStructureChunk(long seed, int x, int z) {
            int regionX = Math.floorDiv(x, spacing);
            int regionZ = Math.floorDiv(z, spacing);
            // setLargeFeatureWithSalt: the legacy (java.util.Random) generator of the world generation random
            Random random = new Random(regionX * 341873128712L + regionZ * 132897987541L + seed + salt);
            int range = spacing - separation;
            int offsetX = random.nextInt(range);
            int offsetZ = random.nextInt(range);
            return new ChunkPos(regionX * spacing + offsetX, regionZ * spacing + offsetZ);
        }

        /** isStructureChunk: whether the chunk is its region's potential chunk. */
        public boolean isStructureChunk(long seed, int x, int z) {
            ChunkPos potential = getPotentialStructureChunk(seed, x, z);
            return potential.f_45578_ == x && potential.f_45579_ == z;
        }
    }
}
