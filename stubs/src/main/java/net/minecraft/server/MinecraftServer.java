// Stand-in for the game: the server that holds the game rules and commands and ticks the game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.DataStructure;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

/**
 * The server: its levels (the overworld and each dimension the data on the class path declares),
 * the players, the game rules, the commands, the tasks queued for a later tick, and the tick
 * that runs them all.
 */
public class MinecraftServer implements CommandSource {
    private static final Logger LOGGER = LoggerFactory.getLogger("Server");
    private final Commands commands = new Commands();
    private final GameRules gameRules = new GameRules();
    private final long seed;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final StructureTemplateManager structureTemplates = new StructureTemplateManager();
    private final List<TickTask> pendingTasks = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private int tickCount;

    public MinecraftServer() {
        this(0L);
    }

    public MinecraftServer(long seed) {
        this.seed = seed;
        registerBiomes();
        registerStructures();
        createLevel(Level.f_46428_, DimensionType.OVERWORLD, new ChunkGenerator());
        for (DimensionData.Dimension dimension : DimensionData.load()) {
            if (!levels.containsKey(dimension.key())) {
                createLevel(dimension.key(), dimension.type(), new ChunkGenerator(dimension.biomeSource()));
            }
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    private static final Pattern BIOME_FILE = Pattern.compile("data/([a-z0-9_.-]+)/worldgen/biome/([a-z0-9_./-]+)\\.json");

    /** Puts a biome with its generation settings in the biome registry under each data/NAMESPACE/worldgen/biome/PATH.json on the class path. */
    private static void registerBiomes() {
        MappedRegistry<Biome> registry = (MappedRegistry<Biome>) RegistryAccess.host().m_175515_(Registries.BIOME);
        for (String name : DimensionData.dataFiles()) {
            Matcher m = BIOME_FILE.matcher(name);
            if (m.matches() && !registry.containsKey(new ResourceLocation(m.group(1), m.group(2)))) {
                registry.register(new ResourceLocation(m.group(1), m.group(2)), Biome.fromJson(DimensionData.readJson(name)));
            }
        }
    }

    /** The vanilla structures the mod names by id. */
    private static final List<ResourceLocation> VANILLA_STRUCTURES = List.of(new ResourceLocation("ancient_city"));
    private static final Pattern STRUCTURE_FILE = Pattern.compile("data/([a-z0-9_.-]+)/worldgen/structure/([a-z0-9_./-]+)\\.json");

    /**
     * Fills the structure registry: the vanilla structures the mod names and each
     * data/NAMESPACE/worldgen/structure/PATH.json on the class path, read by its type (DataStructure.fromData);
     * of the game's own structure types the data uses minecraft:jigsaw.
     */
    private static void registerStructures() {
        if (!BuiltInRegistries.STRUCTURE_TYPE.containsKey(new ResourceLocation("jigsaw"))) {
            BuiltInRegistries.STRUCTURE_TYPE.register(new ResourceLocation("jigsaw"), JigsawStructure.TYPE);
        }
        MappedRegistry<Structure> registry = (MappedRegistry<Structure>) RegistryAccess.host().m_175515_(Registries.f_256944_);
        List<ResourceLocation> ids = new ArrayList<>(VANILLA_STRUCTURES);
        for (String name : DimensionData.dataFiles()) {
            Matcher m = STRUCTURE_FILE.matcher(name);
            if (m.matches()) {
                ids.add(new ResourceLocation(m.group(1), m.group(2)));
            }
        }
        for (ResourceLocation id : ids) {
            if (!registry.containsKey(id)) {
                registry.register(id, DataStructure.fromData(id));
            }
        }
    }

    /** Creates a level under the key (its seed mixed from the world seed and the key), generated by the generator. */
    public ServerLevel createLevel(ResourceKey<Level> key, DimensionType type, ChunkGenerator generator) {
        long levelSeed = seed ^ key.m_135782_().toString().hashCode();
        ServerLevel level = new ServerLevel(this, key, levelSeed, type, generator);
        levels.put(key, level);
        return level;
    }

    /** The world seed (the same for every level), which world generation is seeded with. */
    public long getWorldSeed() {
        return seed;
    }

    public Commands getCommands() {
        return commands;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /** getLevel: the level under the key, or null. */
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    /** overworld. */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getPlayerList. */
    public PlayerList m_6846_() {
        return playerList;
    }

    /** getAdvancements. */
    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    /** The structure templates read from the data on the class path. */
    public StructureTemplateManager getStructureManager() {
        return structureTemplates;
    }

    /** getTickCount. */
    public int m_129921_() {
        return tickCount;
    }

    /** tell: queues a task to run on the server thread once the tick count reaches the task's tick. */
    public void m_6937_(TickTask task) {
        pendingTasks.add(task);
    }

    /** Runs, in order of queueing, every queued task whose tick has come. */
    private void runDueTasks() {
        List<TickTask> due = new ArrayList<>();
        for (Iterator<TickTask> it = pendingTasks.iterator(); it.hasNext();) {
            TickTask task = it.next();
            if (task.getTick() <= tickCount) {
                due.add(task);
                it.remove();
            }
        }
        for (TickTask task : due) {
            task.run();
        }
    }

    /** One game tick, framed by the server tick events: due tasks run, then every level ticks. */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        tickCount++;
        runDueTasks();
        for (ServerLevel level : new ArrayList<>(levels.values())) {
            level.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /** stopServer: every level unloads. */
    public void m_7041_() {
        LOGGER.info("Stopping the server");
        for (ServerLevel level : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(level));
        }
    }

    /** The console, at the highest permission level. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, 4, this);
    }

    @Override
    public void sendSystemMessage(Component message) {
        LOGGER.info(message.getString());
    }
}
