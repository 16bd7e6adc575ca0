// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Sheets.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

/** The sign textures of each wood type (in the sign atlas); a wood type must be added before its signs are drawn. */
public class Sheets {
    private static final ResourceLocation SIGN_ATLAS = new ResourceLocation("textures/atlas/signs.png");
    private static final Map<WoodType, Material> SIGNS = new HashMap<>();
    private static final Map<WoodType, Material> HANGING_SIGNS = new HashMap<>();

    static {
        WoodType.values().values().forEach(Sheets::addWoodType);
    }

    /** addWoodType (Forge): the wood's sign textures, textures/entity/signs/[hanging/]&lt;name&gt;.png in its namespace. */
    public static void addWoodType(WoodType type) {
        ResourceLocation name = new ResourceLocation(type.name());
        SIGNS.put(type, new Material(SIGN_ATLAS, new ResourceLocation(name.m_135827_(), "textures/entity/signs/" + name.m_135815_() + ".png")));
        HANGING_SIGNS.put(type, new Material(SIGN_ATLAS,
                new ResourceLocation(name.m_135827_(), "textures/entity/signs/hanging/" + name.m_135815_() + ".png")));
    }

    /** Host: the sign texture of the wood type; a type never added is an error. */
    public static Material signMaterial(WoodType type, boolean hanging) {
        Material material = (hanging ? HANGING_SIGNS : SIGNS).get(type);
        if (material == null) {
            throw new IllegalStateException("No sign material for wood type " + type.name());
        }
        return material;
    }
}
