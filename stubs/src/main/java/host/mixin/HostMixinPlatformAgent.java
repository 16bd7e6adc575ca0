// The host's platform agent for Mixin: tells Mixin the side the JVM runs (CLIENT or SERVER) and lists
// the class path's roots as containers, whose manifests Mixin reads for their MixinConfigs as the game's
// mod launcher does for each mod file.
package host.mixin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleURI;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public final class HostMixinPlatformAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    private static final String MANIFEST = "META-INF/MANIFEST.MF";
    /** The side, set by the agent before Mixin starts. */
    static volatile String side = "CLIENT";

    @Override
    public void init() {
    }

    @Override
    public String getSideName() {
        return side;
    }

    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        List<IContainerHandle> containers = new ArrayList<>();
        try {
            Enumeration<URL> manifests = HostMixinService.loader().getResources(MANIFEST);
            while (manifests.hasMoreElements()) {
                String url = manifests.nextElement().toString();
                String root = url.startsWith("jar:") ? url.substring(4, url.lastIndexOf("!/"))
                        : url.substring(0, url.length() - MANIFEST.length());
                containers.add(new ContainerHandleURI(new URI(root)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return containers;
    }
}
