// The host's part of the game's mod launcher for mixins: a Java agent that starts the real Mixin library
// (net.fabricmc:sponge-mixin) with the host's mixin service, then hands every class the JVM loads to
// Mixin's transformer, so the stand-in classes that the mods' mixin configs target are transformed as
// they load, whoever loads them (the host, the tests, the start command).
package host.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Start with {@code -javaagent:sift-host.jar} (or {@code =SERVER} for a dedicated server, whose client
 * mixins stay off; the side is CLIENT otherwise, as in a game client with its integrated server).
 */
public final class MixinAgent implements ClassFileTransformer {
    /** Classes of the JVM and of the libraries: never mixin targets, and Mixin's own must pass untouched. */
    private static final String[] LIBRARIES = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/slf4j/", "org/apache/", "org/junit/", "org/opentest4j/",
            "org/apiguardian/", "org/joml/", "it/unimi/", "javassist/", "kotlin/", "host/mixin/"};

    private static Instrumentation instrumentation;
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        if (instrumentation != null) {
            return;
        }
        instrumentation = inst;
        HostMixinPlatformAgent.side = args != null && args.trim().equalsIgnoreCase("SERVER") ? "SERVER" : "CLIENT";
        MixinBootstrap.init();
        // The game's launcher moves Mixin on to its default phase once the game is about to start; the
        // configs are those the class path's manifests name (MixinConfigs), as in the mod files' manifests.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        HostMixinService service = (HostMixinService) MixinService.getService();
        IMixinTransformer transformer = service.createTransformer();
        // Handing Mixin a first class selects and prepares the configs now, so a config that cannot be
        // read or names a mixin that is not there stops the start here, as it stops the game.
        String self = MixinAgent.class.getName();
        try (InputStream in = MixinAgent.class.getResourceAsStream("MixinAgent.class")) {
            transformer.transformClassBytes(self, self, in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        inst.addTransformer(new MixinAgent(transformer));
    }

    /** Launcher-Agent-Class entry, for {@code java -jar} on a jar that names this agent. */
    public static void agentmain(String args, Instrumentation inst) throws ReflectiveOperationException {
        premain(args, inst);
    }

    /** Whether the JVM has already loaded a class of this name (Mixin refuses targets loaded before it). */
    static boolean isLoaded(String className) {
        if (instrumentation != null) {
            for (Class<?> c : instrumentation.getAllLoadedClasses()) {
                if (c.getName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined, ProtectionDomain domain,
            byte[] bytes) {
        if (internalName == null || redefined != null || loader == null) {
            return null;
        }
        for (String prefix : LIBRARIES) {
            if (internalName.startsWith(prefix)) {
                return null;
            }
        }
        String name = internalName.replace('/', '.');
        try {
            byte[] out = transformer.transformClassBytes(name, name, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // A class whose mixins fail must not load without them, as in the game (which stops): the
            // failure is printed and the class load fails (bytes that are no class give a ClassFormatError;
            // a transformer's own exception would let the JVM load the class untransformed).
            System.err.println("Mixin could not transform " + name + ":");
            t.printStackTrace();
            return new byte[] {0};
        }
    }
}
