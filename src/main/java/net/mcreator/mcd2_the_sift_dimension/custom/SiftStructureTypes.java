/*
 * Registers the two arena structure types under the mod's namespace, each linking a registry name
 * to its structure's codec.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SiftStructureTypes {
    public static final DeferredRegister<StructureType<?>> REGISTRY = DeferredRegister.create(
        Registries.STRUCTURE_TYPE, "mcd2_the_sift_dimension");

    /**
     * The outer lambda is the registration supplier; the inner one is the StructureType itself,
     * whose only method returns the codec.
     */
    public static final RegistryObject<StructureType<MonarchArenaStructure>> MONARCH_ARENA =
        REGISTRY.register("monarch_arena", () -> () -> MonarchArenaStructure.CODEC);

    public static final RegistryObject<StructureType<SculkMonstrosityArenaStructure>> SCULK_MONSTROSITY_ARENA =
        REGISTRY.register("sculk_monstrosity_arena", () -> () -> SculkMonstrosityArenaStructure.CODEC);
}
