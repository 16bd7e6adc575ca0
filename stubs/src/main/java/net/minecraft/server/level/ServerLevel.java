// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.level.SleepFinishedTimeEvent;

/**
 * A level of the server: it belongs to a MinecraftServer, keeps saved data, posts the Forge
 * events the game posts for a level (tick, chunk load, entity join), and lets players see the
 * entities near them.
 */
public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.WorldGenLevel {
    /** How far (in blocks) a player sees an entity: it starts and stops being seen at this range. */
    public static final double TRACKING_RANGE = 64.0;
    /** How far (in blocks) particles sent by the server reach a player. */
    public static final double PARTICLE_RANGE = 32.0;
    /** How many chunks around each player stay loaded. */
    public static final int VIEW_DISTANCE = 4;
    /** How many random positions per 16x16x16 section get a random tick each game tick. */
    public static final int RANDOM_TICK_SPEED = 3;

    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkSource;
    private final StructureManager structureManager;
    private final Map<Entity, Set<ServerPlayer>> seenBy = new IdentityHashMap<>();
    private final List<GameEventListener> gameEventListeners = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed, DimensionType type, ChunkGenerator generator) {
        super(dimension, type, false, server.getGameRules(), seed);
        this.server = server;
        this.chunkSource = new ServerChunkCache(this, generator);
        this.structureManager = new StructureManager(this);
        if (type.fixedTime() != null) {
            setDayTime(type.fixedTime());
        }
    }

    /** getServer. */
    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /** Every level but the overworld keeps its time in the overworld's level data. */
    @Override
    public long levelDataDayTime() {
        return m_46472_() == f_46428_ ? super.levelDataDayTime() : server.m_129783_().levelDataDayTime();
    }

    /** setDayTime: the level data of a level other than the overworld ignores it. */
    @Override
    public void setDayTime(long time) {
        if (m_46472_() == f_46428_) {
            super.setDayTime(time);
        }
    }

    /** getSeed: the world seed. */
    public long m_7328_() {
        return server.getWorldSeed();
    }

    /** Without a biome set for the whole level, the biome the generator's biome source gives at the position, if it has one. */
    @Override
    protected Holder<Biome> noiseBiome(BlockPos pos) {
        BiomeSource source = chunkSource.m_8481_().getBiomeSource();
        return source == null ? super.noiseBiome(pos)
                : source.getNoiseBiome(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2);
    }

    /** getLevel. */
    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** getDataStorage. */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** getChunkSource. */
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    /** getStructureManager: the server's structure templates. */
    public StructureTemplateManager m_215082_() {
        return server.getStructureManager();
    }

    /** structureManager: the structures recorded in this level. */
    public StructureManager m_215010_() {
        return structureManager;
    }

    /** players: the server players in this level. */
    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : allEntities()) {
            if (e instanceof ServerPlayer p && !p.isRemoved()) {
                players.add(p);
            }
        }
        return players;
    }

    /** players, readable spelling. */
    public List<ServerPlayer> players() {
        return m_6907_();
    }

    /**
     * sendParticles: emits the particles (count of them spread by the deltas); returns how many
     * players they were sent to (those within PARTICLE_RANGE).
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        recordParticles(type, x, y, z, count, dx, dy, dz, speed);
        int sent = 0;
        for (ServerPlayer p : m_6907_()) {
            if (p.m_20275_(x, y, z) < PARTICLE_RANGE * PARTICLE_RANGE) {
                sent++;
            }
        }
        return sent;
    }

    /** sendParticles, readable spelling. */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        return m_8767_(type, x, y, z, count, dx, dy, dz, speed);
    }

    /** addFreshEntity: posts EntityJoinLevelEvent first; a cancelled join keeps the entity out. */
    @Override
    public boolean m_7967_(Entity entity) {
        if (entity == null || entity.isRemoved() || allEntities().contains(entity)) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        if (entity.m_9236_() != this) {
            entity.setLevel(this);
        }
        return super.m_7967_(entity);
    }

    @Override
    protected void onChunkLoaded(LevelChunk chunk) {
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this));
    }

    /**
     * One tick of the level, framed by the level tick events: time advances, the due scheduled
     * block and fluid ticks run, random ticks hit blocks, entities tick, block entities with a
     * ticker tick, and players start or stop seeing the entities within TRACKING_RANGE.
     */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        skipNightIfAllSleep();
        advanceTime();
        loadChunksAroundPlayers();
        runScheduledTicks();
        randomTicks();
        tickEntities();
        tickBlockEntities();
        updateSeenBy();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * When every player of the level (spectators aside; at least one) has slept long enough, the
     * day time (as the level's data keeps it) jumps to the next morning, which SleepFinishedTimeEvent
     * listeners may change (only the overworld's data takes it), and every player wakes.
     */
    private void skipNightIfAllSleep() {
        List<ServerPlayer> sleepers = new ArrayList<>();
        for (ServerPlayer p : m_6907_()) {
            if (!p.m_5833_()) {
                if (!p.isSleepingLongEnough()) {
                    return;
                }
                sleepers.add(p);
            }
        }
        if (sleepers.isEmpty()) {
            return;
        }
        if (m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46140_)) {
            long next = levelDataDayTime() + 24000L;
            SleepFinishedTimeEvent event = new SleepFinishedTimeEvent(this, next - next % 24000L);
            MinecraftForge.EVENT_BUS.post(event);
            setDayTime(event.getNewTime());
        }
        for (ServerPlayer p : sleepers) {
            p.stopSleeping();
        }
    }

    /** Loads the chunks within VIEW_DISTANCE chunks of each player. */
    private void loadChunksAroundPlayers() {
        for (ServerPlayer p : m_6907_()) {
            int cx = p.m_20183_().m_123341_() >> 4;
            int cz = p.m_20183_().m_123343_() >> 4;
            for (int x = cx - VIEW_DISTANCE; x <= cx + VIEW_DISTANCE; x++) {
                for (int z = cz - VIEW_DISTANCE; z <= cz + VIEW_DISTANCE; z++) {
                    m_6325_(x, z);
                }
            }
        }
    }

    private void runScheduledTicks() {
        for (ScheduledTick t : takeDueTicks()) {
            if (t.type() instanceof Block block) {
                BlockState state = m_8055_(t.pos());
                if (state.m_60713_(block)) {
                    state.tick(this, t.pos(), m_213780_());
                }
            } else if (t.type() instanceof Fluid fluid) {
                FluidState state = m_6425_(t.pos());
                if (state.m_76152_() == fluid) {
                    fluid.tick(this, t.pos(), state);
                }
            }
        }
    }

    /**
     * randomTickSpeed random positions in every 16-block-tall section of each loaded chunk that
     * holds blocks; a randomly ticking state found there gets a random tick.
     */
    private void randomTicks() {
        int speed = RANDOM_TICK_SPEED;
        RandomSource random = m_213780_();
        for (LevelChunk chunk : loadedChunks()) {
            int minSection = Integer.MAX_VALUE;
            int maxSection = Integer.MIN_VALUE;
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    java.util.NavigableMap<Integer, BlockState> column = chunk.storedColumn(x, z);
                    if (!column.isEmpty()) {
                        minSection = Math.min(minSection, column.firstKey() >> 4);
                        maxSection = Math.max(maxSection, column.lastKey() >> 4);
                    }
                }
            }
            if (minSection > maxSection) {
                continue;
            }
            int baseX = chunk.m_7697_().m_45604_();
            int baseZ = chunk.m_7697_().m_45605_();
            for (int section = minSection; section <= maxSection; section++) {
                for (int i = 0; i < speed; i++) {
                    int x = random.m_188503_(16);
                    int y = random.m_188503_(16);
                    int z = random.m_188503_(16);
                    BlockState state = chunk.getStoredState(baseX + x, (section << 4) + y, baseZ + z);
                    if (state != null && state.isRandomlyTicking()) {
                        state.randomTick(this, new BlockPos(baseX + x, (section << 4) + y, baseZ + z), random);
                    }
                }
            }
        }
    }

    /** Every block entity whose block gives a ticker ticks once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntities() {
        for (LevelChunk chunk : loadedChunks()) {
            for (BlockEntity be : new ArrayList<>(chunk.blockEntityMap().values())) {
                if (be.m_58901_() || be.m_58904_() != this) {
                    continue;
                }
                BlockState state = m_8055_(be.m_58899_());
                if (state.m_60734_() instanceof EntityBlock entityBlock) {
                    BlockEntityTicker ticker = entityBlock.m_142354_(this, state, be.getType());
                    if (ticker != null) {
                        ticker.tick(this, be.m_58899_(), state, be);
                    }
                }
            }
        }
    }

    /** Tells each entity which players start or stop seeing it. */
    protected void updateSeenBy() {
        List<ServerPlayer> players = m_6907_();
        Set<Entity> present = new HashSet<>();
        for (Entity entity : new ArrayList<>(allEntities())) {
            present.add(entity);
            Set<ServerPlayer> viewers = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            for (ServerPlayer p : players) {
                if (p == entity) {
                    continue;
                }
                boolean near = p.m_20280_(entity) <= TRACKING_RANGE * TRACKING_RANGE;
                if (near && viewers.add(p)) {
                    entity.m_6457_(p);
                } else if (!near && viewers.remove(p)) {
                    entity.m_6452_(p);
                }
            }
            for (ServerPlayer gone : new ArrayList<>(viewers)) {
                if (!players.contains(gone)) {
                    viewers.remove(gone);
                    entity.m_6452_(gone);
                }
            }
        }
        for (Entity entity : new ArrayList<>(seenBy.keySet())) {
            if (!present.contains(entity)) {
                for (ServerPlayer p : seenBy.remove(entity)) {
                    entity.m_6452_(p);
                }
            }
        }
    }

    /** The players that currently see the entity. */
    public Set<ServerPlayer> seenBy(Entity entity) {
        Set<ServerPlayer> viewers = seenBy.get(entity);
        return viewers == null ? Set.of() : Set.copyOf(viewers);
    }

    @Override
    protected void onEntityAdded(Entity entity) {
        entity.m_213651_((listener, level) -> listener.add(level));
    }

    @Override
    protected void onEntityRemoved(Entity entity) {
        entity.m_213651_((listener, level) -> listener.remove(level));
    }

    /** Registers a game event listener with this level. */
    public void addGameEventListener(GameEventListener listener) {
        if (!gameEventListeners.contains(listener)) {
            gameEventListeners.add(listener);
        }
    }

    public void removeGameEventListener(GameEventListener listener) {
        gameEventListeners.remove(listener);
    }

    /** The game event listeners registered with this level. */
    public List<GameEventListener> gameEventListeners() {
        return java.util.Collections.unmodifiableList(gameEventListeners);
    }

    /** gameEvent: recorded, then offered to every listener whose radius reaches the position. */
    @Override
    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {
        super.m_220400_(entity, event, pos);
        GameEvent.Context context = new GameEvent.Context(entity, null);
        for (GameEventListener listener : new ArrayList<>(gameEventListeners)) {
            Vec3 at = listener.getListenerSource().getPosition(this).orElse(null);
            if (at == null) {
                continue;
            }
            double dx = at.f_82479_ - pos.f_82479_, dy = at.f_82480_ - pos.f_82480_, dz = at.f_82481_ - pos.f_82481_;
            double r = listener.getListenerRadius();
            if (dx * dx + dy * dy + dz * dz <= r * r) {
                listener.handleGameEvent(this, event, context, pos);
            }
        }
    }
}
