// Stand-in for the game (Minecraft 1.20.1 with Forge): the registries filled at load. The host's loader
// fires their RegisterEvents in the order they are created here.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.material.Fluid;

/**
 * Every registry here is a plain MappedRegistry, so getting an unknown id gives null, unlike the
 * game, where the block, item, fluid and entity type registries are defaulted registries and give
 * their default entry instead.
 */
public class BuiltInRegistries {
    /** block. */
    public static final MappedRegistry<Block> f_256975_ = new MappedRegistry<>(Registries.f_256975_);
    public static final MappedRegistry<Fluid> FLUID = new MappedRegistry<>(Registries.FLUID);
    /** item. */
    public static final MappedRegistry<Item> f_257033_ = new MappedRegistry<>(Registries.f_257033_);
    /** entity_type. */
    public static final MappedRegistry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.f_256780_);
    /** sound_event. */
    public static final MappedRegistry<SoundEvent> f_256894_ = new MappedRegistry<>(Registries.f_256894_);
    /** Readable spelling of f_256894_. */
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = f_256894_;
    public static final MappedRegistry<MobEffect> MOB_EFFECT = new MappedRegistry<>(Registries.MOB_EFFECT);
    public static final MappedRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = new MappedRegistry<>(Registries.ATTRIBUTE);
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = new MappedRegistry<>(Registries.PARTICLE_TYPE);
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.f_279569_);
    public static final MappedRegistry<Feature<?>> FEATURE = new MappedRegistry<>(Registries.FEATURE);
    public static final MappedRegistry<WorldCarver<?>> CARVER = new MappedRegistry<>(Registries.f_256812_);
    public static final MappedRegistry<StructureType<?>> STRUCTURE_TYPE = new MappedRegistry<>(Registries.STRUCTURE_TYPE);
    public static final MappedRegistry<StructurePieceType> STRUCTURE_PIECE = new MappedRegistry<>(Registries.STRUCTURE_PIECE);
    public static final MappedRegistry<StructurePoolElementType<?>> STRUCTURE_POOL_ELEMENT = new MappedRegistry<>(Registries.f_257024_);
}
