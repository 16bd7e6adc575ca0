// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ProjectileWeaponItem.
package net.minecraft.world.item;

/** An item that shoots projectiles (bows). */
public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }
}
