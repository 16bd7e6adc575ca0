/*
 * Drives two client screens: the soul block's song menu, whose button press goes through
 * SimpleChannel to a real server player, and the creative inventory's layout of the talisman
 * slots. joinClient gives each test a fresh client level and local player on the shared Minecraft
 * instance. leave runs after every test and resets the channel's client connection, the open
 * screen and the player, so the next test starts from nothing. The menu test keeps a client and a
 * server copy of the soul block and gives both the same song list, because the menu is built from
 * one copy and the server acts on the other.
 */
package net.mcreator.mcd2_the_sift_dimension.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.network.simple.SimpleChannel;

/** J50: the soul block's song menu sends the pick to the server; the creative inventory lays out the talisman slots. */
class ClientMenusTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	@AfterEach
	void leave() {
		// Later tests then have no server player behind the client.
		SimpleChannel.clientConnection = () -> null;
		Minecraft.m_91087_().m_91152_(null);
		Minecraft.m_91087_().f_91074_ = null;
	}

	private static LocalPlayer joinClient() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 31L);
		LocalPlayer player = new LocalPlayer(level);
		Minecraft.m_91087_().f_91073_ = level;
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	@Test
	void theSongMenuSendsThePickedSlotToTheServer() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer singer = new ServerPlayer(server, level, "singer");
		server.m_6846_().placeNewPlayer(singer, level);
		singer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SOUL_BLOCK_ITEM.get()));
		ItemStack serverBlock = singer.m_21120_(InteractionHand.MAIN_HAND);
		// Anything the client sends is handled as if it came from singer.
		SimpleChannel.clientConnection = () -> singer;
		LocalPlayer player = joinClient();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SiftClaws.SOUL_BLOCK_ITEM.get()));
		ItemStack clientBlock = player.m_21120_(InteractionHand.MAIN_HAND);
		Minecraft mc = Minecraft.m_91087_();

		// no songs rolled yet: the menu closes at once
		clientBlock.use(mc.f_91073_, player, InteractionHand.MAIN_HAND);
		// With no symphonies tag on the stack, use opens nothing that stays open.
		assertNull(mc.f_91080_);

		// Sanctuary, Soul Storm (4 souls), Collapse
		for (ItemStack block : List.of(serverBlock, clientBlock))
			block.m_41784_().m_128385_("symphonies", new int[] {4, 5, 7});
		clientBlock.use(mc.f_91073_, player, InteractionHand.MAIN_HAND);
		List<?> buttons = mc.f_91080_.renderables();
		assertEquals(3, buttons.size());
		// Button order follows the array, so index 1 is song 5, the storm.
		Button storm = (Button) buttons.get(1);
		// The label is the song name, two spaces, then minus its soul cost.
		assertEquals("Soul Storm  -4", storm.getMessage().getString());
		storm.onPress();
		assertNull(mc.f_91080_, "the menu closes after the pick");
		// The server copy, not the client one, now reads 4, which is the storm's cost.
		assertEquals(4, serverBlock.m_41773_(), "the server played the storm and took its souls");
	}

	@Test
	void theCreativeInventoryLinesUpTheTalismanSlotsAndFramesThem() {
		LocalPlayer player = joinClient();
		CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(player);
		Minecraft.m_91087_().m_91152_(screen);
		List<Slot> talismans = screen.m_6262_().f_38839_.stream()
				.filter(s -> s.f_40218_ instanceof SiftTalismans.TalismanContainer).toList();
		assertEquals(3, talismans.size());
		for (int i = 0; i < 3; i++) {
			// The slots run along y 20 at x 130, 148 and 166, 18 pixels apart.
			assertEquals(130 + 18 * i, talismans.get(i).f_40220_);
			assertEquals(20, talismans.get(i).f_40221_);
		}
		// The player's own inventory menu keeps every talisman slot at x 77.
		assertTrue(player.f_36095_.f_38839_.stream().filter(s -> s.f_40218_ instanceof SiftTalismans.TalismanContainer)
				.allMatch(s -> s.f_40220_ == 77), "the survival inventory keeps its own layout");

		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0.0F);
		// The frame starts one pixel up and left of the slot. The expected gray fill covers the 16
		// by 16 slot area from (x+1, y+1) to (x+17, y+17).
		int x = screen.getGuiLeft() + 130 - 1, y = screen.getGuiTop() + 20 - 1;
		assertTrue(graphics.drawn.contains(String.format("fill %d %d %d %d FF8B8B8B", x + 1, y + 1, x + 17, y + 17)),
				"a slot frame behind the first talisman slot");

		// Selecting a freshly built tab removes all the slots.
		screen.selectTab(CreativeModeTab.builder().m_257652_());
		assertTrue(screen.m_6262_().f_38839_.isEmpty(), "an item tab shows no inventory slots");
	}
}
