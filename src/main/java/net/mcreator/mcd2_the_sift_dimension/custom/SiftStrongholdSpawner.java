/*
 * Tops up the illagers around each non-spectator player standing in an illager stronghold in the
 * Sift, on every fortieth tick. For each player it counts the illager-like mobs within 48 blocks.
 * Below CAP, it picks one weighted entity type and tries to place a group of that type on floor in
 * a ring around the player, still inside the structure.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Every 40 ticks, spawns groups of illagers around players inside an Illager Stronghold in the Sift -
 *  a weighted mix of vanilla and illager_elemetn illagers. Capped by the illagers already near each player. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftStrongholdSpawner {
    /**
     * The cap is checked before each group, so 15 mobs nearby plus a group of 4 gives 19.
     */
    private static final int CAP = 16;
    // {entity id, spawn weight}
    private static final String[][] TYPES = {
            {"minecraft:vindicator", "5"}, {"minecraft:pillager", "5"},
            {"minecraft:evoker", "2"}, {"minecraft:illusioner", "1"},
            {"illager_elemetn:alpinist", "3"}, {"illager_elemetn:geomancer", "3"},
            {"illager_elemetn:iceologer", "3"}, {"illager_elemetn:wind_caller", "3"},
            {"illager_elemetn:illusioner", "2"},
            {"illager_elemetn:royal_guard", "3"}, {"illager_elemetn:royal_guard_archer", "3"}};

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        if (level.m_46472_() != SiftPortalRitual.THE_SIFT || level.m_46467_() % 40 != 0) return;
        Structure s = level.m_9598_().m_175515_(Registries.f_256944_)
                .m_7745_(new ResourceLocation("mcd2_the_sift_dimension:illager_stronghold"));
        if (s == null) return;
        for (ServerPlayer p : level.m_6907_()) {
            if (p.m_5833_() || !level.m_215010_().m_220494_(p.m_20183_(), s).m_73603_()) continue;
            int near = 0;
            for (Mob m : level.m_45976_(Mob.class, p.m_20191_().m_82400_(48.0))) {
                // A mob counts if it is an AbstractIllager or if its entity id's namespace is
                // illager_elemetn.
                if ((Object) m instanceof AbstractIllager || BuiltInRegistries.f_256780_.m_7981_(m.m_6095_()).m_135827_().equals("illager_elemetn")) near++;
            }
            if (near >= CAP) continue;
            EntityType<?> type = pick(level);
            if (type == null) continue;
            // The group size is 2 plus a random draw below 3, so 2 to 4.
            int group = 2 + level.m_213780_().m_188503_(3);
            // Makes at most 16 tries. A try that finds no floor or lands outside the structure
            // still uses up a try, so fewer than the group size may spawn.
            for (int attempt = 0; attempt < 16 && group > 0; attempt++) {
                double ang = level.m_213780_().m_188500_() * Math.PI * 2;
                double dist = 10 + level.m_213780_().m_188500_() * 16;
                // A random angle and a distance of 10 to 26 blocks give a point on a ring,
                // starting 4 blocks above the player's y.
                BlockPos pos = floorAt(level, BlockPos.m_274561_(p.m_20185_() + Math.cos(ang) * dist, p.m_20186_() + 4, p.m_20189_() + Math.sin(ang) * dist));
                if (pos == null || !level.m_215010_().m_220494_(pos, s).m_73603_()) continue;
                Entity e = type.m_262496_(level, pos, MobSpawnType.EVENT);
                if (e != null) { group--; if (e instanceof Mob m) m.m_21530_(); }
            }
        }
    }

    /**
     * Builds the draw from registered ids only. With all 11 present, the weights total 33. With
     * only the four vanilla ids they total 13, and r = 11 passes vindicator (6 left) and pillager
     * (1 left), then lands on evoker (-1).
     */
    private static EntityType<?> pick(ServerLevel level) {
        List<EntityType<?>> types = new ArrayList<>();
        List<Integer> weights = new ArrayList<>();
        int total = 0;
        for (String[] entry : TYPES) {
            EntityType<?> t = BuiltInRegistries.f_256780_
                    .m_6612_(new ResourceLocation(entry[0])).orElse(null);
            if (t != null) { types.add(t); weights.add(Integer.parseInt(entry[1])); total += Integer.parseInt(entry[1]); }
        }
        // Returns null when no id resolves; tick then skips that player.
        if (types.isEmpty()) return null;
        int r = level.m_213780_().m_188503_(total);
        for (int i = 0; i < types.size(); i++) { r -= weights.get(i); if (r < 0) return types.get(i); }
        return types.get(0);
    }

    private static BlockPos floorAt(ServerLevel level, BlockPos start) {
        BlockPos.MutableBlockPos c = start.m_122032_();
        // Looks down 14 cells, from 4 above the player to 9 below. It wants a cell that passes the
        // first state check, with the cell above passing it too and the cell below passing the
        // second check. Returns null when no cell qualifies.
        for (int i = 0; i < 14; i++) {
            if (level.m_8055_(c).m_60795_() && level.m_8055_(c.m_7494_()).m_60795_()
                    && level.m_8055_(c.m_7495_()).m_60804_(level, c.m_7495_())) return c.m_7949_();
            c.m_122184_(0, -1, 0);
        }
        return null;
    }
}
