// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * The structure templates by id: data/NAMESPACE/structures/PATH.nbt on the class path (the game's
 * gzip-compressed NBT: "size", "palette" of {Name, Properties}, "blocks" of {pos, state}). Each
 * palette entry becomes its block's state with the named properties set. Templates added by the
 * host are served first.
 */
public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> cache = new HashMap<>();

    /** get: the template under the id, if one exists. */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return cache.computeIfAbsent(id, this::load);
    }

    /** Adds (or replaces) a template under the id. */
    public void put(ResourceLocation id, StructureTemplate template) {
        cache.put(id, Optional.of(template));
    }

    private Optional<StructureTemplate> load(ResourceLocation id) {
        // The game's manager looks up templates through the server's resources (data packs) and
        // the world's generated folder. This stub reads only the class path, and it does not
        // update old files to the current data version as the game does.
        String name = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = StructureTemplateManager.class.getClassLoader();
        }
        try (InputStream raw = loader.getResourceAsStream(name)) {
            if (raw == null) {
                return Optional.empty();
            }
            BufferedInputStream in = new BufferedInputStream(raw);
            in.mark(2);
            int b1 = in.read();
            int b2 = in.read();
            in.reset();
            // The game always reads structure files as gzip-compressed NBT; this stub also accepts
            // uncompressed NBT.
            InputStream body = (b1 == 0x1f && b2 == 0x8b) ? new GZIPInputStream(in) : in;
            Object root = readNamedRoot(new DataInputStream(body));
            return Optional.ofNullable(fromNbt(root));
        } catch (IOException | RuntimeException e) {
            return Optional.empty();
        }
    }

    @SuppressWarnings("unchecked")
    private static StructureTemplate fromNbt(Object root) {
        if (!(root instanceof Map<?, ?> map)) {
            return null;
        }
        Map<String, Object> tag = (Map<String, Object>) map;
        List<Object> size = (List<Object>) tag.getOrDefault("size", List.of(0, 0, 0));
        Vec3i dims = new Vec3i(((Number) size.get(0)).intValue(), ((Number) size.get(1)).intValue(), ((Number) size.get(2)).intValue());
        List<BlockState> palette = new ArrayList<>();
        // Only "palette" is read here; the game also reads the "palettes" list of alternative
        // palettes.
        for (Object entry : (List<Object>) tag.getOrDefault("palette", List.of())) {
            Map<String, Object> e = (Map<String, Object>) entry;
            String blockName = (String) e.get("Name");
            Block block = blockName == null ? null : BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(blockName));
            // An unknown block name gives a null state here, so its blocks are skipped, where the
            // game reads it as air.
            BlockState state = block == null ? null : block.m_49966_();
            if (state != null && e.get("Properties") instanceof Map<?, ?> properties) {
                for (Map.Entry<?, ?> p : properties.entrySet()) {
                    state = withProperty(state, String.valueOf(p.getKey()), String.valueOf(p.getValue()));
                }
            }
            palette.add(state);
        }
        List<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>();
        for (Object entry : (List<Object>) tag.getOrDefault("blocks", List.of())) {
            Map<String, Object> b = (Map<String, Object>) entry;
            List<Object> pos = (List<Object>) b.get("pos");
            int index = ((Number) b.get("state")).intValue();
            BlockState state = index >= 0 && index < palette.size() ? palette.get(index) : null;
            if (pos == null || state == null) {
                continue;
            }
            BlockPos at = new BlockPos(((Number) pos.get(0)).intValue(), ((Number) pos.get(1)).intValue(), ((Number) pos.get(2)).intValue());
            // Block entity data under "nbt" and the file's "entities" are dropped here; the game
            // keeps both.
            blocks.add(new StructureTemplate.StructureBlockInfo(at, state, null));
        }
        return new StructureTemplate(dims, blocks);
    }

    /** The state with the named property set to the named value; unchanged if the block has no such property or value. */
    private static BlockState withProperty(BlockState state, String name, String value) {
        Property<?> property = state.m_60734_().m_49965_().m_61081_(name);
        return property == null ? state : withValue(state, property, value);
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
        Optional<T> parsed = property.getValue(value);
        return parsed.isPresent() ? state.m_61124_(property, parsed.get()) : state;
    }

    // A small reader of binary NBT into plain Java values: Map for compounds, List for lists,
    // boxed numbers, String, and arrays for the array tags.

    private static Object readNamedRoot(DataInputStream in) throws IOException {
        int type = in.readUnsignedByte();
        if (type == 0) {
            return null;
        }
        in.readUTF();
        return readPayload(in, type, 0);
    }

    private static Object readPayload(DataInputStream in, int type, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("NBT nested too deep");
        }
        switch (type) {
            case 1:
                return in.readByte();
            case 2:
                return in.readShort();
            case 3:
                return in.readInt();
            case 4:
                return in.readLong();
            case 5:
                return in.readFloat();
            case 6:
                return in.readDouble();
            case 7: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case 8:
                return in.readUTF();
            case 9: {
                int elementType = in.readUnsignedByte();
                int length = in.readInt();
                List<Object> list = new ArrayList<>(Math.max(0, length));
                for (int i = 0; i < length; i++) {
                    list.add(readPayload(in, elementType, depth + 1));
                }
                return list;
            }
            case 10: {
                Map<String, Object> map = new LinkedHashMap<>();
                for (int t = in.readUnsignedByte(); t != 0; t = in.readUnsignedByte()) {
                    String key = in.readUTF();
                    map.put(key, readPayload(in, t, depth + 1));
                }
                return map;
            }
            case 11: {
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = in.readInt();
                }
                return ints;
            }
            case 12: {
                long[] longs = new long[in.readInt()];
                for (int i = 0; i < longs.length; i++) {
                    longs[i] = in.readLong();
                }
                return longs;
            }
            default:
                throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
