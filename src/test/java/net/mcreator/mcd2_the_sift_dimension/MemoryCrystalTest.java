/*
 * Follows one player through the Memory Crystal's cycle: the crystal is carried in slot 5, souls
 * spawned beside the player are absorbed and counted on the crystal's stack through
 * SiftMemory.souls, the player is killed, and the respawned player's inventory and last message
 * are checked. The persistent-data key sift_memory_kept must be gone after respawn, so the
 * give-back runs only once.
 */
package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftMemory;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

/** J26: the carried Memory Crystal absorbs souls that come close; on death it keeps a share of the inventory for the respawn. */
class MemoryCrystalTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void theCrystalAbsorbsSoulsAndGivesBackWhatItRememberedOnRespawn() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "rememberer");
		server.m_6846_().placeNewPlayer(player, level);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		Inventory inv = player.m_150109_();
		// Four stacks besides the crystal: slots 0, 1, 9 and the off hand.
		inv.m_6836_(0, new ItemStack(Items.f_42398_, 3));
		inv.m_6836_(1, new ItemStack(Items.f_42518_, 7));
		inv.m_6836_(5, new ItemStack(SiftKeyBlocks.MEMORY_CRYSTAL.get()));
		inv.m_6836_(9, new ItemStack(Items.f_220224_, 2));
		inv.m_6836_(Inventory.OFFHAND_SLOT, new ItemStack(Items.f_42411_));
		// The stack as it sits in slot 5, read after each absorption to get the soul count.
		ItemStack crystal = inv.m_8020_(5);

		for (int n = 1; n <= 5; n++) {
			Entity soul = Mcd2TheSiftDimensionModEntities.THE_SOUL.get().m_20615_(level);
			// Each soul spawns one block above the player; five ticks later it must be removed and
			// the count on the crystal must equal the souls spawned so far, 1 to 5.
			soul.m_7678_(player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 0, 0);
			level.m_7967_(soul);
			for (int i = 0; i < 5; i++)
				server.tickServer(() -> true);
			assertTrue(soul.isRemoved(), "soul " + n + " absorbed");
			assertEquals(n, SiftMemory.souls(crystal));
		}

		// 1000 points of fellOutOfWorld damage from the player's own damage sources kill it.
		player.m_6469_(player.m_269291_().fellOutOfWorld(), 1000.0f);
		// Four stacks besides the crystal and five souls of ten: the crystal keeps two, the off hand first.
		ServerPlayer reborn = server.m_6846_().respawn(player, true);
		Inventory kept = reborn.m_150109_();
		// Kept stacks are packed from slot 0: the off-hand stack first, then the slot 0 stack of
		// Items.f_42398_ with its count of 3; every later slot of the new inventory must be empty.
		assertTrue(kept.m_8020_(0).m_150930_(Items.f_42411_), "the bow from the off hand");
		assertTrue(kept.m_8020_(1).m_150930_(Items.f_42398_));
		assertEquals(3, kept.m_8020_(1).getCount());
		for (int i = 2; i < kept.m_6643_(); i++)
			assertTrue(kept.m_8020_(i).m_41619_(), "nothing else is kept: slot " + i);
		assertEquals("The Memory Crystal returns what it remembered.",
				reborn.getMessages().get(reborn.getMessages().size() - 1).text().getString());
		assertFalse(reborn.getPersistentData().m_128441_("sift_memory_kept"), "given back only once");
	}
}
