// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Type.
package com.mojang.datafixers.types;

/**
 * DataFixerUpper's description of a data shape. The mod only ever passes null where one is asked
 * for (BlockEntityType.Builder.m_58966_), so the host has no data fixing and this type is empty.
 */
public abstract class Type<A> {
}
