// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: AreaEffectCloud.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * A lingering cloud: after its wait time it lasts its duration, growing by its radius change per
 * tick (gone once smaller than half a block), and gives its effects to each living entity within
 * the radius, again every {@link #REAPPLICATION_DELAY} ticks while it stays inside.
 */
public class AreaEffectCloud extends Entity {
    /** Ticks before the same entity gets the effects again. */
    public static final int REAPPLICATION_DELAY = 20;
    /** Ticks between checks for entities inside. */
    private static final int CHECK_INTERVAL = 5;

    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private float radius = 3.0F;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        m_19712_(3.0F);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, level);
        m_6034_(x, y, z);
    }

    /** setRadius: also resizes the box (twice the radius wide). */
    public void m_19712_(float radius) {
        if (!m_9236_().m_5776_()) {
            this.radius = Math.max(0.0F, Math.min(radius, 32.0F));
        }
        refreshDimensions();
    }

    /** getRadius. */
    public float m_19743_() {
        return radius;
    }

    /** setDuration: ticks the cloud lasts after its wait time. */
    public void m_19734_(int duration) {
        this.duration = duration;
    }

    /** getDuration. */
    public int m_19748_() {
        return duration;
    }

    /** setWaitTime: ticks before the cloud starts to act. */
    public void m_19740_(int waitTime) {
        this.waitTime = waitTime;
    }

    /** setRadiusPerTick: the radius change each active tick (negative shrinks it). */
    public void m_19738_(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    /** addEffect: an effect given to entities inside. */
    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return EntityDimensions.m_20398_(radius * 2.0F, 0.5F);
    }

    @Override
    public void tick() {
        super.tick();
        if (m_9236_().m_5776_()) {
            return;
        }
        if (tickCount >= waitTime + duration) {
            m_146870_();
            return;
        }
        if (tickCount < waitTime) {
            return;
        }
        if (radiusPerTick != 0.0F) {
            float newRadius = radius + radiusPerTick;
            if (newRadius < 0.5F) {
                m_146870_();
                return;
            }
            m_19712_(newRadius);
        }
        if (tickCount % CHECK_INTERVAL != 0 || effects.isEmpty()) {
            return;
        }
        victims.entrySet().removeIf(e -> tickCount >= e.getValue());
        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
            if (victims.containsKey(living)) {
                continue;
            }
            double dx = living.m_20185_() - m_20185_();
            double dz = living.m_20189_() - m_20189_();
            if (dx * dx + dz * dz > radius * radius) {
                continue;
            }
            victims.put(living, tickCount + REAPPLICATION_DELAY);
            for (MobEffectInstance effect : effects) {
                living.m_7292_(new MobEffectInstance(effect));
            }
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        duration = tag.m_128451_("Duration");
        waitTime = tag.m_128451_("WaitTime");
        radius = (float) getDouble(tag, "Radius");
        radiusPerTick = (float) getDouble(tag, "RadiusPerTick");
        refreshDimensions();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.m_128405_("Duration", duration);
        tag.m_128405_("WaitTime", waitTime);
        putFloat(tag, "Radius", radius);
        putFloat(tag, "RadiusPerTick", radiusPerTick);
    }
}
