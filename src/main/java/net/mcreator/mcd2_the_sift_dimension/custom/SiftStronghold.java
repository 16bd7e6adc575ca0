/*
 * Runs two Illager boss encounters from server level ticks, plus a chain that starts when a boss
 * dies. On every tenth tick, a player near the centre of an illager stronghold in the Sift, or of
 * an ice keep in any level, makes that structure's boss spawn once. A saved record in
 * SiftStrongholdData, keyed by the structure's lowest corner, keeps it to once. The Supreme Evoker
 * spawned this way carries TAG_EVOKER. When it dies, nearby blocks of one kind are cleared and a
 * dormant tagged Monstrous Opus within 64 blocks is woken, or a new Opus is spawned, and nearby
 * players are told.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Stronghold bosses. A Supreme Evoker spawns once per stronghold; when slain, a dormant
 *  Monstrous Opus nearby is woken (or a new one is spawned). Ice keeps get a Prime Enchanter. */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftStronghold {
    /**
     * Marks a Supreme Evoker spawned by onTick; onDeath acts only on entities that carry it.
     */
    public static final String TAG_EVOKER = "stronghold_boss";
    public static final String TAG_OPUS = "stronghold_boss_opus";
    private static final String STRUCTURE = "mcd2_the_sift_dimension:illager_stronghold";

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        LivingEntity e = event.getEntity();
        if (!(e.m_9236_() instanceof ServerLevel level)) return;
        // Entities that carry both tags are excluded, so an Opus tagged like the Evoker does not
        // restart the chain.
        if (!e.m_19880_().contains(TAG_EVOKER) || e.m_19880_().contains(TAG_OPUS)) return;

        // remove the Evoker's Soul Blocks around it
        BlockPos pos = e.m_20183_();
        // Scans every position in a 41 by 17 by 41 box (offsets ±20, ±8, ±20) around the death
        // position, which is 28,577 checks. Each match is replaced with the other block's default
        // state, using update flag 3.
        for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-20, -8, -20), pos.m_7918_(20, 8, 20))) {
            if (level.m_8055_(p).m_60713_(Blocks.f_50085_)) level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
        }

        MonstrousOpusEntity opus = null;
        // Only dormant (no AI) entities tagged TAG_OPUS qualify. If several match, the last one
        // found is used.
        for (MonstrousOpusEntity o : level.m_45976_(MonstrousOpusEntity.class, e.m_20191_().m_82400_(64.0))) {
            if (o.m_21525_() && o.m_19880_().contains(TAG_OPUS)) opus = o;
        }
        if (opus != null) {
            // particle beam from the fallen Evoker to the Opus
            double bx = opus.m_20185_() - e.m_20185_(), by = (opus.m_20186_() + 2) - (e.m_20186_() + 1), bz = opus.m_20189_() - e.m_20189_();
            // Emits 31 points at fractions k/30 of the offsets, from the start at k = 0 to the
            // Opus end at k = 30; a 30-block gap gives one point per block.
            for (int k = 0; k <= 30; k++) level.m_8767_(ParticleTypes.f_123746_, e.m_20185_() + bx * k / 30, e.m_20186_() + 1 + by * k / 30, e.m_20189_() + bz * k / 30, 2, 0.1, 0.1, 0.1, 0);
            level.m_8767_(ParticleTypes.f_235898_, opus.m_20185_(), opus.m_20186_() + 2, opus.m_20189_(), 80, 1.5, 2, 1.5, 0.1);
            level.m_5594_(null, opus.m_20183_(), SoundEvents.f_215781_, SoundSource.HOSTILE, 3f, 0.7f);
            opus.wake();
            // The filter above already required this tag; the literal matches TAG_OPUS.
            opus.m_20049_("stronghold_boss_opus");
        } else {
            // no dormant Opus nearby: spawn a new one
            EntityType<?> t = BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation("mcd2_the_sift_dimension:monstrous_opus")).orElse(null);
            // If the id is not registered, nothing spawns, but the message below is still sent.
            // Otherwise a new Opus appears at the Evoker's death position.
            if (t != null) { Entity spawned = t.m_262496_(level, pos, MobSpawnType.EVENT); if (spawned != null) spawned.m_20049_("stronghold_boss_opus"); }
        }
        for (ServerPlayer p : level.m_45976_(ServerPlayer.class, e.m_20191_().m_82400_(64.0)))
            p.m_5661_(Component.m_237113_("The Supreme Evoker falls - its Soul Block flows into the Monstrous Opus, which awakens."), false);
    }

    /** every 10 ticks, when a player in the Sift is near the centre of an Illager Stronghold,
     *  spawn its Supreme Evoker (once per stronghold). */
    @SubscribeEvent
    public static void onTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        // Runs only in the Sift dimension, and only when the level time is a multiple of 10.
        if (level.m_46472_() != SiftPortalRitual.THE_SIFT || level.m_46467_() % 10 != 0) return;
        Structure structure = level.m_9598_().m_175515_(Registries.f_256944_)
                .m_7745_(new ResourceLocation(STRUCTURE));
        if (structure == null) return;
        for (ServerPlayer p : level.m_6907_()) {
            StructureStart start = level.m_215010_().m_220494_(p.m_20183_(), structure);
            // Players outside any valid start of the structure, or in a start with no pieces, are
            // skipped.
            if (!start.m_73603_() || start.m_73602_().isEmpty()) continue;
            BoundingBox bb = ((StructurePiece) start.m_73602_().get(0)).m_73547_();
            // The centre comes from the first piece's box: a piece spanning x 100 to 140 gives cx
            // = 120.5, the middle of that block.
            double cx = (bb.m_162395_() + bb.m_162399_()) / 2.0 + 0.5, cz = (bb.m_162398_() + bb.m_162401_()) / 2.0 + 0.5;
            // The height is nine above the box's lowest y, so a minY of 40 gives 49.
            double floor = bb.m_162396_() + 3 + 6;          // boss spawn height
            // The player must be within 13 blocks of the centre on both x and z, and within 8
            // blocks of the spawn height.
            if (Math.abs(p.m_20185_() - cx) > 13 || Math.abs(p.m_20189_() - cz) > 13 || Math.abs(p.m_20186_() - floor) > 8) continue;
            // Set.add returns false for a corner that is already recorded, so each structure
            // spawns its boss once. The key is stored before spawning, so a missing entity type or
            // a failed spawn still uses up that one spawn.
            if (!SiftStrongholdData.get(level).triggered.add(new BlockPos(bb.m_162395_(), bb.m_162396_(), bb.m_162398_()).m_121878_())) continue;
            SiftStrongholdData.get(level).m_77762_();
            EntityType<?> type = BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation("mcd2_the_sift_dimension:supreme_evoker")).orElse(null);
            if (type == null) continue;
            Entity boss = type.m_262496_(level, BlockPos.m_274561_(cx, floor, cz + 4), MobSpawnType.EVENT);
            if (boss != null) {
                boss.m_20049_(TAG_EVOKER);
                if (boss instanceof Mob m) m.m_21530_();
                level.m_8767_(ParticleTypes.f_235898_, boss.m_20185_(), boss.m_20186_() + 1, boss.m_20189_(), 60, 1, 1, 1, 0.1);
                level.m_5594_(null, boss.m_20183_(), SoundEvents.f_11868_, SoundSource.HOSTILE, 3f, 0.6f);
                // Only the player whose approach triggered the spawn gets this message.
                p.m_5661_(Component.m_237113_("The Supreme Evoker steps out of the shadows."), false);
            }
        }
    }

    /** every 10 ticks, when a player is in the middle of an ice keep, spawn its Prime Enchanter (once per keep). */
    @SubscribeEvent
    public static void onKeepTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;
        // Unlike onTick, there is no dimension check here, so every server level that has players
        // looks for ice keeps.
        if (level.m_46467_() % 10 != 0 || level.m_6907_().isEmpty()) return;
        Structure structure = level.m_9598_().m_175515_(Registries.f_256944_)
                .m_7745_(new ResourceLocation("mcd2_the_sift_dimension:illager_keep_ice"));
        if (structure == null) return;
        for (ServerPlayer p : level.m_6907_()) {
            StructureStart start = level.m_215010_().m_220494_(p.m_20183_(), structure);
            if (!start.m_73603_() || start.m_73602_().isEmpty()) continue;
            BoundingBox bb = ((StructurePiece) start.m_73602_().get(0)).m_73547_();
            double cx = (bb.m_162395_() + bb.m_162399_()) / 2.0 + 0.5, cz = (bb.m_162398_() + bb.m_162401_()) / 2.0 + 0.5;
            double floor = bb.m_162396_() + 6;              // interior floor height
            // With a minY of 60, the floor is 66 and the player's y must lie from 65 to 73, within
            // 9 blocks of the centre on x and z.
            if (Math.abs(p.m_20185_() - cx) > 9 || Math.abs(p.m_20189_() - cz) > 9
                    || p.m_20186_() < floor - 1 || p.m_20186_() > floor + 7) continue;  // must be inside the central hall
            // Shares the triggered set with strongholds and uses the same key, the lowest corner.
            if (!SiftStrongholdData.get(level).triggered.add(new BlockPos(bb.m_162395_(), bb.m_162396_(), bb.m_162398_()).m_121878_())) continue;
            SiftStrongholdData.get(level).m_77762_();
            EntityType<?> type = BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation("mcd2_the_sift_dimension:prime_enchanter")).orElse(null);
            if (type == null) continue;
            Entity boss = type.m_262496_(level, BlockPos.m_274561_(cx, floor + 1, cz), MobSpawnType.EVENT);
            if (boss != null) {
                // The keep boss gets its own tag rather than TAG_EVOKER, so its death does not
                // start the Opus chain in onDeath.
                boss.m_20049_("keep_boss");
                if (boss instanceof Mob m) m.m_21530_();
                level.m_8767_(ParticleTypes.f_175821_, boss.m_20185_(), boss.m_20186_() + 1, boss.m_20189_(), 80, 1, 1, 1, 0.1);
                level.m_5594_(null, boss.m_20183_(), SoundEvents.f_11868_, SoundSource.HOSTILE, 3f, 0.5f);
                p.m_5661_(Component.m_237113_("The Prime Enchanter rises in the frozen hall."), false);
            }
        }
    }
}
