/*
 * Registers three block entity types under the mod's namespace through one deferred register. One
 * portal entity is shared by two portal blocks, a plain sign entity serves the soul standing and
 * wall signs, and a hanging-sign entity serves the soul hanging signs. Each supplier runs only
 * when the registry fires, so the block lookups inside it see blocks that are already registered.
 * The sign blocks in SoulSignBlocks build their entities from the types held here.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SiftWoodExtras {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mcd2_the_sift_dimension");

    /**
     * "sift_portal" entities may sit on either SIFT_PORTAL or RIFT_PORTAL, and the builder is
     * finished with null as its data type.
     */
    public static final RegistryObject<BlockEntityType<SiftPortalBlockEntity>> SIFT_PORTAL_BE =
            BLOCK_ENTITY_TYPES.register("sift_portal", () ->
                    BlockEntityType.Builder.m_155273_(
                            SiftPortalBlockEntity::new,
                            Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get(),
                            Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get()
                    ).m_58966_(null));

    // Soul wood signs (sign + wall sign)
    public static final RegistryObject<BlockEntityType<SignBlockEntity>> SOUL_SIGN_BE =
            BLOCK_ENTITY_TYPES.register("soul_sign", () ->
                    BlockEntityType.Builder.m_155273_(
                            (pos, state) -> new SignBlockEntity(SiftWoodExtras.SOUL_SIGN_BE.get(), pos, state),
                            SiftSoulWood.SOUL_SIGN.get(),
                            SiftSoulWood.SOUL_WALL_SIGN.get()
                    ).m_58966_(null));

    // Soul wood hanging signs (hanging sign + wall hanging sign)
    public static final RegistryObject<BlockEntityType<SoulHangingSignBlockEntity>> SOUL_HANGING_SIGN_BE =
            BLOCK_ENTITY_TYPES.register("soul_hanging_sign", () ->
                    BlockEntityType.Builder.m_155273_(
                            (pos, state) -> new SoulHangingSignBlockEntity(SiftWoodExtras.SOUL_HANGING_SIGN_BE.get(), pos, state),
                            SiftSoulWood.SOUL_HANGING_SIGN.get(),
                            SiftSoulWood.SOUL_WALL_HANGING_SIGN.get()
                    ).m_58966_(null));
}
