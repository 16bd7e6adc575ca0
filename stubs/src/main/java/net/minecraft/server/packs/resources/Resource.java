// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Resource.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** One file of a resource pack, opened on demand. */
public class Resource {
    /** Host: how the file is opened. */
    @FunctionalInterface
    public interface Opener {
        InputStream open() throws IOException;
    }

    private final Opener opener;

    public Resource(Opener opener) {
        this.opener = opener;
    }

    /** open. */
    public InputStream m_215507_() throws IOException {
        return opener.open();
    }

    /** openAsReader: UTF-8. */
    public BufferedReader m_215508_() throws IOException {
        return new BufferedReader(new InputStreamReader(m_215507_(), StandardCharsets.UTF_8));
    }
}
