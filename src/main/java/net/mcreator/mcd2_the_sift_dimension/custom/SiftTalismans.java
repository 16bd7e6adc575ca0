package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Sift talisman inventory: three extra slots that hold one
 * {@link Talisman} each, enforced at the slot itself.
 *
 * Contents are stored in the player's persistent data (NBT) under
 * {@link #KEY}, so they are carried over on clone and dropped on death
 * unless keepInventory is on.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftTalismans {
	public static final String KEY = "sift_talismans";
	public static final int SIZE = 3;
	public static final int CREATIVE_X = 130;
	public static final int CREATIVE_Y = 20;
	private static final int SLOT_X = 77;
	/**
	 * SLOT_Y and ICONS must each hold at least SIZE entries, because addSlots indexes both by slot
	 * number. The slot rows sit 18 apart.
	 */
	private static final int[] SLOT_Y = {8, 26, 44};
	private static final String[] ICONS = {
			"item/empty_talisman_slot_amulet", "item/empty_talisman_slot_amulet", "item/empty_talisman_slot_amulet"};

	private SiftTalismans() {
	}

	/** Marker: the only items allowed in a talisman slot. */
	public interface Talisman {
	}

	public static class TalismanSlot extends Slot {
		public TalismanSlot(Container container, int index, int x, int y, ResourceLocation icon) {
			super(container, index, x, y);
			setBackground(InventoryMenu.f_39692_, icon);
		}

		@Override
		public boolean m_5857_(ItemStack stack) {
			return stack.m_41720_() instanceof Talisman;
		}

		@Override
		public int m_6641_() {
			// This caps every talisman slot at a single item, whatever the stack's own limit is.
			return 1;
		}
	}

	/** View over the player's persistent-data talisman list. */
	public static class TalismanContainer implements Container {
		private final Player player;
		private final NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
		/**
		 * This is false until the first read from persistent data, and false again after
		 * invalidate. Every accessor calls load first.
		 */
		private boolean loaded;

		TalismanContainer(Player player) {
			this.player = player;
		}

		void invalidate() {
			loaded = false;
		}

		private void load() {
			if (loaded)
				return;
			// The flag is set before reading, so an absent or wrongly typed list still counts as
			// loaded and leaves all slots empty.
			loaded = true;
			// The slots are cleared first so that nothing cached from an earlier read outlives a
			// reload.
			for (int i = 0; i < SIZE; i++)
				items.set(i, ItemStack.f_41583_);
			CompoundTag data = player.getPersistentData();
			if (!data.m_128425_(KEY, Tag.TAG_LIST))
				return;
			ListTag list = data.m_128437_(KEY, Tag.TAG_COMPOUND);
			for (int i = 0; i < list.size(); i++) {
				CompoundTag entry = list.m_128728_(i);
				int slot = entry.m_128451_("Slot");
				// Entries whose slot lies outside 0 to SIZE-1 are skipped. If two entries share a
				// slot, the later one wins.
				if (slot >= 0 && slot < SIZE)
					items.set(slot, readStack(player, entry.m_128469_("Item")));
			}
		}

		private void save() {
			// Only filled slots are written, but the list replaces the key even when it is empty,
			// so clearing the slots persists.
			ListTag list = new ListTag();
			for (int i = 0; i < SIZE; i++) {
				if (!items.get(i).m_41619_()) {
					CompoundTag entry = new CompoundTag();
					entry.m_128405_("Slot", i);
					entry.m_128365_("Item", writeStack(player, items.get(i)));
					list.add(entry);
				}
			}
			player.getPersistentData().m_128365_(KEY, list);
		}

		public int m_6643_() {
			return SIZE;
		}

		public boolean m_7983_() {
			load();
			return items.stream().allMatch(ItemStack::m_41619_);
		}

		public ItemStack m_8020_(int slot) {
			load();
			return items.get(slot);
		}

		public ItemStack m_7407_(int slot, int amount) {
			load();
			// The split changes the cached stack in place, and the save that follows persists the
			// reduced count. With one item per slot, any positive amount takes the whole item.
			ItemStack result = amount > 0 && !items.get(slot).m_41619_() ? items.get(slot).m_41620_(amount)
					: ItemStack.f_41583_;
			save();
			return result;
		}

		public ItemStack m_8016_(int slot) {
			load();
			ItemStack stack = items.get(slot);
			items.set(slot, ItemStack.f_41583_);
			save();
			return stack;
		}

		public void m_6836_(int slot, ItemStack stack) {
			load();
			items.set(slot, stack);
			save();
		}

		public void m_6596_() {
			save();
		}

		public boolean m_6542_(Player p) {
			return true;
		}

		public void m_6211_() {
			load();
			for (int i = 0; i < SIZE; i++)
				items.set(i, ItemStack.f_41583_);
			save();
		}
	}

	/** Adds the three talisman slots, backed by a fresh container for this player, through `add`. */
	public static void addSlots(Player owner, Consumer<Slot> add) {
		// Each call builds its own container. container(player) later finds whichever one sits in
		// the player's inventory menu.
		TalismanContainer container = new TalismanContainer(owner);
		for (int i = 0; i < SIZE; i++)
			add.accept(new TalismanSlot(container, i, SLOT_X, SLOT_Y[i],
					new ResourceLocation("mcd2_the_sift_dimension", ICONS[i])));
	}

	/** The talisman container behind this player's inventory menu, or null if it has no talisman slot. */
	public static TalismanContainer container(Player player) {
		// This returns the container of the first talisman slot found.
		for (Slot slot : player.f_36095_.f_38839_)
			if (slot instanceof TalismanSlot ts && ts.f_40218_ instanceof TalismanContainer c)
				return c;
		return null;
	}

	/** True if this player currently has `item` socketed in any talisman slot. */
	public static boolean has(Player player, Item item) {
		TalismanContainer container = container(player);
		if (container == null)
			return false;
		for (int i = 0; i < SIZE; i++)
			if (container.m_8020_(i).m_150930_(item))
				return true;
		return false;
	}

	/**
	 * Unless keepInventory is on, drops every socketed talisman on death and
	 * empties the slots.
	 */
	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (player.m_9236_().m_46469_().m_46207_(GameRules.f_46133_))
			return;
		TalismanContainer container = container(player);
		if (container == null)
			return;
		// Copies are dropped, so a dropped item never shares a stack object with the container.
		for (int i = 0; i < SIZE; i++) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_())
				player.m_7197_(stack.m_41777_(), true, false);
		}
		// Clearing writes an empty list before onClone copies the key. Without it, the respawned
		// player would get back the talismans that were just dropped.
		container.m_6211_();
	}

	@SubscribeEvent
	public static void onClone(PlayerEvent.Clone event) {
		CompoundTag from = event.getOriginal().getPersistentData();
		// The list is carried over only if the old player had one; otherwise the new player's data
		// is left alone.
		if (from.m_128425_(KEY, Tag.TAG_LIST))
			event.getEntity().getPersistentData().m_128365_(KEY, from.m_128437_(KEY, Tag.TAG_COMPOUND).m_6426_());
		// the new player object must rebuild its own container cache on
		// next access
		TalismanContainer container = container(event.getEntity());
		if (container != null)
			container.invalidate();
	}

	/** Forces the talisman container to reload from persistent data on login. */
	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		TalismanContainer container = container(event.getEntity());
		if (container != null)
			container.invalidate();
	}

	private static Tag writeStack(Player player, ItemStack stack) {
		return stack.m_41739_(new CompoundTag());
	}

	private static ItemStack readStack(Player player, CompoundTag tag) {
		// An empty compound reads as no item instead of being parsed.
		return tag.m_128456_() ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
	}
}
