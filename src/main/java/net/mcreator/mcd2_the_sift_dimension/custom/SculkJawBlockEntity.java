/*
 * Runs the jaw's bite and sonic attacks on the server and syncs the current animation to clients.
 * Each server tick scans the pit and starts a bite on the first non-spared living entity. Damage
 * lands a few ticks later, then the jaw returns to idle and waits out a cooldown. A static set of
 * loaded server-side jaws lets wardenBoom start the sonic animation near a point; jaws join it on
 * load and leave it on removal. Every animation change marks the entity dirty and sends a block
 * update carrying anim and animStart.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Sculk jaw logic. Bites non-spared entities inside its pit, then cools down; a Warden boom
 *  nearby triggers a sonic column above it. The current animation and its start tick are synced
 *  to clients; the damage lands a few ticks after the animation starts. */
public class SculkJawBlockEntity extends BlockEntity {
    public static final int IDLE = 0, BITE = 1, SONIC = 2;

    /**
     * Weak keys let a discarded jaw be collected even if its removal never ran; every access locks
     * on the set itself.
     */
    private static final Set<SculkJawBlockEntity> LOADED = Collections.newSetFromMap(new WeakHashMap<>());

    private int anim = IDLE;
    private long animStart = 0L;
    private int cooldown = 0;
    /**
     * The flag is set when an animation starts and cleared once its damage step runs, so each
     * animation deals damage at most once.
     */
    private boolean hitPending = false;

    public SculkJawBlockEntity(BlockPos pos, BlockState state) {
        super((BlockEntityType) SiftKeyBlocks.SCULK_JAW_BE.get(), pos, state);
    }

    public int getAnim() {
        return anim;
    }

    public long getAnimStart() {
        return animStart;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Only server-side jaws join the set; client copies exist just to animate.
        if (f_58857_ != null && !f_58857_.m_5776_())
            synchronized (LOADED) { LOADED.add(this); }
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        synchronized (LOADED) { LOADED.remove(this); }
    }

    /** Starts the sonic animation on every loaded jaw in this level within 24 blocks of the point. */
    public static void wardenBoom(Level level, double x, double y, double z) {
        List<SculkJawBlockEntity> near = new ArrayList<>();
        // Candidates are collected under the lock and started after it, so sounds and block
        // updates run without holding the lock.
        synchronized (LOADED) {
            // A candidate must be in the same level, not removed, and have a squared distance from
            // its block centre under 576, which is strictly within 24 blocks.
            for (SculkJawBlockEntity be : LOADED)
                if (be.f_58857_ == level && !be.m_58901_() && be.f_58858_.m_203198_(x, y, z) < 24 * 24)
                    near.add(be);
        }
        // A jaw already in SONIC is not restarted, so overlapping booms don't reset its timer. A
        // jaw mid-bite is switched to SONIC, and the sonic hit replaces its pending bite.
        for (SculkJawBlockEntity be : near)
            if (be.anim != SONIC)
                be.start(level, SONIC);
    }

    private void start(Level level, int id) {
        anim = id;
        animStart = level.m_46467_();
        hitPending = true;
        m_6596_();
        // Flag 3 notifies neighbours and sends the change to clients, which then receive the
        // update packet built below.
        level.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        if (id == BITE)
            level.m_5594_(null, f_58858_, SoundEvents.f_144212_, SoundSource.BLOCKS, 1.0f, 0.6f);
        else
            play(level, "mob.maw.themaw_sonicboom_start", SoundEvents.f_215772_, 1.0f, 1.2f);
    }

    private void play(Level level, String name, SoundEvent fallback, float volume, float pitch) {
        // If the mod sound is unavailable, the vanilla fallback plays instead.
        var sound = SiftSounds.mob(name);
        level.m_5594_(null, f_58858_, sound != null ? sound : fallback, SoundSource.BLOCKS, volume, pitch);
    }

    /** Spared: this mod's own entities, Wardens, and players in creative or spectator mode. */
    public static boolean spared(LivingEntity e) {
        return BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135827_().equals("mcd2_the_sift_dimension")
                || e instanceof Warden || (e instanceof Player p && (p.m_7500_() || p.m_5833_()));
    }

