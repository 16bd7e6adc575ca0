// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: VibrationSystem.
package net.minecraft.world.level.gameevent.vibrations;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;

/**
 * Something that hears vibrations: its listener takes one game event at a time within the user's
 * radius (if the user accepts it and, when the user names a tag, the event is in it); the
 * vibration then travels one block per tick, and the ticker hands it to the user on arrival.
 */
public interface VibrationSystem {
    /** getVibrationData. */
    Data m_280002_();

    /** getVibrationUser. */
    User m_280445_();

    /** The vibration on its way, if any. */
    public static class Data {
        /** CODEC: the vibration on its way (event id, origin, distance, ticks left, source UUID). */
        public static final Codec<Data> f_279637_ = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Data input) {
                Map<String, T> map = new LinkedHashMap<>();
                if (input.event != null) {
                    map.put("event", ops.createString(input.eventId.toString()));
                    map.put("pos", ops.createList(List.of(ops.createNumeric(input.pos.m_123341_()),
                            ops.createNumeric(input.pos.m_123342_()), ops.createNumeric(input.pos.m_123343_()))));
                    map.put("distance", ops.createNumeric(input.distance));
                    map.put("travel_ticks", ops.createNumeric(input.travelTicks));
                    if (input.sourceId != null) {
                        map.put("source", ops.createString(input.sourceId.toString()));
                    }
                }
                return DataResult.success(ops.createMap(map));
            }

            @Override
            public <T> DataResult<Data> parse(DynamicOps<T> ops, T value) {
                return ops.getMapValues(value).flatMap(map -> {
                    Data data = new Data();
                    T event = map.get("event");
                    if (event == null) {
                        return DataResult.success(data);
                    }
                    try {
                        ResourceLocation id = new ResourceLocation(ops.getStringValue(event).result().orElseThrow());
                        List<T> pos = ops.getListValues(map.get("pos")).result().orElseThrow();
                        BlockPos at = new BlockPos(ops.getNumberValue(pos.get(0)).result().orElseThrow().intValue(),
                                ops.getNumberValue(pos.get(1)).result().orElseThrow().intValue(),
                                ops.getNumberValue(pos.get(2)).result().orElseThrow().intValue());
                        float distance = ops.getNumberValue(map.get("distance")).result().orElseThrow().floatValue();
                        int ticks = ops.getNumberValue(map.get("travel_ticks")).result().orElseThrow().intValue();
                        UUID source = map.containsKey("source")
                                ? UUID.fromString(ops.getStringValue(map.get("source")).result().orElseThrow())
                                : null;
                        data.eventId = id;
                        data.event = GameEvent.byId(id);
                        data.pos = at;
                        data.distance = distance;
                        data.travelTicks = ticks;
                        data.sourceId = source;
                        if (data.event == null) {
                            data.clear();
                            return DataResult.error("Unknown game event " + id, data);
                        }
                        return DataResult.success(data);
                    } catch (RuntimeException e) {
                        return DataResult.error("Bad vibration data: " + e.getMessage(), new Data());
                    }
                });
            }
        };

        private GameEvent event;
        private ResourceLocation eventId;
        private BlockPos pos;
        private float distance;
        private int travelTicks;
        private Entity source;
        private UUID sourceId;

        public Data() {
        }

        /** Whether a vibration is on its way. */
        public boolean hasVibration() {
            return event != null;
        }

        public GameEvent event() {
            return event;
        }

        public BlockPos pos() {
            return pos;
        }

        public float distance() {
            return distance;
        }

        public int travelTicks() {
            return travelTicks;
        }

        /** The entity that caused the vibration (null once saved and loaded again). */
        public Entity source() {
            return source;
        }

        /** Starts a vibration on its way: it arrives after one tick per whole block of distance. */
        public void setVibration(GameEvent event, BlockPos pos, float distance, Entity source) {
            this.event = event;
            this.eventId = new ResourceLocation(event.getName());
            this.pos = pos;
            this.distance = distance;
            this.travelTicks = (int) Math.floor(distance);
            this.source = source;
            this.sourceId = source == null ? null : source.m_20148_();
        }

        void countDown() {
            travelTicks--;
        }

        public void clear() {
            event = null;
            eventId = null;
            pos = null;
            distance = 0.0F;
            travelTicks = 0;
            source = null;
            sourceId = null;
        }
    }

    /** The game event listener of a vibration system: takes events for its data. */
    public static class Listener implements net.minecraft.world.level.gameevent.GameEventListener {
        private final VibrationSystem system;

        public Listener(VibrationSystem system) {
            this.system = system;
        }

        @Override
        public PositionSource getListenerSource() {
            return system.m_280445_().m_280010_();
        }

        @Override
        public int getListenerRadius() {
            return system.m_280445_().m_280351_();
        }

        @Override
        public boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 origin) {
            Data data = system.m_280002_();
            User user = system.m_280445_();
            if (data.hasVibration()) {
                return false;
            }
            Vec3 at = user.m_280010_().getPosition(level).orElse(null);
            if (at == null) {
                return false;
            }
            double dx = origin.f_82479_ - at.f_82479_, dy = origin.f_82480_ - at.f_82480_, dz = origin.f_82481_ - at.f_82481_;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (distance > user.m_280351_()) {
                return false;
            }
            TagKey<GameEvent> listenable = user.m_280028_();
            if (listenable != null && !listenable.contains(event)) {
                return false;
            }
            BlockPos pos = BlockPos.m_274446_(origin);
            if (!user.m_280080_(level, pos, event, context)) {
                return false;
            }
            data.setVibration(event, pos, (float) distance, context == null ? null : context.sourceEntity());
            return true;
        }
    }

    /** Moves a system's vibration along each tick. */
    public interface Ticker {
        /** tick: counts the vibration on its way down and hands it to the user when it arrives. */
        static void m_280259_(ServerLevel level, Data data, User user) {
            if (!data.hasVibration()) {
                return;
            }
            data.countDown();
            if (data.travelTicks() > 0) {
                return;
            }
            GameEvent event = data.event();
            BlockPos pos = data.pos();
            float distance = data.distance();
            Entity source = data.source();
            data.clear();
            user.m_280271_(level, pos, event, source, null, distance);
        }
    }

    /** What a vibration system does with what it hears. */
    public interface User {
        /** getListenerRadius. */
        int m_280351_();

        /** getPositionSource. */
        PositionSource m_280010_();

        /** canReceiveVibration. */
        boolean m_280080_(ServerLevel level, BlockPos pos, GameEvent event, GameEvent.Context context);

        /** onReceiveVibration. */
        void m_280271_(ServerLevel level, BlockPos pos, GameEvent event, Entity source, Entity projectileOwner, float distance);

        /** getListenableEvents: the tag of events it hears. */
        TagKey<GameEvent> m_280028_();
    }
}
