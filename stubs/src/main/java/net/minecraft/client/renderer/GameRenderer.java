// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GameRenderer.
package net.minecraft.client.renderer;

/** The game's own shaders, as the mod asks for them. */
public class GameRenderer {
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("minecraft:position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("minecraft:position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("minecraft:position_tex_color");
    private static final ShaderInstance LIGHTNING = new ShaderInstance("minecraft:rendertype_lightning");
    private static final ShaderInstance ENTITY_CUTOUT = new ShaderInstance("minecraft:rendertype_entity_cutout");

    /** getPositionColorShader. */
    public static ShaderInstance m_172811_() {
        return POSITION_COLOR;
    }

    /** getPositionTexShader. */
    public static ShaderInstance m_172817_() {
        return POSITION_TEX;
    }

    /** getPositionTexColorShader. */
    public static ShaderInstance m_172820_() {
        return POSITION_TEX_COLOR;
    }

    /** getRendertypeLightningShader. */
    public static ShaderInstance m_172753_() {
        return LIGHTNING;
    }

    /** getRendertypeEntityCutoutShader. */
    public static ShaderInstance m_172667_() {
        return ENTITY_CUTOUT;
    }
}