    private AABB pit() {
        // The box covers the block's own space, inset 0.05 at the sides and starting 0.1 up.
        return new AABB(f_58858_.m_123341_() + 0.05, f_58858_.m_123342_() + 0.1, f_58858_.m_123343_() + 0.05,
                f_58858_.m_123341_() + 0.95, f_58858_.m_123342_() + 1.0, f_58858_.m_123343_() + 0.95);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SculkJawBlockEntity be) {
        long now = level.m_46467_();
        if (be.anim != IDLE) {
            long t = now - be.animStart;
            // Bite damage lands at 4 ticks and sonic damage at 3. For example, a bite started at
            // game time 1000 hits at 1004 and ends at 1010. The 40-tick cooldown then counts down
            // from 1011 to 1050, and the pit is scanned again at 1051.
            if (be.hitPending && t >= (be.anim == BITE ? 4 : 3)) {
                be.hitPending = false;
                be.hit(level, pos);
            }
            if (t >= (be.anim == BITE ? 10 : 7)) {
                be.anim = IDLE;
                be.m_6596_();
                level.m_7260_(pos, state, state, 3);
            }
            return;
        }
        if (be.cooldown > 0) {
            be.cooldown--;
            return;
        }
        // One bite starts for the first non-spared entity found, the cooldown is set, and the loop
        // stops.
        for (LivingEntity e : level.m_45976_(LivingEntity.class, be.pit())) {
            if (spared(e))
                continue;
            be.start(level, BITE);
            be.cooldown = 40;
            return;
        }
    }

    private void hit(Level level, BlockPos pos) {
        if (anim == BITE) {
            play(level, "mob.baby_sentinel.play_sfx_mob_babysentinel_basicattack_bite",
                    SoundEvents.f_215778_, 1.2f, 0.8f);
            level.m_5594_(null, pos, SoundEvents.f_215778_, SoundSource.BLOCKS, 0.6f, 1.6f);
            // Targets are looked up again at damage time, so an entity that left the pit after the
            // bite started is not hit.
            for (LivingEntity e : level.m_45976_(LivingEntity.class, pit())) {
                if (spared(e))
                    continue;
                e.m_6469_(level.m_269111_().m_269264_(), 4.0f);
            }
            return;
        }
        // Sonic: particles and damage in a 3x8x3 column above the jaw, launching targets upward.
        play(level, "mob.maw.themaw_sonicboom_projectile_whoosh", SoundEvents.f_11913_, 1.2f, 1.0f);
        // In x and z, the box runs from one before to two after the jaw, 3 blocks wide; in y, it
        // runs from 1 to 9 above, 8 blocks tall.
        AABB column = new AABB(pos.m_123341_() - 1, pos.m_123342_() + 1, pos.m_123343_() - 1,
                pos.m_123341_() + 2, pos.m_123342_() + 9, pos.m_123343_() + 2);
        // One particle is sent per layer at the column centre, eight in all, with no spread and no
        // speed.
        if (level instanceof ServerLevel sl)
            for (double dy = 1; dy < 9; dy += 1.0)
                sl.m_8767_(ParticleTypes.f_235902_, pos.m_123341_() + 0.5, pos.m_123342_() + dy,
                        pos.m_123343_() + 0.5, 1, 0, 0, 0, 0);
        for (LivingEntity e : level.m_45976_(LivingEntity.class, column)) {
            if (spared(e))
                continue;
            e.m_6469_(level.m_269111_().m_269425_(), 6.0f);
            e.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0));
            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
            // Adds 0.9 upward to the current velocity; the marked flag makes the server send the
            // new motion to the client.
            e.m_20256_(e.m_20184_().m_82520_(0, 0.9, 0));
            e.f_19864_ = true;
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Anim", anim);
        tag.m_128356_("AnimStart", animStart);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        anim = tag.m_128451_("Anim");
        animStart = tag.m_128454_("AnimStart");
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        tag.m_128405_("Anim", anim);
        tag.m_128356_("AnimStart", animStart);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from the update tag, so clients read anim and animStart through the
        // load method above.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
