// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Level.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.PlayLevelSoundEvent;

/**
 * The world state of one dimension: the blocks (kept per chunk; a position never set is air),
 * the block entities, the entities, the game and day time, a random source seeded from the
 * level, and the game rules.
 */
public abstract class Level implements LevelAccessor {
    /** OVERWORLD. */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    /** How many recent sounds, particles and game events a level keeps for the host to read. */
    private static final int RECORD_LIMIT = 512;

    /** isClientSide. */
    public final boolean f_46443_;
    /** isClientSide, readable spelling (the same value as f_46443_). */
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    /** random: the level's random source, seeded from the level. */
    public final RandomSource f_46441_;
    private final GameRules gameRules;
    private final int minBuildHeight;
    private final int maxBuildHeight;
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final Map<Long, List<StructureStart>> pendingStarts = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Set<Entity> entitySet = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Deque<PlayedSound> sounds = new ArrayDeque<>();
    private final Deque<EmittedParticles> particles = new ArrayDeque<>();
    private final Deque<EmittedGameEvent> gameEvents = new ArrayDeque<>();
    private final PriorityQueue<ScheduledTick> scheduledTicks = new PriorityQueue<>(
            Comparator.comparingLong(ScheduledTick::due).thenComparingLong(ScheduledTick::order));
    private final Set<PendingKey> pendingTickKeys = new HashSet<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;
    private long dayTime;
    private long tickOrder;
    private long blockUpdatesSent;
    private ResourceKey<Biome> biome;
    private final WorldBorder worldBorder = new WorldBorder();

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean isClientSide, GameRules gameRules,
            long seed) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.f_46443_ = isClientSide;
        this.isClientSide = isClientSide;
        this.gameRules = gameRules;
        this.f_46441_ = RandomSource.m_216335_(seed);
        this.minBuildHeight = dimensionType.minY();
        this.maxBuildHeight = dimensionType.minY() + dimensionType.height();
    }

    // ------------------------------------------------------------------ identity and time

    /** dimension: the key of this level. */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public ResourceKey<Level> dimension() {
        return m_46472_();
    }

    /** dimensionType: the kind of this level. */
    public DimensionType dimensionType() {
        return dimensionType;
    }

    /** How far the sun has gone round (0 to 1, 0 at noon), from the day time and the dimension type. */
    public float getTimeOfDay(float partialTick) {
        return dimensionType.m_63904_(m_46468_());
    }

    /** isClientSide. */
    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /** isClientSide, readable spelling. */
    public boolean isClientSide() {
        return m_5776_();
    }

    /** getGameRules. */
    public GameRules m_46469_() {
        return gameRules;
    }

    /** getRandom. */
    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** getGameTime: ticks this level has run. */
    @Override
    public long m_46467_() {
        return gameTime;
    }

    /** getDayTime: the time of day, counting up over days (24000 ticks a day). */
    public long m_46468_() {
        return levelDataDayTime();
    }

    /** The day time as the level's data keeps it (what getDayTime reports unless a mod changes that). */
    public long levelDataDayTime() {
        return dayTime;
    }

    public void setDayTime(long time) {
        this.dayTime = time;
    }

    public void setGameTime(long time) {
        this.gameTime = time;
    }

    /**
     * isDay: the sun is up, from sunrise (day time 0) to day time 12999, read through the
     * dimension type's time of day (so a fixed time counts).
     */
    public boolean m_46461_() {
        float f = getTimeOfDay(1.0F);
        return f >= 0.75F || f < 13000.0F / 24000.0F - 0.25F;
    }

    @Override
    public int m_141937_() {
        return minBuildHeight;
    }

    @Override
    public int m_151558_() {
        return maxBuildHeight;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    /** registryAccess: the game's registries. */
    @Override
    public RegistryAccess m_9598_() {
        return RegistryAccess.host();
    }

    @Override
    public Difficulty m_46791_() {
        MinecraftServer server = m_7654_();
        return server == null ? Difficulty.NORMAL : server.getDifficulty();
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_(), m_46468_(), 0L, 1.0F);
    }

    /**
     * One tick of this level: game time and (when the daylight cycle runs) day time advance, then
     * every entity that is still in the level ticks; entities removed meanwhile are dropped.
     */
    public void tick() {
        advanceTime();
        tickEntities();
    }

    protected void advanceTime() {
        gameTime++;
        if (m_46469_().m_46207_(GameRules.f_46140_)) {
            dayTime++;
        }
    }

    protected void tickEntities() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) {
                continue;
            }
            entity.m_8119_();
        }
        dropRemovedEntities();
    }

    protected void dropRemovedEntities() {
        List<Entity> gone = new ArrayList<>();
        entities.removeIf(e -> {
            if (e.isRemoved()) {
                entitySet.remove(e);
                gone.add(e);
                return true;
            }
            return false;
        });
        for (Entity e : gone) {
            e.onRemovedFromWorld();
            onEntityRemoved(e);
        }
    }

    /** Called once an entity was added to the level. */
    protected void onEntityAdded(Entity entity) {
    }

    /** Called once a removed entity was dropped from the level. */
    protected void onEntityRemoved(Entity entity) {
    }

    // ------------------------------------------------------------------ chunks and blocks

    /** The chunk at chunk coordinates if loaded, else null. */
    public LevelChunk loadedChunk(int chunkX, int chunkZ) {
        return chunks.get(ChunkPos.asLong(chunkX, chunkZ));
    }

    /** Every loaded chunk. */
    public List<LevelChunk> loadedChunks() {
        return new ArrayList<>(chunks.values());
    }

    /** getChunk: the chunk at chunk coordinates, loaded (empty, as terrain is not generated) if needed. */
    public LevelChunk m_6325_(int chunkX, int chunkZ) {
        long key = ChunkPos.asLong(chunkX, chunkZ);
        LevelChunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new LevelChunk(this, new ChunkPos(chunkX, chunkZ));
            chunks.put(key, chunk);
            List<StructureStart> starts = pendingStarts.remove(key);
            if (starts != null) {
                for (StructureStart start : starts) {
                    chunk.setStartForStructure(start.getStructure(), start);
                }
            }
            onChunkLoaded(chunk);
        }
        return chunk;
    }

    /**
     * Records a structure start in the chunk it started in (structures are not generated): at once
     * if that chunk is loaded, else when it loads (before its load event).
     */
    public void recordStructureStart(StructureStart start) {
        ChunkPos at = start.getChunkPos();
        LevelChunk chunk = loadedChunk(at.f_45578_, at.f_45579_);
        if (chunk != null) {
            chunk.setStartForStructure(start.getStructure(), start);
        } else {
            pendingStarts.computeIfAbsent(at.toLong(), k -> new ArrayList<>()).add(start);
        }
    }

    /** Called once when a chunk is first loaded. */
    protected void onChunkLoaded(LevelChunk chunk) {
    }

    @Override
    public LevelChunk m_46865_(BlockPos pos) {
        return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    @Override
    public boolean m_46805_(BlockPos pos) {
        return !isOutsideBuildHeight(pos.m_123342_()) && loadedChunk(pos.m_123341_() >> 4, pos.m_123343_() >> 4) != null;
    }

    private static BlockState air() {
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        if (isOutsideBuildHeight(pos.m_123342_())) {
            return air();
        }
        BlockState state = m_46865_(pos).getStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return state == null ? air() : state;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        if (isOutsideBuildHeight(pos.m_123342_())) {
            return null;
        }
        return m_46865_(pos).blockEntityMap().get(pos);
    }

    /**
     * setBlock. The old state is told it is removed and the new one that it is placed; a block
     * entity goes with its block (created when an entity block is set). Flag 1 tells the six
     * neighbours that this block changed; unless flag 16 is set, the neighbours' shapes are
     * updated against the new state.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /** setBlock with a limit on how deep the neighbour shape updates may recurse. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (isOutsideBuildHeight(pos.m_123342_())) {
            return false;
        }
        LevelChunk chunk = m_46865_(pos);
        BlockState stored = state == air() ? null : state;
        BlockState before = chunk.setStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stored);
        BlockState old = before == null ? air() : before;
        if (old == state) {
            return false;
        }
        BlockPos at = pos.m_7949_();
        boolean blockChanged = old.m_60734_() != state.m_60734_();
        if (!f_46443_) {
            old.onRemove(this, at, state, false);
        }
        if (blockChanged) {
            BlockEntity gone = chunk.blockEntityMap().remove(at);
            if (gone != null) {
                gone.m_7651_();
            }
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.m_142194_(at, state);
                if (created != null) {
                    created.setLevel(this);
                    chunk.blockEntityMap().put(at, created);
                    created.onLoad();
                }
            }
        } else {
            BlockEntity kept = chunk.blockEntityMap().get(at);
            if (kept != null) {
                kept.setBlockState(state);
            }
        }
        if (!f_46443_) {
            state.onPlace(this, at, old, false);
        }
        if ((flags & 1) != 0) {
            m_46672_(at, state.m_60734_());
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = at.m_121945_(d);
                BlockState neighbour = m_8055_(n);
                if (neighbour.m_60795_()) {
                    continue;
                }
                BlockState updated = neighbour.updateShape(d.m_122424_(), m_8055_(at), this, n, at);
                if (updated != neighbour) {
                    setBlock(n, updated, flags & ~1, recursionLeft - 1);
                }
            }
        }
        return true;
    }

    /** updateNeighborsAt: tells the six neighbours of the position that the block there changed. */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            m_8055_(n).neighborChanged(this, n, block, pos, false);
        }
    }

    /** hasNeighborSignal: one of the six blocks around the position gives redstone power. */
    public boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) {
            BlockState state = m_8055_(pos.m_121945_(d));
            if (state.m_60734_().getSignal(state) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * sendBlockUpdated: tells the clients watching the position that its block changed (the host
     * has no client connections, so it only counts the notices).
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdatesSent++;
    }

    /** How many block update notices were sent to clients. */
    public long blockUpdatesSent() {
        return blockUpdatesSent;
    }

    /** removeBlockEntity: the block entity at the position is taken away (its block stays). */
    public void m_46747_(BlockPos pos) {
        if (isOutsideBuildHeight(pos.m_123342_())) {
            return;
        }
        BlockEntity gone = m_46865_(pos).blockEntityMap().remove(pos.m_7949_());
        if (gone != null) {
            gone.m_7651_();
        }
    }

    /** setBlockAndUpdate: setBlock with flags 3. */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, air(), 3);
    }

    /**
     * destroyBlock: the block becomes air; when asked to drop, a server level drops the block's
     * own item at the block's centre (loot tables are not rebuilt).
     */
    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        boolean changed = m_7731_(pos, air(), 3);
        if (changed && dropBlock && !f_46443_) {
            Item item = state.m_60734_().m_5456_();
            if (item != null && item != Items.AIR) {
                m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        new ItemStack(item)));
            }
        }
        return changed;
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        LevelChunk chunk = m_6325_(x >> 4, z >> 4);
        Integer top = chunk.highestY(x, z, type.test());
        return top == null ? minBuildHeight : top + 1;
    }

    /** getBiome: the biome set for the whole level, else the one the level's generation gives at the position. */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome != null ? holder(biome) : noiseBiome(pos);
    }

    /** The biome the level's generation gives at the position: here the plains everywhere. */
    protected Holder<Biome> noiseBiome(BlockPos pos) {
        return holder(Biomes.PLAINS);
    }

    private Holder<Biome> holder(ResourceKey<Biome> key) {
        return m_9598_().m_175515_(Registries.BIOME).m_203636_(key)
                .<Holder<Biome>>map(h -> h)
                .orElseThrow(() -> new IllegalStateException("Unknown biome " + key.m_135782_()));
    }

    /** canSeeSky: nothing that blocks motion stands above the position. */
    public boolean m_45527_(BlockPos pos) {
        return m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) <= pos.m_123342_();
    }

    /** getWorldBorder. */
    public WorldBorder m_6857_() {
        return worldBorder;
    }

    /** Sets the one biome this level reports everywhere, in place of the biomes its generation gives. */
    public void setBiome(ResourceKey<Biome> biome) {
        this.biome = biome;
    }

    @Override
    public boolean m_45756_(Entity entity, AABB box) {
        int x0 = (int) Math.floor(box.f_82288_), x1 = (int) Math.ceil(box.f_82291_) - 1;
        int y0 = (int) Math.floor(box.f_82289_), y1 = (int) Math.ceil(box.f_82292_) - 1;
        int z0 = (int) Math.floor(box.f_82290_), z1 = (int) Math.ceil(box.f_82293_) - 1;
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    BlockState state = m_8055_(new BlockPos(x, y, z));
                    if (!state.m_60795_() && !(state.m_60734_() instanceof LiquidBlock)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ scheduled ticks

    /** A block or fluid tick due at a game time; ticks due together run in order of scheduling. */
    public record ScheduledTick(BlockPos pos, Object type, long due, long order) {
    }

    /** scheduleTick: the block at the position ticks after the delay (if it is still that block). */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        schedule(pos, block, delay);
    }

    /** scheduleTick: the fluid at the position ticks after the delay (if it is still that fluid). */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        schedule(pos, fluid, delay);
    }

    private void schedule(BlockPos pos, Object type, int delay) {
        BlockPos at = pos.m_7949_();
        if (pendingTickKeys.add(new PendingKey(at, type))) {
            scheduledTicks.add(new ScheduledTick(at, type, gameTime + Math.max(0, delay), tickOrder++));
        }
    }

    /** Takes every scheduled tick due by now, in order. */
    protected List<ScheduledTick> takeDueTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        while (!scheduledTicks.isEmpty() && scheduledTicks.peek().due() <= gameTime) {
            ScheduledTick t = scheduledTicks.poll();
            pendingTickKeys.remove(new PendingKey(t.pos(), t.type()));
            due.add(t);
        }
        return due;
    }

    private record PendingKey(BlockPos pos, Object type) {
    }

    // ------------------------------------------------------------------ entities

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity == null || entity.isRemoved() || entitySet.contains(entity)) {
            return false;
        }
        entities.add(entity);
        entitySet.add(entity);
        onEntityAdded(entity);
        return true;
    }

    /** getEntity: the entity in the level with that UUID, or null. */
    public Entity getEntity(UUID uuid) {
        for (Entity e : entities) {
            if (!e.isRemoved() && e.m_20148_().equals(uuid)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Takes the entity out of this level without removing it (it moves to another level); its
     * listeners leave with it. Returns whether it was here.
     */
    public boolean takeEntityOut(Entity entity) {
        if (!entitySet.remove(entity)) {
            return false;
        }
        entities.remove(entity);
        onEntityRemoved(entity);
        return true;
    }

    /** Every entity in the level, in the order they were added. */
    public List<Entity> allEntities() {
        return Collections.unmodifiableList(entities);
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.m_20191_().m_82381_(box)) {
                T t = type.cast(e);
                if (filter == null || filter.test(t)) {
                    found.add(t);
                }
            }
        }
        return found;
    }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.m_20191_().m_82381_(box) && (filter == null || filter.test(e))) {
                found.add(e);
            }
        }
        return found;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof Player p && !p.isRemoved()) {
                players.add(p);
            }
        }
        return players;
    }

    /** getNearestPlayer: the closest living player within the distance (any distance if negative). */
    public Player m_45930_(Entity entity, double distance) {
        return nearestPlayer(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance);
    }

    private Player nearestPlayer(double x, double y, double z, double distance) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (!p.m_6084_()) {
                continue;
            }
            double d = p.m_20275_(x, y, z);
            if ((distance < 0.0 || d < distance * distance) && d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ sounds, particles, events

    /** A sound played in the level, as the host records it. */
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    /** Particles emitted in the level, as the host records them. */
    public record EmittedParticles(ParticleOptions type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
    }

    /** A game event, as the host records it. */
    public record EmittedGameEvent(Entity entity, GameEvent event, Vec3 pos) {
    }

    private static <T> void record(Deque<T> deque, T value) {
        if (deque.size() >= RECORD_LIMIT) {
            deque.removeFirst();
        }
        deque.addLast(value);
    }

    /** The most recent particles emitted, oldest first. */
    public List<EmittedParticles> recentParticles() {
        return new ArrayList<>(particles);
    }

    /** playSound: at a point; the player named is the one who caused it. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (sound == null) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new PlayLevelSoundEvent.AtPosition(this, new Vec3(x, y, z), Holder.direct(sound)))) {
            return;
        }
        record(sounds, new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, x, y, z, sound, source, volume, pitch);
    }

    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** playSound at the centre of a block, readable spelling. */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_5594_(except, pos, sound, source, volume, pitch);
    }

    /** addParticle: one particle at a point with a velocity. */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) {
        recordParticles(type, x, y, z, 1, vx, vy, vz, 0.0);
    }

    protected void recordParticles(ParticleOptions type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        record(particles, new EmittedParticles(type, x, y, z, count, dx, dy, dz, speed));
    }

    @Override
    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {
        record(gameEvents, new EmittedGameEvent(entity, event, pos));
    }

    // ------------------------------------------------------------------ explosions

    /** damageSources: the factory of this level's damage sources. */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** An explosion reached the entity: it takes the explosion's damage. */
    protected void onExplosionHit(Explosion explosion, Entity entity, float damage) {
        entity.m_6469_(m_269111_().m_269093_(explosion.source()), damage);
    }

    /** explode: no fire. */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    /** explode. */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire,
            ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosion.explode();
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT;
    }
}
