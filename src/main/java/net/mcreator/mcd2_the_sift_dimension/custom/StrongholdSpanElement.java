/*
 * Places a jigsaw piece as a single-template element and then post-processes it. Each MARKER block
 * inside the piece becomes a pillar state, and a pier grows from it straight down through air,
 * fluids and replaceable blocks. For pieces whose template id path contains "/road_" or "/path",
 * blocks above the piece are then cleared up toward the surface. CODEC, REGISTRY and TYPE register
 * the element as pool element type "stronghold_span".
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StrongholdSpanElement extends SinglePoolElement {
	/**
	 * Reuses the parent's template, processors and projection codecs in constructor order, so this
	 * element's pool JSON has the same fields as a single-template element.
	 */
	public static final Codec<StrongholdSpanElement> CODEC = RecordCodecBuilder.create(
			i -> i.group(m_210465_(), m_210462_(), m_210538_()).apply(i, StrongholdSpanElement::new));
	public static final DeferredRegister<StructurePoolElementType<?>> REGISTRY =
			DeferredRegister.create(Registries.f_257024_, "mcd2_the_sift_dimension");
	public static final RegistryObject<StructurePoolElementType<StrongholdSpanElement>> TYPE =
			REGISTRY.register("stronghold_span", () -> () -> CODEC);

	private static final Block MARKER = Blocks.f_50074_;
	private static final int MAX_PIER = 96;
	private static final int CARVE_UP = 30;

	protected StrongholdSpanElement(Either<ResourceLocation, StructureTemplate> template,
			Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
		super(template, processors, projection);
	}

	@Override
	public StructurePoolElementType<?> m_207234_() {
		return TYPE.get();
	}

	@Override
	public boolean m_213695_(StructureTemplateManager manager, WorldGenLevel level,
			StructureManager structureManager, ChunkGenerator generator, BlockPos pos,
			BlockPos pivot, Rotation rotation, BoundingBox box,
			RandomSource random, boolean keepJigsaws) {
		boolean placed = super.m_213695_(manager, level, structureManager, generator, pos,
				pivot, rotation, box, random, keepJigsaws);
		if (!placed) return false;

		// The piece's box is intersected with box so that reads and writes stay inside the area
		// being generated. For example, a piece at x 0..20 with box x 16..31 is processed only for
		// x 16..20.
		BoundingBox area = m_214015_(manager, pos, rotation);
		int minX = Math.max(area.m_162395_(), box.m_162395_());
		int maxX = Math.min(area.m_162399_(), box.m_162399_());
		int minY = Math.max(area.m_162396_(), box.m_162396_());
		int maxY = Math.min(area.m_162400_(), box.m_162400_());
		int minZ = Math.max(area.m_162398_(), box.m_162398_());
		int maxZ = Math.min(area.m_162401_(), box.m_162401_());

		BlockState brick = Blocks.f_152589_.m_49966_();
		BlockState pillar = Blocks.f_152555_.m_49966_();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

		for (int x = minX; x <= maxX; x++) {
			for (int z = minZ; z <= maxZ; z++) {
				for (int y = minY; y <= maxY; y++) {
					cursor.m_122178_(x, y, z);
					if (!level.m_8055_(cursor).m_60713_(MARKER)) continue;

					level.m_7731_(cursor, pillar, 2);
					// A pier stops after 96 blocks or just above the level's minimum height.
					// Example: a marker at y 10 with a minimum height of -64 reaches down to y
					// -63.
					for (int d = 1; d <= MAX_PIER && y - d > level.m_141937_(); d++) {
						cursor.m_122178_(x, y - d, z);
						BlockState below = level.m_8055_(cursor);
						// Extend the pier down through air, fluids and
						// replaceable blocks; stop at the first solid block.
						if (!below.m_60795_() && below.m_60819_().m_76178_()
								&& !below.m_247087_()) break;
						// Every sixth block below the marker (d = 6, 12, and so on) uses brick;
						// the others use pillar.
						level.m_7731_(cursor, d % 6 == 0 ? brick : pillar, 2);
					}
				}
			}
		}

		// On road and path pieces, clear blocks above the piece up to the
		// surface (at most CARVE_UP blocks), stopping at the first block that
		// looks like part of the built structure.
		ResourceLocation id = f_210411_.left().orElse(null);
		// A template supplied directly rather than by id has no name, so the piece is never
		// carved.
		String name = id == null ? "" : id.m_135815_();
		if (name.contains("/road_") || name.contains("/path")) {
			BlockState air = Blocks.f_50016_.m_49966_();
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					// Carving stops at whichever is lower: 30 blocks above the piece's top, or the
					// column's surface height.
					int top = Math.min(area.m_162400_() + CARVE_UP,
							level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z));
					for (int y = area.m_162400_() + 1; y <= top; y++) {
						cursor.m_122178_(x, y, z);
						BlockState state = level.m_8055_(cursor);
						if (state.m_60795_()) continue;
						String blockId = BuiltInRegistries.f_256975_
								.m_7981_(state.m_60734_()).m_135815_();
						// Substrings match anywhere in the id path, so an id containing "dark_oak"
						// also stops the carve.
						if (blockId.contains("deepslate") || blockId.contains("glass")
								|| blockId.contains("chain") || blockId.contains("lantern")
								|| blockId.contains("oak") || blockId.contains("ichor"))
							break;
						level.m_7731_(cursor, air, 2);
					}
				}
			}
		}
		// Returns true once the template is placed, even if no marker was found and nothing was
		// carved.
		return true;
	}
}
