// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SignBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

/** The text of a sign: four lines on the front and four on the back, and whether it is waxed. */
public class SignBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    public static final int LINES = 4;

    private final String[] frontText = emptyLines();
    private final String[] backText = emptyLines();
    private boolean waxed;

    public SignBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.SIGN, pos, state);
    }

    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private static String[] emptyLines() {
        String[] lines = new String[LINES];
        Arrays.fill(lines, "");
        return lines;
    }

    /** getTextLineHeight: pixels between two lines of text. */
    public int m_245065_() {
        return 10;
    }

    /** getMaxTextLineWidth: the widest a line of text may be, in pixels. */
    public int m_245123_() {
        return 90;
    }

    /** load. */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        readLines(tag.m_128469_("front_text"), frontText);
        readLines(tag.m_128469_("back_text"), backText);
        this.waxed = tag.m_128471_("is_waxed");
    }

    /** saveAdditional. */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("front_text", writeLines(frontText));
        tag.m_128365_("back_text", writeLines(backText));
        tag.m_128379_("is_waxed", waxed);
    }

    private static CompoundTag writeLines(String[] lines) {
        CompoundTag t = new CompoundTag();
        for (int i = 0; i < lines.length; i++) {
            t.m_128359_("line" + i, lines[i]);
        }
        return t;
    }

    private static void readLines(CompoundTag t, String[] into) {
        for (int i = 0; i < into.length; i++) {
            into[i] = t.m_128441_("line" + i) ? t.m_128461_("line" + i) : "";
        }
    }
}
