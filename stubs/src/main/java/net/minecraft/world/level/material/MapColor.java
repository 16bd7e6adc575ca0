// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: MapColor.
package net.minecraft.world.level.material;

/** The colour a block shows on maps: an id (0..63) and an RGB value. */
public class MapColor {
    private static final MapColor[] BY_ID = new MapColor[64];

    /** NONE: no colour (air, the default of a new property set). */
    public static final MapColor NONE = new MapColor(0, 0);
    /** SAND. */
    public static final MapColor f_283761_ = new MapColor(2, 0xF7E9A3);
    /** WATER. */
    public static final MapColor f_283864_ = new MapColor(12, 0x4040FF);
    /** STONE. */
    public static final MapColor STONE = new MapColor(11, 0x707070);
    /** WOOD. */
    public static final MapColor WOOD = new MapColor(13, 0x8F7748);
    /** PLANT. */
    public static final MapColor PLANT = new MapColor(7, 0x007C00);
    /** COLOR_ORANGE. */
    public static final MapColor f_283750_ = new MapColor(15, 0xD87F33);
    /** COLOR_MAGENTA. */
    public static final MapColor f_283931_ = new MapColor(16, 0xB24CD8);
    /** COLOR_YELLOW. */
    public static final MapColor f_283832_ = new MapColor(18, 0xE5E533);
    /** COLOR_CYAN. */
    public static final MapColor f_283772_ = new MapColor(23, 0x4C7F99);
    /** COLOR_PURPLE. */
    public static final MapColor f_283889_ = new MapColor(24, 0x7F3FB2);
    /** COLOR_BLUE. */
    public static final MapColor f_283743_ = new MapColor(25, 0x334CB2);
    /** COLOR_GREEN. */
    public static final MapColor f_283784_ = new MapColor(27, 0x667F33);
    /** COLOR_RED. */
    public static final MapColor f_283913_ = new MapColor(28, 0x993333);
    /** COLOR_BLACK. */
    public static final MapColor f_283927_ = new MapColor(29, 0x191919);

    /** The RGB colour. */
    public final int col;
    /** The id, 0..63. */
    public final int id;

    private MapColor(int id, int col) {
        if (id < 0 || id > 63) {
            throw new IndexOutOfBoundsException("Map colour id must be 0..63");
        }
        if (BY_ID[id] != null) {
            throw new IllegalStateException("Map colour id " + id + " is taken");
        }
        this.id = id;
        this.col = col;
        BY_ID[id] = this;
    }

    /** The colour with that id, or NONE. */
    public static MapColor byId(int id) {
        MapColor c = id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
        return c == null ? NONE : c;
    }

    @Override
    public String toString() {
        return "MapColor{" + id + ", #" + String.format("%06X", col) + "}";
    }
}
