/*
 * Registers two structure piece types under the mod's namespace, letting saved arena pieces be
 * rebuilt by registry name.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SiftStructurePieceTypes {
    public static final DeferredRegister<StructurePieceType> REGISTRY = DeferredRegister.create(
        Registries.STRUCTURE_PIECE, "mcd2_the_sift_dimension");

    /**
     * The cast turns the constructor reference into a ContextlessType, which rebuilds a piece from
     * its saved CompoundTag alone; the same holds for the entry below.
     */
    public static final RegistryObject<StructurePieceType> MONARCH_ARENA =
        REGISTRY.register("monarch_arena", () -> (StructurePieceType.ContextlessType) MonarchArenaPiece::new);

    public static final RegistryObject<StructurePieceType> SCULK_MONSTROSITY_ARENA =
        REGISTRY.register("sculk_monstrosity_arena", () -> (StructurePieceType.ContextlessType) SculkMonstrosityArenaPiece::new);
}
