// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ICapabilityProvider.
package net.minecraftforge.common.capabilities;

public interface ICapabilityProvider {
}
