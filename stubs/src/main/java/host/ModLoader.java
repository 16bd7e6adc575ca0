// The host's loader, standing in for the game's mod loader: finds the mod on the class path by its
// META-INF/mods.toml, constructs its @Mod class, wires every @Mod.EventBusSubscriber class to its bus
// and side, and fires the loading events in the game's order. A JVM loads the mod once.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(Mod.EventBusSubscriber.class);

    /** The game's holder classes whose static initializers register the vanilla entries (CreativeModeTabs: the vanilla tabs). */
    private static final List<String> VANILLA_HOLDERS = List.of(
            "net.minecraft.core.registries.BuiltInRegistries",
            "net.minecraftforge.registries.ForgeRegistries",
            "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.level.block.entity.BlockEntityType",
            "net.minecraft.world.level.material.Fluids",
            "net.minecraft.world.item.Items",
            "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.effect.MobEffects",
            "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.world.entity.ai.attributes.Attributes",
            "net.minecraft.world.item.CreativeModeTabs");
    /** The registries whose RegisterEvent comes first, in this order; the others follow in creation order. */
    private static final List<ResourceKey<?>> FIRST_REGISTRIES = List.of(
            Registries.f_256975_, ForgeRegistries.Keys.FLUID_TYPES, Registries.FLUID, Registries.f_257033_);

    private static Dist dist;
    private static IEventBus modBus;
    private static Object modInstance;
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();

    private ModLoader() {
    }

    public static Dist dist() {
        return dist;
    }

    public static IEventBus modBus() {
        return modBus;
    }

    public static Object modInstance() {
        return modInstance;
    }

    /** The stacks a creative tab shows, in order, as its BuildCreativeModeTabContentsEvent left them. */
    public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
        return TAB_CONTENTS.getOrDefault(tab, List.of());
    }

    /** Loads the mod as the given side; later calls in the same JVM return at once. */
    public static synchronized void load(Dist side) {
        if (dist != null) {
            return;
        }
        dist = side;
        modBus = new EventBus();
        for (String holder : VANILLA_HOLDERS) {
            initialize(holder);
        }
        List<ClassNode> classes = scanMods();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        for (ClassNode node : classes) {
            if (annotation(node, MOD) != null) {
                modInstance = construct(node.name);
            }
        }
        if (modInstance == null) {
            throw new IllegalStateException("No @Mod class found beside META-INF/mods.toml");
        }
        for (ClassNode node : classes) {
            // Only the sides and bus of @Mod.EventBusSubscriber are read and its modid is ignored,
            // where Forge registers a subscriber only with the mod whose id it names.
            AnnotationNode subscriber = annotation(node, SUBSCRIBER);
            if (subscriber != null && forSide(subscriber, side)) {
                IEventBus bus = "MOD".equals(enumValue(subscriber, "bus", "FORGE")) ? modBus : MinecraftForge.EVENT_BUS;
                bus.register(classFor(node.name));
            }
        }
        fireLoadingEvents(side);
    }

    /** The mod bus events after construction, in the game's order. */
    private static void fireLoadingEvents(Dist side) {
        for (MappedRegistry<?> registry : registriesInOrder()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new net.minecraftforge.event.entity.EntityAttributeModificationEvent());
        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        modBus.post(placements);
        placements.apply();
        modBus.post(new FMLCommonSetupEvent());
        if (side.isClient()) {
            modBus.post(new FMLClientSetupEvent());
            ClientStart.fireRegistrations(modBus);
        }
        // Tabs are built once here, at load time, while the game rebuilds tab contents whenever
        // the display parameters change, such as enabled features or operator permission.
        for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            buildCreativeTab(ResourceKey.m_135785_(Registries.f_279569_, tab));
        }
    }

    /** A tab's contents: its own items, then what the BuildCreativeModeTabContentsEvent listeners make of them. */
    private static void buildCreativeTab(ResourceKey<CreativeModeTab> key) {
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries =
                new MutableHashedLinkedMap<>(BuildCreativeModeTabContentsEvent.ITEM_AND_TAG);
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, entries);
        BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(key.m_135782_())
                .generateDisplayItems(new CreativeModeTab.ItemDisplayParameters(false), event);
        modBus.post(event);
        List<ItemStack> stacks = new ArrayList<>();
        entries.forEach(entry -> stacks.add(entry.getKey()));
        TAB_CONTENTS.put(key, Collections.unmodifiableList(stacks));
    }

    private static void initialize(String className) {
        try {
            Class.forName(className, true, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every registry, the FIRST_REGISTRIES leading, the rest in the order they were created. */
    private static List<MappedRegistry<?>> registriesInOrder() {
        Set<MappedRegistry<?>> ordered = new LinkedHashSet<>();
        for (ResourceKey<?> key : FIRST_REGISTRIES) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            MappedRegistry<?> registry = MappedRegistry.byKey((ResourceKey) key);
            if (registry != null) {
                ordered.add(registry);
            }
        }
        ordered.addAll(MappedRegistry.all());
        return new ArrayList<>(ordered);
    }

    private static Object construct(String internalName) {
        try {
            return classFor(internalName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct the mod " + internalName, e);
        }
    }

    private static Class<?> classFor(String internalName) {
        try {
            return Class.forName(internalName.replace('/', '.'), false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AnnotationNode annotation(ClassNode node, String descriptor) {
        if (node.visibleAnnotations != null) {
            for (AnnotationNode annotation : node.visibleAnnotations) {
                if (annotation.desc.equals(descriptor)) {
                    return annotation;
                }
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String name) {
        if (annotation.values != null) {
            for (int i = 0; i + 1 < annotation.values.size(); i += 2) {
                if (name.equals(annotation.values.get(i))) {
                    return annotation.values.get(i + 1);
                }
            }
        }
        return null;
    }

    private static String enumValue(AnnotationNode annotation, String name, String fallback) {
        Object value = value(annotation, name);
        return value instanceof String[] pair ? pair[1] : fallback;
    }

    private static boolean forSide(AnnotationNode subscriber, Dist side) {
        Object sides = value(subscriber, "value");
        if (sides == null) {
            return true;
        }
        for (Object entry : (List<?>) sides) {
            if (((String[]) entry)[1].equals(side.name())) {
                return true;
            }
        }
        return false;
    }

    /** Reads every class beside each META-INF/mods.toml on the class path, without loading it. */
    private static List<ClassNode> scanMods() {
        List<ClassNode> classes = new ArrayList<>();
        try {
            // Classes from every root holding a META-INF/mods.toml are pooled into one list, where
            // Forge's loader keeps each mod file apart.
            Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                if ("jar".equals(toml.getProtocol())) {
                    scanJar(((JarURLConnection) toml.openConnection()).getJarFile(), classes);
                } else {
                    scanDirectory(Paths.get(toml.toURI()).getParent().getParent(), classes);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not scan the mod", e);
        }
        return classes;
    }

    private static void scanDirectory(Path root, List<ClassNode> classes) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    classes.add(read(in));
                }
            }
        }
    }

    private static void scanJar(JarFile jar, List<ClassNode> classes) throws IOException {
        for (JarEntry entry : (Iterable<JarEntry>) jar.stream()::iterator) {
            if (entry.getName().endsWith(".class")) {
                try (InputStream in = jar.getInputStream(entry)) {
                    classes.add(read(in));
                }
            }
        }
    }

    private static ClassNode read(InputStream in) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(in).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return node;
    }
}
