// Stand-in for the game: a text that can be added to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;
    private final String translationKey;
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text, String translationKey) {
        this.text = new StringBuilder(text);
        this.translationKey = translationKey;
    }

    /** Host: the translation key of a translatable text, or null for a literal one. */
    public String getTranslationKey() {
        return translationKey;
    }

    /** Host: the formats applied, in order. */
    public List<ChatFormatting> getFormats() {
        return Collections.unmodifiableList(formats);
    }

    /** withStyle: adds the format to this text and returns it. */
    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
