// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;
}
