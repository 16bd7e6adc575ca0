package net.mcreator.mcd2_the_sift_dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.VertexRecorder;

import host.ModLoader;
import net.mcreator.mcd2_the_sift_dimension.custom.KeyholeBlock;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftKeyBlocks;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftTalismans;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** The mod's mixins, applied by the real Mixin library as the host's classes load (J8, J23, crops, shoulder). */
class SiftMixinsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** J8: /time set sift moves only the Sift's day time (LevelSiftTimeMixin), and its sky follows the tide (DimensionTypeSiftTimeMixin). */
	@Test
	void siftDayTimeIncludesTheTideOffset() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerLevel sift = server.m_129880_(SiftPortalRitual.THE_SIFT);
		overworld.setDayTime(1000);
		server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "/time set sift 21000");
		assertEquals(21000, sift.m_46468_());
		assertEquals(1000, overworld.m_46468_());
		// Mid-endure is fully dark: vanilla day time 14000, a third of the way round from noon.
		assertEquals(14000 / 24000.0 - 0.25, sift.getTimeOfDay(0), 1e-6);
		assertEquals(1000 / 24000.0 + 0.75, overworld.getTimeOfDay(0), 1e-6);
	}

	/** J23: the inventory menu gets the three talisman slots; a creative packet stores one talisman there and refuses a stone. */
	@Test
	void creativePacketFillsTalismanSlots() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, "p");
		server.m_6846_().placeNewPlayer(player, level);
		InventoryMenu menu = player.f_36095_;
		assertEquals(49, menu.f_38839_.size());
		for (int i = 46; i < 49; i++)
			assertInstanceOf(SiftTalismans.TalismanSlot.class, menu.m_38853_(i));
		player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		Item talisman = SiftClaws.GARDENER_TALISMAN.get();
		player.connection.handleSetCreativeModeSlot(new ServerboundSetCreativeModeSlotPacket(46, new ItemStack(Blocks.f_50069_)));
		assertTrue(menu.m_38853_(46).getItem().m_41619_());
		player.connection.handleSetCreativeModeSlot(new ServerboundSetCreativeModeSlotPacket(46, new ItemStack(talisman, 5)));
		assertSame(talisman, menu.m_38853_(46).getItem().m_41720_());
		assertEquals(1, menu.m_38853_(46).getItem().getCount());
		assertTrue(SiftTalismans.has(player, talisman));
	}

	/** The torchflower and pitcher crops may stand on dirt-tagged Sift grass; any other crop keeps to farmland. */
	@Test
	void torchflowerAndPitcherCropsStandOnSiftGrass() {
		ServerLevel level = new MinecraftServer().m_129783_();
		BlockPos ground = new BlockPos(0, 64, 0);
		level.m_7731_(ground, Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get().m_49966_(), 3);
		BlockPos crop = ground.m_7494_();
		assertTrue(Blocks.f_271329_.m_49966_().m_60710_(level, crop));
		assertTrue(Blocks.f_276665_.m_49966_().m_60710_(level, crop));
		CropBlock wheat = new CropBlock(BlockBehaviour.Properties.m_284310_());
		assertFalse(wheat.m_49966_().m_60710_(level, crop));
	}

	/** Using the keyhole takes the Tuner off the player's shoulder (through PlayerShoulderInvoker) into its first slot. */
	@Test
	void keyholeTakesTheTunerOffTheShoulder() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		BlockPos lock = new BlockPos(0, 64, 0);
		level.m_7731_(lock, SiftKeyBlocks.KEYHOLE.get().m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(server, level, "p");
		server.m_6846_().placeNewPlayer(player, level);
		CompoundTag tuner = new CompoundTag();
		tuner.m_128359_("id", "mcd2_the_sift_dimension:tuner");
		tuner.m_128359_("Texture", "tuner_orange");
		player.m_36360_(tuner);
		player.f_8941_.useItemOn(player, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.m_82512_(lock), Direction.UP, lock, false));
		assertTrue(player.m_36331_().m_128456_());
		assertEquals(1, level.m_8055_(lock).m_61143_(KeyholeBlock.SLOT1));
	}

	/** Client: an ichor source draws the tile of its 16-tile still mosaic that its x and z pick (x -1: tile 15, z 2: tile 2). */
	@Test
	void ichorDrawsTheMosaicTileItsPositionPicks() {
		ClientLevel level = new ClientLevel(Level.f_46428_, DimensionType.OVERWORLD, 12L);
		FluidState ichor = Mcd2TheSiftDimensionModFluids.ICHOR.get().defaultFluidState();
		VertexRecorder recorder = new VertexRecorder();
		Minecraft.m_91087_().m_91289_().renderLiquid(new BlockPos(-1, 64, 2), level, recorder, ichor.m_76188_(), ichor);
		TextureAtlasSprite still = new TextureAtlasSprite(TextureAtlas.f_118259_,
				new ResourceLocation("mcd2_the_sift_dimension", "block/ichor_still"));
		VertexRecorder.Vertex corner = recorder.vertices().get(0);
		assertEquals(still.m_118367_(15), corner.u);
		assertEquals(still.m_118393_(2), corner.v);
	}
}
