// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpriteContents.
package net.minecraft.client.renderer.texture;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceProvider;

/**
 * The image behind a sprite: its name and its width in pixels, read from the header of the texture
 * (assets/<namespace>/textures/<path>.png); 16 when there is no such texture.
 */
public class SpriteContents {
    private final ResourceLocation name;
    private final int width;

    public SpriteContents(ResourceLocation name) {
        this.name = name;
        ResourceLocation texture = new ResourceLocation(name.m_135827_(), "textures/" + name.m_135815_() + ".png");
        Optional<Resource> png = ResourceProvider.classpath().m_213713_(texture);
        int read = 16;
        if (png.isPresent()) {
            // A PNG starts with its 8-byte signature and the IHDR chunk (length, type), then the width.
            try (InputStream in = png.get().m_215507_()) {
                DataInputStream data = new DataInputStream(in);
                data.skipBytes(16);
                read = data.readInt();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        this.width = read;
    }

    /** name. */
    public ResourceLocation m_246162_() {
        return name;
    }

    /** width. */
    public int m_246492_() {
        return width;
    }
}
