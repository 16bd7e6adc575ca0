/*
 * Mixin interface that lets other code call Player's left and right shoulder-entity setters by
 * casting a Player to this type.
 */
package net.mcreator.mcd2_the_sift_dimension.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Invokers for Player's shoulder-entity setters. */
@Mixin(Player.class)
public interface PlayerShoulderInvoker {

    /**
     * Each call forwards its tag to the cast Player's setShoulderEntityLeft.
     */
    @Invoker("setShoulderEntityLeft")
    void sift$setShoulderLeft(CompoundTag tag);

    @Invoker("setShoulderEntityRight")
    void sift$setShoulderRight(CompoundTag tag);
}
