// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityType.
package net.minecraft.world.entity;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

/**
 * A kind of entity: how to make one (its factory), its spawn category, its size, fire immunity and
 * the tracking settings the builder was given. The vanilla types the mod uses register themselves
 * below under their vanilla ids.
 */
public class EntityType<T extends Entity> {
    /** BLOCK_DISPLAY. */
    public static final EntityType<Display.BlockDisplay> f_268573_ = register("block_display",
            Builder.<Display.BlockDisplay>m_20704_(Display.BlockDisplay::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud",
            Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F));
    /** ZOMBIE (a plain monster in the host). */
    public static final EntityType<Monster> f_20501_ = registerMonster("zombie", 0.6F, 1.95F, 20.0, 0.23, 3.0);
    /** HUSK (a plain monster in the host). */
    public static final EntityType<Monster> f_20458_ = registerMonster("husk", 0.6F, 1.95F, 20.0, 0.23, 3.0);
    /** VINDICATOR (an illager with no goals of its own in the host). */
    public static final EntityType<AbstractIllager> f_20493_ = registerIllager("vindicator", (t, level) -> new AbstractIllager(t, level) {
    }, Monster.createMonsterAttributes().m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22276_, 24.0).m_22268_(Attributes.f_22281_, 5.0));
    /** PILLAGER (an illager with no goals of its own in the host). */
    public static final EntityType<AbstractIllager> PILLAGER = registerIllager("pillager", (t, level) -> new AbstractIllager(t, level) {
    }, Monster.createMonsterAttributes().m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22276_, 24.0).m_22268_(Attributes.f_22281_, 5.0));
    public static final EntityType<Evoker> EVOKER = registerIllager("evoker", Evoker::new, Evoker.m_32657_());
    public static final EntityType<Illusioner> ILLUSIONER = registerIllager("illusioner", Illusioner::new, Illusioner.m_32931_());
    /** The vanilla Warden. */
    public static final EntityType<Warden> WARDEN = registerWithAttributes("warden",
            Builder.<Warden>m_20704_(Warden::new, MobCategory.MONSTER).m_20699_(0.9F, 2.9F).m_20719_(),
            Warden.createAttributes().m_22265_());
    /** SNIFFER (a plain animal in the host). */
    public static final EntityType<PathfinderMob> f_271264_ = registerWithAttributes("sniffer",
            Builder.<PathfinderMob>m_20704_((t, level) -> new PathfinderMob(t, level) {
            }, MobCategory.CREATURE).m_20699_(1.9F, 1.75F),
            Mob.m_21552_().add(Attributes.f_22276_, 14.0).add(Attributes.f_22279_, 0.1).m_22265_());
    /** Host: dropped item stacks (ItemEntity). */
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = register("item",
            Builder.<net.minecraft.world.entity.item.ItemEntity>m_20704_(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** Host: falling blocks (FallingBlockEntity). */
    public static final EntityType<net.minecraft.world.entity.item.FallingBlockEntity> FALLING_BLOCK = register("falling_block",
            Builder.<net.minecraft.world.entity.item.FallingBlockEntity>m_20704_(net.minecraft.world.entity.item.FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F));
    /** Host: the plain arrow mobs shoot (Arrow). */
    public static final EntityType<net.minecraft.world.entity.projectile.Arrow> ARROW = register("arrow",
            Builder.<net.minecraft.world.entity.projectile.Arrow>m_20704_(net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final boolean canSave;
    private final int trackingRange;
    private final int updateInterval;
    private final boolean velocityUpdates;
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune,
            boolean canSave, int trackingRange, int updateInterval, boolean velocityUpdates) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.canSave = canSave;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.velocityUpdates = velocityUpdates;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(id);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    private static <T extends LivingEntity> EntityType<T> registerWithAttributes(String id, Builder<T> builder,
            net.minecraft.world.entity.ai.attributes.AttributeSupplier attributes) {
        EntityType<T> type = register(id, builder);
        DefaultAttributes.put(type, attributes);
        return type;
    }

    /** A vanilla monster the host does not model: a monster with no goals of its own and the given stats. */
    private static EntityType<Monster> registerMonster(String id, float width, float height, double health,
            double speed, double damage) {
        EntityType<Monster> type = register(id,
                Builder.<Monster>m_20704_((t, level) -> new Monster(t, level) {
                }, MobCategory.MONSTER).m_20699_(width, height));
        DefaultAttributes.put(type, Mob.m_21552_()
                .add(Attributes.f_22276_, health)
                .add(Attributes.f_22279_, speed)
                .add(Attributes.f_22281_, damage)
                .m_22265_());
        return type;
    }

    private static <T extends AbstractIllager> EntityType<T> registerIllager(String id, EntityFactory<T> factory,
            net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder attributes) {
        return registerWithAttributes(id, Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(0.6F, 1.95F), attributes.m_22265_());
    }

    // ----- creating -----

    /** create: a new entity of this type in the level (not yet added to it); null if it cannot be made. */
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    /** create, readable spelling. */
    public T create(Level level) {
        return m_20615_(level);
    }

    /**
     * create: a new entity at the bottom centre of the block, facing a random way; a mob is
     * finalized for the spawn reason (after MobSpawnEvent.FinalizeSpawn: a cancelled spawn gives
     * null, a canceled event skips the finalizing); the tag (if any) is loaded and the consumer (if
     * any) applied. The entity is not added to the level.
     */
    public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason,
            boolean shouldOffsetY, boolean shouldOffsetYMore) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        double offsetY = shouldOffsetY ? 1.0 : 0.0;
        float yRot = level.m_213780_().m_188501_() * 360.0F;
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + offsetY, pos.m_123343_() + 0.5, yRot, 0.0F);
        if (entity instanceof Mob mob) {
            mob.setYHeadRot(yRot);
            mob.setYBodyRot(yRot);
            MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, reason);
            boolean canceled = MinecraftForge.EVENT_BUS.post(event);
            if (event.isSpawnCancelled()) {
                return null;
            }
            if (!canceled) {
                mob.m_6518_(level, level.m_6436_(mob.m_20183_()), reason, null, tag);
            }
        }
        if (tag != null && tag.contains("EntityTag")) {
            entity.m_20258_(tag.m_128469_("EntityTag"));
        }
        if (consumer != null) {
            consumer.accept(entity);
        }
        return entity;
    }

    /** spawn: creates the entity at the block (see {@link #m_262451_}) and adds it to the level. */
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_262451_(level, null, null, pos, reason, false, false);
        if (entity != null) {
            level.m_7967_(entity);
        }
        return entity;
    }

    /**
     * appendDefaultStackConfig: what a spawning item passes on to the entity it places (the stack's
     * "EntityTag" data).
     */
    public static <T extends Entity> Consumer<T> m_263562_(ServerLevel level, ItemStack stack, Player player) {
        return entity -> {
            CompoundTag tag = stack.m_41783_();
            if (tag != null && tag.contains("EntityTag")) {
                entity.m_20258_(tag.m_128469_("EntityTag"));
            }
        };
    }

    // ----- properties -----

    /** getCategory. */
    public MobCategory m_20674_() {
        return category;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    /** is: whether this type is in the tag. */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tag.contains(this);
    }

    /** is, readable spelling. */
    public boolean is(TagKey<EntityType<?>> tag) {
        return m_204039_(tag);
    }

    /** The translation key, "entity.namespace.path" from the registry id. */
    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(this);
            descriptionId = key == null ? "entity.unregistered" : "entity." + key.m_135827_() + "." + key.m_135815_();
        }
        return descriptionId;
    }

    /** The type's display name. */
    public Component getDescription() {
        return Component.m_237115_(getDescriptionId());
    }

    @Override
    public String toString() {
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(this);
        return key == null ? "EntityType[unregistered]" : key.toString();
    }

    /** Collects the settings of a new type; {@link #m_20712_ build} makes it. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20398_(0.6F, 1.8F);
        private boolean fireImmune;
        private boolean canSave = true;
        private int trackingRange = 5;
        private int updateInterval = 3;
        private boolean velocityUpdates = true;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of. */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized. */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20398_(width, height);
            return this;
        }

        /** fireImmune. */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** noSave: entities of the type are not written with the level. */
        public Builder<T> m_20716_() {
            this.canSave = false;
            return this;
        }

        /** Forge: whether motion is sent to clients. */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            this.velocityUpdates = value;
            return this;
        }

        /** Forge: the tracking range, in chunks. */
        public Builder<T> setTrackingRange(int range) {
            this.trackingRange = range;
            return this;
        }

        /** Forge: ticks between position updates sent to clients. */
        public Builder<T> setUpdateInterval(int interval) {
            this.updateInterval = interval;
            return this;
        }

        /** build: the type (the id names it in messages; registering is the caller's part). */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, dimensions, fireImmune, canSave, trackingRange,
                    updateInterval, velocityUpdates);
        }
    }

    /** Makes an entity of a type in a level (usually the entity class's constructor). */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
