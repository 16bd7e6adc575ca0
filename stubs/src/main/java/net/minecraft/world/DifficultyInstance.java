// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DifficultyInstance.
package net.minecraft.world;

/** The difficulty at one place and time: the world's difficulty and how long the world has run there. */
public class DifficultyInstance {
    private final Difficulty base;
    private final long dayTime;
    private final long inhabitedTime;
    private final float moonBrightness;

    public DifficultyInstance(Difficulty base, long dayTime, long inhabitedTime, float moonBrightness) {
        this.base = base;
        this.dayTime = dayTime;
        this.inhabitedTime = inhabitedTime;
        this.moonBrightness = moonBrightness;
    }

    public Difficulty getDifficulty() {
        return base;
    }

    public long dayTime() {
        return dayTime;
    }

    public long inhabitedTime() {
        return inhabitedTime;
    }

    public float moonBrightness() {
        return moonBrightness;
    }
}
