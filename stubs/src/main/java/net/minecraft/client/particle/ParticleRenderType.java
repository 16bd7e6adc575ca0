// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleRenderType.
package net.minecraft.client.particle;

/** How a group of particles is drawn. */
public class ParticleRenderType {
    /** PARTICLE_SHEET_TRANSLUCENT. */
    public static final ParticleRenderType f_107430_ = new ParticleRenderType("particle_sheet_translucent");

    private final String name;

    private ParticleRenderType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
