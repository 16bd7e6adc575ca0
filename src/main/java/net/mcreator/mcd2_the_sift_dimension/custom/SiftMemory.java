package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.entity.TheSoulEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * the memory crystal: fills with collected souls (the_soul) while carried in the
 * player's inventory. on death, unless keepInventory is on, it shatters and keeps
 * a share of the filled inventory slots proportional to the stored souls, which
 * are given back on respawn.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftMemory {
    /**
     * This cap is also the divisor of the death share: 10 souls keeps every filled slot, and 5
     * keeps half, rounded up.
     */
    public static final int MAX_SOULS = 10;
    private static final String KEY_SOULS = "souls";
    private static final String KEY_KEPT = "sift_memory_kept";

    /** the crystal as an item: fills its bar with stored souls. */
    public static class MemoryCrystalItem extends Item {
        public MemoryCrystalItem(Properties props) {
            super(props);
        }

        @Override
        public boolean m_142522_(ItemStack stack) {
            return souls(stack) > 0;
        }

        @Override
        public int m_142158_(ItemStack stack) {
            // Example: 5 souls gives round(13 * 5 / 10) = round(6.5) = 7 of 13 bar units.
            return Math.round(13f * souls(stack) / MAX_SOULS);
        }

        @Override
        public int m_142159_(ItemStack stack) {
            return 0x7FE8C4;
        }

        @Override
        public boolean m_5812_(ItemStack stack) {
            return souls(stack) >= MAX_SOULS;
        }

        @Override
        public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("Souls: " + souls(stack) + "/" + MAX_SOULS));
        }
    }

    public static int souls(ItemStack stack) {
        // A stack with no tag, or no souls key, reads as 0.
        return stack.m_41782_() ? stack.m_41783_().m_128451_(KEY_SOULS) : 0;
    }

    public static void setSouls(ItemStack stack, int value) {
        // Clamps to 0..MAX_SOULS, so 12 stores 10 and -1 stores 0.
        stack.m_41784_().m_128405_(KEY_SOULS, Math.max(0, Math.min(MAX_SOULS, value)));
    }

    /** the memory crystal in the player's inventory, or empty stack. */
    private static ItemStack findCrystal(Player player) {
        Item crystal = SiftKeyBlocks.MEMORY_CRYSTAL.get();
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            if (inv.m_8020_(i).m_150930_(crystal)) {
                return inv.m_8020_(i);
            }
        }
        return ItemStack.f_41583_;
    }

    /** crystal stores passing souls: absorbs a the_soul that gets close. */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            tickSouls(player);
        }
    }

    private static void tickSouls(ServerPlayer player) {
        // Runs every 5 ticks, so at most one soul is absorbed per check, which is 4 per second.
        if (player.f_19797_ % 5 != 0) return;
        ItemStack crystal = findCrystal(player);
        // A full crystal stops both absorbing and luring.
        if (crystal.m_41619_() || souls(crystal) >= MAX_SOULS) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        // collect nearby souls; with the soul song they are searched for much
        // further off and pulled towards the player
        boolean lure = SiftArtifacts.hasSoulSong(player);
        double range = lure ? 16.0 : 3.0;
        List<TheSoulEntity> nearby = level.m_45976_(TheSoulEntity.class,
                player.m_20191_().m_82400_(range));
        for (TheSoulEntity soul : nearby) {
            // Aims at 0.6 of the player's height above the feet, not at the feet.
            Vec3 toPlayer = player.m_20182_().m_82520_(0, player.m_20206_() * 0.6, 0)
                    .m_82546_(soul.m_20182_());
            // Without the song the search box reaches 3 blocks, but only souls within 1.8 are
            // absorbed.
            if (toPlayer.m_82553_() < 1.8) {
                setSouls(crystal, souls(crystal) + 1);
                soul.m_146870_();
                level.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 8, 0.3, 0.4, 0.3, 0.02);
                // Pitch rises with the count: 0.8 + 0.04 * 10 = 1.2 when full.
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0f, 0.8f + 0.04f * souls(crystal));
                if (souls(crystal) >= MAX_SOULS) {
                    player.m_5661_(Component.m_237113_("The Memory Crystal is full."), true);
                }
                break;
            } else if (lure) {
                // the song pulls the soul towards the player
                soul.m_20256_(toPlayer.m_82541_().m_82490_(0.18));
                soul.f_19812_ = true;
            }
        }
    }

    /** death: the crystal shatters and a share of the inventory is stored in it. */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        // with the keepInventory gamerule the crystal does nothing
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) return;
        ItemStack crystal = findCrystal(player);
        if (crystal.m_41619_()) return;
        int souls = souls(crystal);
        Inventory inv = player.m_150109_();
        // Shrinking first empties a lone crystal's slot, so the crystal is not counted among the
        // filled slots below.
        crystal.m_41774_(1); // the crystal shatters
        List<Integer> order = new ArrayList<>();
        for (int i = 36; i <= 40; i++) order.add(i); // armor and offhand come first
        for (int i = 0; i < 36; i++) order.add(i);
        List<Integer> filled = new ArrayList<>();
        for (int slot : order) {
            // The bound check covers inventories with fewer than 41 slots.
            if (slot < inv.m_6643_() && !inv.m_8020_(slot).m_41619_()) filled.add(slot);
        }
        // Example: 14 filled slots and 3 souls gives ceil(4.2) = 5 slots kept. Any soul at all
        // keeps at least one slot if one is filled.
        int keep = (int) Math.ceil(filled.size() * (double) souls / MAX_SOULS);
        // The crystal is already consumed when this returns, and nothing is stored.
        if (souls <= 0 || keep <= 0) return; // empty crystal remembers nothing
        ListTag kept = new ListTag();
        for (int i = 0; i < keep; i++) {
            int slot = filled.get(i);
            kept.add(saveStack(player, inv.m_8020_(slot)));
            // Clearing the slot keeps the item out of the death drops, which happen after this
            // event.
            inv.m_6836_(slot, ItemStack.f_41583_);
        }
        // This replaces any earlier list that was never given back.
        player.getPersistentData().m_128365_(KEY_KEPT, kept);
    }

    @SubscribeEvent
    public static void onClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        CompoundTag from = event.getOriginal().getPersistentData();
        // Persistent data does not move to the new player entity on its own. The list is copied so
        // the old and new entities do not share one tag.
        if (from.m_128425_(KEY_KEPT, Tag.TAG_LIST)) {
            event.getEntity().getPersistentData().m_128365_(KEY_KEPT,
                    from.m_128437_(KEY_KEPT, Tag.TAG_COMPOUND).m_6426_());
        }
    }

    /** respawn: put the kept items back into the new inventory. */
    @SubscribeEvent
    public static void onRespawn(net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!player.getPersistentData().m_128425_(KEY_KEPT, Tag.TAG_LIST)) return;
        ListTag kept = player.getPersistentData().m_128437_(KEY_KEPT, Tag.TAG_COMPOUND);
        // The key is removed before the items are given, so they come back only once.
        player.getPersistentData().m_128473_(KEY_KEPT);
        for (int i = 0; i < kept.size(); i++) {
            ItemStack stack = loadStack(player, kept.m_128728_(i));
            // Stacks that do not fit in the inventory are dropped at the player instead.
            if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack)) {
                player.m_36176_(stack, false);
            }
        }
        player.m_5661_(Component.m_237113_("The Memory Crystal returns what it remembered."), false);
    }

    // stack <-> compound via the vanilla item stack save and load
    private static Tag saveStack(Player player, ItemStack stack) {
        return stack.m_41739_(new CompoundTag());
    }

    private static ItemStack loadStack(Player player, CompoundTag tag) {
        return ItemStack.m_41712_(tag);
    }

}
