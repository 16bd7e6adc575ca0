// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ShaderInstance.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStream;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

/** A shader program by name; the host reads its program file but compiles nothing. */
public class ShaderInstance {
    private final String name;

    /** Reads shaders/core/&lt;name&gt;.json of the name's namespace; a missing file is an IOException. */
    public ShaderInstance(ResourceProvider provider, ResourceLocation name, VertexFormat format) throws IOException {
        ResourceLocation program = new ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + ".json");
        try (InputStream in = provider.m_215593_(program).m_215507_()) {
            in.readAllBytes();
        }
        this.name = name.toString();
    }

    /** Host: one of the game's own shaders. */
    ShaderInstance(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ShaderInstance[" + name + "]";
    }
}
