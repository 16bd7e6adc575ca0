// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** The shared state properties; blocks that have one of these use this same object. */
public class BlockStateProperties {
    /** FACING: all six directions. */
    public static final DirectionProperty f_61372_ = DirectionProperty.create("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /** HORIZONTAL_FACING: the four horizontal directions. */
    public static final DirectionProperty f_61374_ = DirectionProperty.create("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    /** OPEN. */
    public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
    /** POWERED. */
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");

    /** Axis of a pillar: x, y or z. */
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
    /** Horizontal axis: x or z (portals). */
    public static final EnumProperty<Direction.Axis> HORIZONTAL_AXIS = EnumProperty.create("axis", Direction.Axis.class,
            a -> a != Direction.Axis.Y);
    /** Upper or lower half of a two-high block. */
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
    /** Connections of panes and fences, and the faces a vine hangs on. */
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
    public static final BooleanProperty DOWN = BooleanProperty.m_61465_("down");
    public static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");
    /** Note of a note block, 0..24. */
    public static final IntegerProperty NOTE = IntegerProperty.m_61631_("note", 0, 24);
    public static final EnumProperty<NoteBlockInstrument> NOTEBLOCK_INSTRUMENT = EnumProperty.create("instrument",
            NoteBlockInstrument.class);
    /** Light level of the light block, 0..15. */
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 15);
    /** Level of a liquid block: 0 source, 1..7 flowing, 8..15 falling. */
    public static final IntegerProperty LEVEL_FLOWING = IntegerProperty.m_61631_("level", 0, 15);
    /** Rotation of a standing sign, 0..15 in sixteenths of a turn. */
    public static final IntegerProperty ROTATION_16 = IntegerProperty.m_61631_("rotation", 0, 15);
    /** Top or bottom half (stairs). */
    public static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);
    /** Slab position. */
    public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.create("type", SlabType.class);
    /** Wall connections. */
    public static final EnumProperty<WallSide> NORTH_WALL = EnumProperty.create("north", WallSide.class);
    public static final EnumProperty<WallSide> EAST_WALL = EnumProperty.create("east", WallSide.class);
    public static final EnumProperty<WallSide> SOUTH_WALL = EnumProperty.create("south", WallSide.class);
    public static final EnumProperty<WallSide> WEST_WALL = EnumProperty.create("west", WallSide.class);
    /** A fence gate set into a wall sits lower. */
    public static final BooleanProperty IN_WALL = BooleanProperty.m_61465_("in_wall");
    /** Crop growth stages. */
    public static final IntegerProperty AGE_1 = IntegerProperty.m_61631_("age", 0, 1);
    public static final IntegerProperty AGE_4 = IntegerProperty.m_61631_("age", 0, 4);
    public static final IntegerProperty AGE_7 = IntegerProperty.m_61631_("age", 0, 7);
    /** Snow (and sand) layers, 1..8. */
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 8);
    /** Sculk shrieker flags. */
    public static final BooleanProperty SHRIEKING = BooleanProperty.m_61465_("shrieking");
    public static final BooleanProperty CAN_SUMMON = BooleanProperty.m_61465_("can_summon");
    /** Whether a hanging sign hangs from chains meeting at one point. */
    public static final BooleanProperty ATTACHED = BooleanProperty.m_61465_("attached");
}
