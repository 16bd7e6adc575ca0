// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BossEvent.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar: its name, colour, style and progress (0 to 1). */
public abstract class BossEvent {
    private final UUID id;
    protected Component name;
    protected float progress = 1.0F;
    protected BossBarColor color;
    protected BossBarOverlay overlay;

    protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public UUID getId() {
        return id;
    }

    public Component getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    /** setProgress. */
    public void m_142711_(float progress) {
        this.progress = progress;
    }

    /** setProgress, readable spelling. */
    public void setProgress(float progress) {
        m_142711_(progress);
    }

    public BossBarColor getColor() {
        return color;
    }

    public enum BossBarColor {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE;
    }

    public enum BossBarOverlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20;
    }
}
