// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Tag.
package net.minecraft.nbt;

/** One value of named binary data. Each kind has a type id (see the constants). */
public interface Tag {
    byte TAG_END = 0;
    byte TAG_BYTE = 1;
    byte TAG_SHORT = 2;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_FLOAT = 5;
    byte TAG_DOUBLE = 6;
    byte TAG_BYTE_ARRAY = 7;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_INT_ARRAY = 11;
    byte TAG_LONG_ARRAY = 12;
    /** Host: the pseudo type id that contains(key, type) reads as "any number". */
    int TAG_ANY_NUMERIC = 99;

    /** Host: the type id of this tag. */
    byte getId();

    /** copy: a deep copy. */
    Tag m_6426_();
}
