// Stand-in for the game (Minecraft 1.20.1 with Forge): the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;

/**
 * Registry keys built from a bare name, as the game builds them; only some of them get a
 * MappedRegistry in BuiltInRegistries, and for the rest RegistryAccess.host() creates an empty one
 * the first time it is asked.
 */
public class Registries {
    /** block. */
    public static final ResourceKey<Registry<Block>> f_256975_ = key("block");
    /** fluid. */
    public static final ResourceKey<Registry<Fluid>> FLUID = key("fluid");
    /** item. */
    public static final ResourceKey<Registry<Item>> f_257033_ = key("item");
    /** entity_type. */
    public static final ResourceKey<Registry<EntityType<?>>> f_256780_ = key("entity_type");
    /** Readable spelling of f_256780_. */
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = f_256780_;
    /** sound_event. */
    public static final ResourceKey<Registry<SoundEvent>> f_256894_ = key("sound_event");
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = key("mob_effect");
    public static final ResourceKey<Registry<net.minecraft.world.entity.ai.attributes.Attribute>> ATTRIBUTE = key("attribute");
    public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    /** creative_mode_tab. */
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
    public static final ResourceKey<Registry<Feature<?>>> FEATURE = key("worldgen/feature");
    /** worldgen/carver. */
    public static final ResourceKey<Registry<WorldCarver<?>>> f_256812_ = key("worldgen/carver");
    public static final ResourceKey<Registry<StructureType<?>>> STRUCTURE_TYPE = key("worldgen/structure_type");
    public static final ResourceKey<Registry<StructurePieceType>> STRUCTURE_PIECE = key("worldgen/structure_piece");
    /** worldgen/structure_pool_element. */
    public static final ResourceKey<Registry<StructurePoolElementType<?>>> f_257024_ = key("worldgen/structure_pool_element");
    /** worldgen/structure: read from the mod's data. */
    public static final ResourceKey<Registry<Structure>> f_256944_ = key("worldgen/structure");
    /** dimension: the key of each level. */
    public static final ResourceKey<Registry<Level>> f_256858_ = key("dimension");
    public static final ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
    public static final ResourceKey<Registry<GameEvent>> GAME_EVENT = key("game_event");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(new ResourceLocation(name));
    }
}
