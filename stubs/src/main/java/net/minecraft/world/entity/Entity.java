// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Anything that lives in a level: its type, level, position (with the previous tick's position),
 * motion, rotation, a bounding box sized from the type's dimensions, id and UUID, tick count,
 * removed flag, scoreboard tags, Forge's persistent data and the synced data.
 *
 * <p>Where the mod spells a member both ways, one spelling delegates to the other so an override of
 * either runs: mostly the SRG method (which the host calls) calls the readable one, which holds the
 * host's work; where the mod only overrides the SRG spelling and calls the readable one (hurt), the
 * readable one calls the SRG one.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final StackWalker STACK_WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    /** Gap kept between a moving box and a block face, so the box never overlaps it after a clamp. */
    private static final double COLLISION_EPSILON = 1.0E-7;

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;

    /** random: the entity's own random source, seeded from the level's. */
    public final RandomSource f_19796_;
    /** tickCount: ticks lived (the host keeps both spellings equal). */
    public int f_19797_;
    /** tickCount, readable spelling. */
    public int tickCount;
    /** entityData. */
    public final SynchedEntityData f_19804_;
    /** entityData, readable spelling (the same object). */
    public final SynchedEntityData entityData;
    /** noPhysics: moves through blocks. */
    public boolean f_19794_;
    /** invulnerableTime: ticks left in which further hurts are ignored. */
    public int f_19802_;
    /** hasImpulse: motion was changed from outside this tick. */
    public boolean f_19812_;
    /** blocksBuilding: blocks placing blocks into its box. */
    public boolean f_19850_;
    /** xo: x at the start of this tick. */
    public double f_19854_;
    /** yo. */
    public double f_19855_;
    /** zo. */
    public double f_19856_;
    /** yRotO: y rotation at the start of this tick. */
    public float f_19859_;
    /** xRotO. */
    public float f_19860_;
    /** horizontalCollision: the last move was stopped in x or z. */
    public boolean f_19862_;
    /** verticalCollision: the last move was stopped in y. */
    public boolean f_19863_;
    /** hurtMarked: motion must be sent to the client after a hit. */
    public boolean f_19864_;
    /** fallDistance: distance fallen since last on the ground. */
    public float f_19789_;

    private double x;
    private double y;
    private double z;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    private EntityDimensions dimensions;
    private float eyeHeight;
    private Pose pose = Pose.STANDING;
    private boolean onGround;
    private boolean removed;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean silent;
    private boolean shiftKeyDown;
    private boolean invisible;
    private int remainingFireTicks;
    private int portalCooldown;
    private Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
    private float maxUpStep;
    private Component customName;
    private final Set<String> tags = new LinkedHashSet<>();
    private CompoundTag persistentData;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    protected boolean firstTick = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = RandomSource.m_216335_(seedFrom(level));
        // The entity's number is mixed in, so two entities of one process never share a UUID (fresh levels of
        // the same seed draw the same random numbers).
        this.uuid = new UUID(nextLong(f_19796_), nextLong(f_19796_) ^ id);
        this.dimensions = type != null ? type.getDimensions() : EntityDimensions.m_20398_(0.6F, 1.8F);
        this.entityData = new SynchedEntityData(this);
        this.f_19804_ = this.entityData;
        defineHostData();
        this.m_8097_();
        this.m_6034_(0.0, 0.0, 0.0);
        this.eyeHeight = m_6431_(Pose.STANDING, this.dimensions);
    }

    private static long seedFrom(Level level) {
        if (level == null) {
            return ENTITY_COUNTER.get() * 0x9E3779B97F4A7C15L;
        }
        RandomSource levelRandom = level.m_213780_();
        return ((long) levelRandom.m_188503_(Integer.MAX_VALUE) << 31) ^ levelRandom.m_188503_(Integer.MAX_VALUE);
    }

    private static long nextLong(RandomSource random) {
        return ((long) random.m_188503_(Integer.MAX_VALUE) << 32) ^ ((long) random.m_188503_(Integer.MAX_VALUE) << 1)
                ^ random.m_188503_(2);
    }

    /** Defines the synced values the host itself needs, before {@link #m_8097_} runs. */
    protected void defineHostData() {
    }

    // ----- identity and level -----

    /** getType. */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getType, readable spelling. */
    public EntityType<?> getType() {
        return m_6095_();
    }

    /** level. */
    public Level m_9236_() {
        return level;
    }

    /** level, readable spelling. */
    public Level level() {
        return m_9236_();
    }

    /** Moves the entity to another level (the level calls this when it takes the entity in). */
    public void setLevel(Level level) {
        this.level = level;
    }

    /** getId: the entity's number, unique in this process. */
    public int m_19879_() {
        return id;
    }

    /** getId, readable spelling. */
    public int getId() {
        return m_19879_();
    }

    /** getUUID. */
    public UUID m_20148_() {
        return uuid;
    }

    /** getUUID, readable spelling. */
    public UUID getUUID() {
        return m_20148_();
    }

    /** getRandom. */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** getRandom, readable spelling. */
    public RandomSource getRandom() {
        return m_217043_();
    }

    /** damageSources: the level's damage source factory. */
    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    /** damageSources, readable spelling. */
    public DamageSources damageSources() {
        return m_269291_();
    }

    // ----- synced data and saving -----

    /** defineSynchedData: called from the constructor; defines this entity's synced values. */
    protected void m_8097_() {
        defineSynchedData();
    }

    /** defineSynchedData, readable spelling. */
    protected void defineSynchedData() {
    }

    /** onSyncedDataUpdated: a synced value changed. */
    public void m_7350_(EntityDataAccessor<?> key) {
        onSyncedDataUpdated(key);
    }

    /** onSyncedDataUpdated, readable spelling. */
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
    }

    /** readAdditionalSaveData: reads the subclass's own fields. */
    protected void m_7378_(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }

    /** readAdditionalSaveData, readable spelling. */
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    /** addAdditionalSaveData: writes the subclass's own fields. */
    protected void m_7380_(CompoundTag tag) {
        addAdditionalSaveData(tag);
    }

    /** addAdditionalSaveData, readable spelling. */
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    /** Writes the entity (without its type id) into the tag and returns it. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        putDouble(tag, "PosX", x);
        putDouble(tag, "PosY", y);
        putDouble(tag, "PosZ", z);
        putDouble(tag, "MotionX", deltaMovement.f_82479_);
        putDouble(tag, "MotionY", deltaMovement.f_82480_);
        putDouble(tag, "MotionZ", deltaMovement.f_82481_);
        putFloat(tag, "Yaw", yRot);
        putFloat(tag, "Pitch", xRot);
        putFloat(tag, "FallDistance", f_19789_);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("PortalCooldown", portalCooldown);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putBoolean("NoGravity", noGravity);
        tag.putBoolean("Silent", silent);
        tag.putString("UUID", uuid.toString());
        if (customName != null) {
            tag.putString("CustomName", customName.getString());
        }
        if (!tags.isEmpty()) {
            CompoundTag tagSet = new CompoundTag();
            for (String t : tags) {
                tagSet.putBoolean(t, true);
            }
            tag.m_128365_("Tags", tagSet);
        }
        if (persistentData != null) {
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        }
        m_7380_(tag);
        return tag;
    }

    /** saveAsPassenger: writes the entity with its type id; false (nothing written) once removed. */
    public boolean m_20223_(CompoundTag tag) {
        if (removed) {
            return false;
        }
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(type);
        if (key == null) {
            return false;
        }
        tag.putString("id", key.toString());
        saveWithoutId(tag);
        return true;
    }

    /** load: reads what {@link #saveWithoutId} wrote (keys that are absent leave the value as is). */
    public void m_20258_(CompoundTag tag) {
        if (tag.contains("PosX")) {
            m_6034_(getDouble(tag, "PosX"), getDouble(tag, "PosY"), getDouble(tag, "PosZ"));
            f_19854_ = x;
            f_19855_ = y;
            f_19856_ = z;
        }
        if (tag.contains("MotionX")) {
            m_20334_(getDouble(tag, "MotionX"), getDouble(tag, "MotionY"), getDouble(tag, "MotionZ"));
        }
        if (tag.contains("Yaw")) {
            m_146922_((float) getDouble(tag, "Yaw"));
            m_146926_((float) getDouble(tag, "Pitch"));
            f_19859_ = yRot;
            f_19860_ = xRot;
        }
        if (tag.contains("FallDistance")) {
            f_19789_ = (float) getDouble(tag, "FallDistance");
        }
        if (tag.contains("Fire")) {
            remainingFireTicks = tag.m_128451_("Fire");
        }
        if (tag.contains("PortalCooldown")) {
            portalCooldown = tag.m_128451_("PortalCooldown");
        }
        if (tag.contains("OnGround")) {
            onGround = tag.getBoolean("OnGround");
        }
        if (tag.contains("Invulnerable")) {
            invulnerable = tag.getBoolean("Invulnerable");
        }
        if (tag.contains("NoGravity")) {
            noGravity = tag.getBoolean("NoGravity");
        }
        if (tag.contains("Silent")) {
            silent = tag.getBoolean("Silent");
        }
        if (tag.contains("UUID")) {
            uuid = UUID.fromString(tag.getString("UUID"));
        }
        if (tag.contains("CustomName")) {
            customName = Component.m_237113_(tag.getString("CustomName"));
        }
        if (tag.contains("Tags")) {
            tags.clear();
            tags.addAll(tag.m_128469_("Tags").keys());
        }
        if (tag.contains("ForgeData")) {
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        }
        m_7378_(tag);
    }

    /** Stores a double under the key. */
    protected static void putDouble(CompoundTag tag, String key, double value) {
        tag.m_128365_(key, new DoubleTag(value));
    }

    /** Stores a float under the key. */
    protected static void putFloat(CompoundTag tag, String key, float value) {
        tag.m_128365_(key, FloatTag.m_128566_(value));
    }

    /** The number under the key, 0 when absent or not a number. */
    protected static double getDouble(CompoundTag tag, String key) {
        return tag.getTag(key) instanceof NumericTag number ? number.number().doubleValue() : 0.0;
    }

    /** Forge's persistent data: a tag kept with the entity (and saved with it) for mods. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    // ----- ticking -----

    /** tick: called by the level once per game tick. */
    public void m_8119_() {
        tick();
    }

    /** tick, readable spelling. */
    public void tick() {
        baseTick();
        followVehicle();
    }

    /** A passenger is carried: it stands where its vehicle places it. */
    protected final void followVehicle() {
        if (vehicle != null) {
            if (vehicle.isRemoved()) {
                stopRiding();
            } else {
                vehicle.positionRider(this, Entity::m_6034_);
            }
        }
    }

    /** The part of a tick every entity does: remembers the old position, counts ticks, burns. */
    public void baseTick() {
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19860_ = xRot;
        tickCount++;
        f_19797_ = tickCount;
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (portalCooldown > 0) {
            portalCooldown--;
        }
        if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0 && level != null && !level.m_5776_()) {
                    m_6469_(m_269291_().onFire(), 1.0F);
                }
                remainingFireTicks--;
            }
        }
        if (level != null && y < level.m_141937_() - 64) {
            onBelowWorld();
        }
        firstTick = false;
    }

    /** Fell out of the bottom of the world. */
    protected void onBelowWorld() {
        m_146870_();
    }

    // ----- removal -----

    /** discard: removes the entity; the level drops it. */
    public void m_146870_() {
        setRemoved();
    }

    /** discard, readable spelling. */
    public void discard() {
        m_146870_();
    }

    /** Marks the entity removed and lets its passengers off. */
    public void setRemoved() {
        removed = true;
        ejectPassengers();
        if (vehicle != null) {
            stopRiding();
        }
    }

    /** Forge: the entity has left its level. */
    public void onRemovedFromWorld() {
    }

    public boolean isRemoved() {
        return removed;
    }

    /** isAlive: not removed. */
    public boolean m_6084_() {
        return !removed;
    }

    /** isAlive, readable spelling. */
    public boolean isAlive() {
        return m_6084_();
    }

    // ----- position and rotation -----

    /** getX. */
    public final double m_20185_() {
        return x;
    }

    /** getX, readable spelling. */
    public final double getX() {
        return x;
    }

    /** getY. */
    public final double m_20186_() {
        return y;
    }

    /** getY, readable spelling. */
    public final double getY() {
        return y;
    }

    /** getZ. */
    public final double m_20189_() {
        return z;
    }

    /** getZ, readable spelling. */
    public final double getZ() {
        return z;
    }

    /** getY(scale): the height the given fraction of the way up the box. */
    public double m_20227_(double scale) {
        return y + dimensions.height * scale;
    }

    /** position. */
    public final Vec3 m_20182_() {
        return position;
    }

    /** position, readable spelling. */
    public final Vec3 position() {
        return position;
    }

    /** blockPosition: the block the feet are in. */
    public BlockPos m_20183_() {
        return blockPosition;
    }

    /** blockPosition, readable spelling. */
    public BlockPos blockPosition() {
        return m_20183_();
    }

    /** getPosition(partialTick): between the old and the current position. */
    public Vec3 m_20318_(float partialTick) {
        return new Vec3(f_19854_ + (x - f_19854_) * partialTick, f_19855_ + (y - f_19855_) * partialTick,
                f_19856_ + (z - f_19856_) * partialTick);
    }

    /** setPos: moves the entity and its box. */
    public void m_6034_(double x, double y, double z) {
        setPosRaw(x, y, z);
        this.bb = dimensions.makeBoundingBox(x, y, z);
    }

    /** setPos, readable spelling. */
    public void setPos(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** setPos(Vec3). */
    public void setPos(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** Sets the coordinates without touching the box. */
    protected final void setPosRaw(double x, double y, double z) {
        if (this.x != x || this.y != y || this.z != z || position == Vec3.f_82478_) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.position = new Vec3(x, y, z);
            this.blockPosition = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }
    }

    /** moveTo: places the entity with a rotation, and makes it the old position too. */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = this.yRot;
        f_19860_ = this.xRot;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** teleportTo. */
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** getYRot. */
    public float m_146908_() {
        return yRot;
    }

    /** getYRot, readable spelling. */
    public float getYRot() {
        return m_146908_();
    }

    /** setYRot. */
    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    /** setYRot, readable spelling. */
    public void setYRot(float yRot) {
        m_146922_(yRot);
    }

    /** getXRot. */
    public float m_146909_() {
        return xRot;
    }

    /** getXRot, readable spelling. */
    public float getXRot() {
        return m_146909_();
    }

    /** setXRot: clamped to straight up / straight down. */
    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot)) % 360.0F;
        }
    }

    /** setXRot, readable spelling. */
    public void setXRot(float xRot) {
        m_146926_(xRot);
    }

    /** getYHeadRot (plain entities look where they face). */
    public float getYHeadRot() {
        return 0.0F;
    }

    public void setYHeadRot(float yHeadRot) {
    }

    public void setYBodyRot(float yBodyRot) {
    }

    /** getDirection: the horizontal direction the entity faces. */
    public Direction m_6350_() {
        int quarter = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        return switch (quarter) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    /** getViewVector: the unit vector the entity looks along (yaw 0 faces +z, pitch 90 faces down). */
    public Vec3 m_20252_(float partialTick) {
        float pitch = partialTick == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTick;
        return calculateViewVector(pitch, viewYRot(partialTick));
    }

    /** The yaw the entity looks along: its y rotation (a living entity looks where its head turns). */
    protected float viewYRot(float partialTick) {
        return partialTick == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTick;
    }

    /** getLookAngle. */
    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public Vec3 getLookAngle() {
        return m_20154_();
    }

    /** The unit vector for a pitch and yaw in degrees. */
    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double cosYaw = Math.cos(yaw);
        double sinYaw = Math.sin(yaw);
        double cosPitch = Math.cos(pitch);
        double sinPitch = Math.sin(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    /** chunkPosition: the chunk the entity is in. */
    public ChunkPos m_146902_() {
        return new ChunkPos(blockPosition);
    }

    /** closerThan: within the horizontal distance and the vertical distance of the other entity. */
    public boolean m_216992_(Entity other, double horizontal, double vertical) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return dx * dx + dz * dz < horizontal * horizontal && dy * dy < vertical * vertical;
    }

    // ----- size -----

    /** getBoundingBox. */
    public final AABB m_20191_() {
        return bb;
    }

    /** getBoundingBox, readable spelling. */
    public final AABB getBoundingBox() {
        return bb;
    }

    /** getDimensions: the size in a pose (the type's size unless overridden). */
    public EntityDimensions m_6972_(Pose pose) {
        return type != null ? type.getDimensions() : dimensions;
    }

    /** getStandingEyeHeight: the eye height for a pose and size. */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.height * 0.85F;
    }

    /** refreshDimensions: re-reads the size for the current pose and rebuilds the box. */
    public void refreshDimensions() {
        this.dimensions = m_6972_(pose);
        this.eyeHeight = m_6431_(pose, dimensions);
        m_6034_(x, y, z);
    }

    /** getBbWidth. */
    public final float m_20205_() {
        return dimensions.width;
    }

    /** getBbWidth, readable spelling. */
    public final float getBbWidth() {
        return dimensions.width;
    }

    /** getBbHeight. */
    public final float m_20206_() {
        return dimensions.height;
    }

    /** getBbHeight, readable spelling. */
    public final float getBbHeight() {
        return dimensions.height;
    }

    /** getEyeHeight. */
    public final float m_20192_() {
        return eyeHeight;
    }

    /** getEyeHeight, readable spelling. */
    public final float getEyeHeight() {
        return eyeHeight;
    }

    /** getEyeY. */
    public final double m_20188_() {
        return y + eyeHeight;
    }

    /** getEyeY, readable spelling. */
    public final double getEyeY() {
        return m_20188_();
    }

    /** getEyePosition. */
    public final Vec3 m_146892_() {
        return new Vec3(x, y + eyeHeight, z);
    }

    /** getEyePosition, readable spelling. */
    public final Vec3 getEyePosition() {
        return m_146892_();
    }

    /** setPose: changes the pose and the size that goes with it. */
    public void setPose(Pose pose) {
        this.pose = pose;
        refreshDimensions();
    }

    /** getPickRadius: how far the pick box reaches beyond the bounding box. */
    public float m_6143_() {
        return 0.0F;
    }

    // ----- distances -----

    /** distanceToSqr(Entity). */
    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** distanceToSqr(Entity), readable spelling. */
    public double distanceToSqr(Entity other) {
        return m_20280_(other);
    }

    /** distanceToSqr(x, y, z). */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(Vec3). */
    public double m_20238_(Vec3 pos) {
        return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    // ----- motion -----

    /** getDeltaMovement. */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** getDeltaMovement, readable spelling. */
    public Vec3 getDeltaMovement() {
        return m_20184_();
    }

    /** setDeltaMovement. */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement, readable spelling. */
    public void setDeltaMovement(Vec3 motion) {
        m_20256_(motion);
    }

    /** setDeltaMovement(x, y, z). */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** push: adds to the motion. */
    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        f_19812_ = true;
    }

    /** push(Entity): two overlapping entities push each other apart. */
    public void push(Entity other) {
        if (isPassengerOfSameVehicle(other) || other.isPassengerOfSameVehicle(this) || other.f_19794_ || f_19794_) {
            return;
        }
        double dx = other.x - x;
        double dz = other.z - z;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double scale = Math.min(1.0, 1.0 / max) * 0.05;
            dx *= scale;
            dz *= scale;
            if (!isVehicle()) {
                m_5997_(-dx, 0.0, -dz);
            }
            if (!other.isVehicle()) {
                other.m_5997_(dx, 0.0, dz);
            }
        }
    }

    /** onGround. */
    public boolean m_20096_() {
        return onGround;
    }

    /** onGround, readable spelling. */
    public boolean onGround() {
        return m_20096_();
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    /** setNoGravity. */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** setNoGravity, readable spelling. */
    public void setNoGravity(boolean noGravity) {
        m_20242_(noGravity);
    }

    /** maxUpStep: the height a move may step up onto. */
    public float maxUpStep() {
        return maxUpStep;
    }

    /** setMaxUpStep. */
    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    /** setMaxUpStep, readable spelling. */
    public void setMaxUpStep(float maxUpStep) {
        m_274367_(maxUpStep);
    }

    /**
     * move: moves by the vector, stopped by solid blocks (full cubes) axis by axis, stepping up
     * ledges no higher than the step height while on the ground; then records the collisions,
     * the ground contact and the fall.
     */
    public void m_6478_(MoverType moverType, Vec3 movement) {
        if (stuckSpeedMultiplier.m_82556_() > 1.0E-7) {
            movement = movement.m_82542_(stuckSpeedMultiplier.f_82479_, stuckSpeedMultiplier.f_82480_,
                    stuckSpeedMultiplier.f_82481_);
            stuckSpeedMultiplier = Vec3.f_82478_;
            m_20256_(Vec3.f_82478_);
        }
        if (f_19794_ || level == null) {
            m_6034_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_);
            f_19862_ = false;
            f_19863_ = false;
            return;
        }
        double wantX = movement.f_82479_;
        double wantY = movement.f_82480_;
        double wantZ = movement.f_82481_;
        double[] moved = collide(x, y, z, wantX, wantY, wantZ);
        boolean blockedX = moved[0] != wantX;
        boolean blockedZ = moved[2] != wantZ;
        boolean landing = wantY < 0 && moved[1] != wantY;
        boolean grounded = onGround || landing;
        if (maxUpStep > 0.0F && grounded && (blockedX || blockedZ)) {
            double[] up = collide(x, y, z, 0.0, maxUpStep, 0.0);
            double[] across = collide(x, y + up[1], z, wantX, 0.0, wantZ);
            double[] down = collide(x + across[0], y + up[1], z + across[2], 0.0, -up[1] + Math.min(0.0, wantY), 0.0);
            double stepDist = across[0] * across[0] + across[2] * across[2];
            double flatDist = moved[0] * moved[0] + moved[2] * moved[2];
            if (stepDist > flatDist) {
                moved = new double[] {across[0], up[1] + down[1], across[2]};
                blockedX = moved[0] != wantX;
                blockedZ = moved[2] != wantZ;
            }
        }
        m_6034_(x + moved[0], y + moved[1], z + moved[2]);
        f_19862_ = blockedX || blockedZ;
        f_19863_ = moved[1] != wantY;
        onGround = f_19863_ && wantY < 0.0;
        BlockPos below = new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
        m_7840_(moved[1], onGround, level.m_8055_(below), below);
        Vec3 motion = deltaMovement;
        m_20334_(blockedX ? 0.0 : motion.f_82479_, f_19863_ ? 0.0 : motion.f_82480_, blockedZ ? 0.0 : motion.f_82481_);
        checkInsideBlocks();
    }

    /** move, readable spelling. */
    public void move(MoverType moverType, Vec3 movement) {
        m_6478_(moverType, movement);
    }

    /**
     * checkFallDamage: after a move, adds the fall (or, on landing, hands the fallen distance to
     * {@link #causeFallDamage}).
     */
    protected void m_7840_(double movedY, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (f_19789_ > 0.0F) {
                causeFallDamage(f_19789_, 1.0F);
            }
            f_19789_ = 0.0F;
        } else if (movedY < 0.0) {
            f_19789_ -= (float) movedY;
        }
    }

    /** Lands after a fall of the given height; plain entities take no damage. */
    public boolean causeFallDamage(float fallDistance, float multiplier) {
        return false;
    }

    /** The allowed movement from a position, axis by axis (y, then x, then z) against solid blocks. */
    private double[] collide(double px, double py, double pz, double dx, double dy, double dz) {
        double halfWidth = dimensions.width / 2.0;
        double height = dimensions.height;
        double minX = px - halfWidth;
        double maxX = px + halfWidth;
        double minY = py;
        double maxY = py + height;
        double minZ = pz - halfWidth;
        double maxZ = pz + halfWidth;
        double ry = clampAxis(1, dy, minX, maxX, minY, maxY, minZ, maxZ);
        minY += ry;
        maxY += ry;
        double rx = clampAxis(0, dx, minX, maxX, minY, maxY, minZ, maxZ);
        minX += rx;
        maxX += rx;
        double rz = clampAxis(2, dz, minX, maxX, minY, maxY, minZ, maxZ);
        return new double[] {rx, ry, rz};
    }

    /**
     * How far the box may move along one axis (0 x, 1 y, 2 z) before it meets the collision shape
     * of a block (see {@link #collisionBoxes}).
     */
    private double clampAxis(int axis, double d, double minX, double maxX, double minY, double maxY, double minZ,
            double maxZ) {
        if (d == 0.0) {
            return 0.0;
        }
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        // The swept region along the axis; the other two axes keep the box's extent.
        double[] lo = min.clone();
        double[] hi = max.clone();
        if (d > 0) {
            hi[axis] = max[axis] + d;
            lo[axis] = max[axis];
        } else {
            lo[axis] = min[axis] + d;
            hi[axis] = min[axis];
        }
        int x0 = (int) Math.floor(lo[0] + COLLISION_EPSILON);
        int x1 = (int) Math.floor(hi[0] - COLLISION_EPSILON);
        int y0 = (int) Math.floor(lo[1] + COLLISION_EPSILON) - 1;
        int y1 = (int) Math.floor(hi[1] - COLLISION_EPSILON);
        int z0 = (int) Math.floor(lo[2] + COLLISION_EPSILON);
        int z1 = (int) Math.floor(hi[2] - COLLISION_EPSILON);
        double result = d;
        for (int bx = x0; bx <= x1; bx++) {
            for (int by = y0; by <= y1; by++) {
                for (int bz = z0; bz <= z1; bz++) {
                    for (AABB b : collisionBoxes(new BlockPos(bx, by, bz))) {
                        result = clampAgainst(b, axis, d, result, min, max);
                    }
                }
            }
        }
        // Entities that act as solid boxes (see m_5829_) stop the move as blocks do.
        AABB swept = new AABB(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
        for (Entity other : level.m_6249_(this, swept, e -> e.m_5829_() && !e.isPassengerOfSameVehicle(this))) {
            result = clampAgainst(other.m_20191_(), axis, d, result, min, max);
        }
        return result;
    }

    /** The move along the axis, cut short where it would enter the box (the box must lie across the other two axes). */
    private static double clampAgainst(AABB b, int axis, double d, double result, double[] min, double[] max) {
        double[] bMin = {b.f_82288_, b.f_82289_, b.f_82290_};
        double[] bMax = {b.f_82291_, b.f_82292_, b.f_82293_};
        for (int a = 0; a < 3; a++) {
            if (a != axis && (bMax[a] <= min[a] + COLLISION_EPSILON || bMin[a] >= max[a] - COLLISION_EPSILON)) {
                return result;
            }
        }
        if (d > 0) {
            double allowed = bMin[axis] - max[axis];
            if (allowed >= -COLLISION_EPSILON && allowed < result) {
                return Math.max(0.0, allowed);
            }
        } else {
            double allowed = bMax[axis] - min[axis];
            if (allowed <= COLLISION_EPSILON && allowed > result) {
                return Math.min(0.0, allowed);
            }
        }
        return result;
    }

    /**
     * The boxes (in world coordinates) of the block's collision shape that stop this entity; none
     * for blocks that are not solid to it (see {@link #isSolid}).
     */
    protected List<AABB> collisionBoxes(BlockPos pos) {
        if (!isSolid(pos)) {
            return List.of();
        }
        List<AABB> boxes = new ArrayList<>();
        for (AABB box : level.m_8055_(pos).m_60742_(level, pos, CollisionContext.empty()).boxes()) {
            boxes.add(box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }
        return boxes;
    }

    /**
     * checkInsideBlocks: every block whose cell the box (shrunk a hair) overlaps hears that the
     * entity is inside it (entityInside). Called after each move.
     */
    protected void checkInsideBlocks() {
        if (level == null) {
            return;
        }
        AABB box = m_20191_();
        BlockPos from = BlockPos.m_274561_(box.f_82288_ + 1.0E-7, box.f_82289_ + 1.0E-7, box.f_82290_ + 1.0E-7);
        BlockPos to = BlockPos.m_274561_(box.f_82291_ - 1.0E-7, box.f_82292_ - 1.0E-7, box.f_82293_ - 1.0E-7);
        for (int bx = from.m_123341_(); bx <= to.m_123341_(); bx++) {
            for (int by = from.m_123342_(); by <= to.m_123342_(); by++) {
                for (int bz = from.m_123343_(); bz <= to.m_123343_(); bz++) {
                    BlockPos at = new BlockPos(bx, by, bz);
                    BlockState state = level.m_8055_(at);
                    if (!state.m_60795_()) {
                        state.entityInside(level, at, this);
                    }
                }
            }
        }
    }

    /** Whether the block at the position stops movement (anything but air and replaceable blocks). */
    protected boolean isSolid(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state != null && !state.m_60795_() && !state.m_247087_();
    }

    // ----- damage -----

    /** hurt: plain entities take no damage (only invulnerability is checked). */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) {
            return false;
        }
        markHurt();
        return false;
    }

    /** hurt, readable spelling. */
    public boolean hurt(DamageSource source, float amount) {
        return m_6469_(source, amount);
    }

    /** Marks the motion as changed by a hit. */
    protected void markHurt() {
        f_19864_ = true;
    }

    /** isInvulnerableTo: removed and invulnerable entities ignore damage. */
    public boolean m_6673_(DamageSource source) {
        return removed || m_20147_();
    }

    /** isInvulnerable. */
    public boolean m_20147_() {
        return invulnerable;
    }

    /** setInvulnerable. */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** setInvulnerable, readable spelling. */
    public void setInvulnerable(boolean invulnerable) {
        m_20331_(invulnerable);
    }

    /** isAttackable. */
    public boolean m_6097_() {
        return true;
    }

    /** isPickable: can be hit by a look or a projectile. */
    public boolean m_6087_() {
        return false;
    }

    /** isPushable. */
    public boolean m_6094_() {
        return false;
    }

    /** canBeCollidedWith: acts as a solid box for others. */
    public boolean m_5829_() {
        return false;
    }

    /** canChangeDimensions. */
    public boolean m_6072_() {
        return true;
    }

    /** ignoreExplosion. */
    public boolean m_6128_() {
        return false;
    }

    /** isPushedByFluid. */
    public boolean m_6063_() {
        return true;
    }

    /** dampensVibrations. */
    public boolean m_213854_() {
        return false;
    }

    /** fireImmune: the type's fire immunity. */
    public boolean m_5825_() {
        return type != null && type.fireImmune();
    }

    /** setSecondsOnFire. */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) {
            remainingFireTicks = ticks;
        }
    }

    /** clearFire. */
    public void m_20095_() {
        remainingFireTicks = 0;
    }

    /** clearFire, readable spelling. */
    public void clearFire() {
        m_20095_();
    }

    /** isOnFire. */
    public boolean m_6060_() {
        return !m_5825_() && remainingFireTicks > 0;
    }

    /** isOnFire, readable spelling. */
    public boolean isOnFire() {
        return m_6060_();
    }

    /** The block state at the entity's feet. */
    public BlockState getInBlockState() {
        return level.m_8055_(blockPosition);
    }

    /** isInLava: the block at the feet holds lava. */
    public boolean isInLava() {
        ResourceLocation id = BuiltInRegistries.FLUID.m_7981_(level.m_6425_(blockPosition).m_76152_());
        return id != null && id.m_135815_().endsWith("lava");
    }

    /** getPistonPushReaction: how a moving block treats the entity. */
    public PushReaction m_7752_() {
        return PushReaction.NORMAL;
    }

    /** makeStuckInBlock: the next move is slowed by the factors (cobweb-like), and the fall is forgotten. */
    public void m_7601_(BlockState state, Vec3 speedMultiplier) {
        f_19789_ = 0.0F;
        stuckSpeedMultiplier = speedMultiplier;
    }

    /** isSpectator. */
    public boolean m_5833_() {
        return false;
    }

    /** isShiftKeyDown. */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** isCrouching: here, while the shift key is down. */
    public boolean m_6047_() {
        return m_6144_();
    }

    /** isInvisible. */
    public boolean m_20145_() {
        return invisible;
    }

    public void setShiftKeyDown(boolean down) {
        shiftKeyDown = down;
    }

    // ----- names, tags and sound -----

    /** getName: the custom name, or the type's name. */
    public Component getName() {
        return customName != null ? customName : type.getDescription();
    }

    /** getDisplayName. */
    public Component m_5446_() {
        return getName();
    }

    /** getDisplayName, readable spelling. */
    public Component getDisplayName() {
        return m_5446_();
    }

    /** getCustomName. */
    public Component m_7770_() {
        return customName;
    }

    /** hasCustomName. */
    public boolean m_8077_() {
        return customName != null;
    }

    /** setCustomName. */
    public void m_6593_(Component name) {
        this.customName = name;
    }

    /** getTags: the scoreboard tags. */
    public Set<String> m_19880_() {
        return tags;
    }

    /** addTag. */
    public boolean m_20049_(String tag) {
        return tags.size() < 1024 && tags.add(tag);
    }

    /** setSilent. */
    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    /** getSoundSource. */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** getSoundSource, readable spelling. */
    public SoundSource getSoundSource() {
        return m_5720_();
    }

    /** playSound: at the entity, in its sound source, unless it is silent. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent && level != null) {
            level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
        }
    }

    /** playSound, readable spelling. */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        m_5496_(sound, volume, pitch);
    }

    // ----- items -----

    /** spawnAtLocation: drops the stack as an item entity at the entity's feet. */
    public ItemEntity m_19983_(ItemStack stack) {
        return spawnAtLocation(stack, 0.0F);
    }

    /** spawnAtLocation with a height offset. */
    public ItemEntity spawnAtLocation(ItemStack stack, float offsetY) {
        if (stack.m_41619_() || level == null || level.m_5776_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y + offsetY, z, stack);
        level.m_7967_(item);
        return item;
    }

    // ----- riding -----

    /** isPassenger. */
    public boolean m_20159_() {
        return vehicle != null;
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    public boolean isPassengerOfSameVehicle(Entity other) {
        return vehicle != null && vehicle == other.vehicle;
    }

    /** startRiding: gets on the vehicle (force: even if the vehicle would refuse). */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == null || this.vehicle == vehicle) {
            return false;
        }
        for (Entity v = vehicle.vehicle; v != null; v = v.vehicle) {
            if (v == this) {
                return false;
            }
        }
        if (this.vehicle != null) {
            stopRiding();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this, Entity::m_6034_);
        return true;
    }

    public boolean startRiding(Entity vehicle) {
        return m_7998_(vehicle, false);
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void ejectPassengers() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.stopRiding();
        }
    }

    /** Places a passenger on this vehicle: above the box. */
    protected void positionRider(Entity passenger, MoveFunction mover) {
        mover.accept(passenger, x, y + dimensions.height * 0.75, z);
    }

    /** Places a passenger at a position (the vehicle's positionRider callback). */
    @FunctionalInterface
    public interface MoveFunction {
        void accept(Entity entity, double x, double y, double z);
    }

    // ----- dimensions (levels) -----

    /** isOnPortalCooldown: just went through a portal. */
    public boolean m_20092_() {
        return portalCooldown > 0;
    }

    /** setPortalCooldown: ticks before a portal takes the entity again. */
    public void m_287199_(int ticks) {
        portalCooldown = ticks;
    }

    /**
     * Forge's changeDimension: the teleporter says where the entity arrives in the destination
     * (by default the same position, at rest); a copy of the entity (same UUID and saved data) is
     * added there and this one is removed. Returns the copy, or null if nothing moved.
     */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        if (level == null || level.m_5776_() || isRemoved()) {
            return null;
        }
        PortalInfo info = teleporter.getPortalInfo(this, destination,
                dest -> new PortalInfo(position, Vec3.f_82478_, yRot, xRot));
        if (info == null) {
            return null;
        }
        ejectPassengers();
        stopRiding();
        Entity copy = type.m_20615_(destination);
        if (copy == null) {
            return null;
        }
        copy.m_20258_(saveWithoutId(new CompoundTag()));
        copy.m_7678_(info.pos.f_82479_, info.pos.f_82480_, info.pos.f_82481_, info.yRot, info.xRot);
        copy.m_20256_(info.speed);
        copy.portalCooldown = portalCooldown;
        m_146870_();
        destination.m_7967_(copy);
        return copy;
    }

    // ----- viewers -----

    /**
     * startSeenByPlayer: a player starts tracking the entity (the mod's bosses add the player to
     * their boss bar here).
     */
    public void m_6457_(ServerPlayer player) {
        startSeenByPlayer(player);
    }

    /** startSeenByPlayer, readable spelling. */
    public void startSeenByPlayer(ServerPlayer player) {
    }

    /** stopSeenByPlayer: a player stops tracking the entity (the mod's bosses take their bar away here). */
    public void m_6452_(ServerPlayer player) {
        stopSeenByPlayer(player);
    }

    /** stopSeenByPlayer, readable spelling. */
    public void stopSeenByPlayer(ServerPlayer player) {
    }

    /**
     * For an SRG-spelled method of {@code host} whose readable spelling is a separate method here
     * (in the game both spellings are one method): whether the call came from a subclass of
     * {@code host} that declares its own override of the readable spelling, i.e. is that
     * subclass's {@code super} call, which must reach the host's own code and not the override.
     * Call it first thing in the SRG-spelled method.
     */
    protected final boolean isSuperCallFromReadableOverride(Class<?> host, String readableName, Class<?>... params) {
        Class<?> caller = STACK_WALKER.walk(frames -> frames.skip(2).findFirst()
                .map(StackWalker.StackFrame::getDeclaringClass).orElse(null));
        if (caller == null || caller == host || !host.isAssignableFrom(caller) || !caller.isInstance(this)) {
            return false;
        }
        try {
            caller.getDeclaredMethod(readableName, params);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * updateDynamicGameEventListener: hands the level each game event listener the entity carries
     * (the level adds them when the entity joins and removes them when it leaves). None by default.
     */
    public void m_213651_(java.util.function.BiConsumer<net.minecraft.world.level.gameevent.DynamicGameEventListener<?>,
            net.minecraft.server.level.ServerLevel> listenerConsumer) {
    }

    @Override
    public String toString() {
        String name = getClass().isAnonymousClass() || getClass().getSimpleName().isEmpty()
                ? String.valueOf(type) : getClass().getSimpleName();
        return name + "[" + id + ", " + String.format("%.2f, %.2f, %.2f", x, y, z) + (removed ? ", removed" : "") + "]";
    }
}
