// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DefaultVertexFormat.
package com.mojang.blaze3d.vertex;

import java.util.List;

/** The vertex formats the mod names. */
public class DefaultVertexFormat {
    /** NEW_ENTITY: what entity models draw. */
    public static final VertexFormat f_85812_ = new VertexFormat("new_entity",
            List.of("Position", "Color", "UV0", "UV1", "UV2", "Normal"));
    /** POSITION. */
    public static final VertexFormat f_85814_ = new VertexFormat("position", List.of("Position"));
    /** POSITION_COLOR. */
    public static final VertexFormat f_85815_ = new VertexFormat("position_color", List.of("Position", "Color"));
    /** POSITION_TEX. */
    public static final VertexFormat f_85817_ = new VertexFormat("position_tex", List.of("Position", "UV0"));
    /** POSITION_TEX_COLOR. */
    public static final VertexFormat f_85819_ = new VertexFormat("position_tex_color", List.of("Position", "UV0", "Color"));
}
