/*
 * Accessor mixin that lets code overwrite a Slot's x and y coordinates by casting the Slot to this
 * interface.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Repositions a slot after construction — used by {@link CreativeModeInventoryScreenTalismanMixin}. */
@Mixin(Slot.class)
public interface SlotPositionAccessor {

    @Mutable
    @Accessor("x")
    void sift$setX(int x);

    @Mutable
    @Accessor("y")
    void sift$setY(int y);
}
