// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Minecraft.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** player: the client's own player, null until one joins. */
    public LocalPlayer f_91074_;
    /** screen: the open screen, or null. */
    public Screen f_91080_;
    /** level: the client's level, null until one is joined. */
    public ClientLevel f_91073_;
    /** particleEngine. */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    /** levelRenderer. */
    public final LevelRenderer f_91060_ = new LevelRenderer(this);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final List<PreparableReloadListener> reloadListeners = new ArrayList<>();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private int guiWidth = 427;
    private int guiHeight = 240;

    /** getInstance. */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** renderBuffers. */
    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    /** getSoundManager. */
    public SoundManager m_91106_() {
        return soundManager;
    }

    /** getMusicManager. */
    public MusicManager m_91397_() {
        return musicManager;
    }

    /** getBlockRenderer. */
    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** getMainRenderTarget. */
    public RenderTarget m_91385_() {
        return mainRenderTarget;
    }

    /** Host: draws the block entities with their registered renderers. */
    public BlockEntityRenderDispatcher blockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    /** Host: the block tint handlers. */
    public BlockColors blockColors() {
        return blockColors;
    }

    /** Host: the item tint handlers. */
    public ItemColors itemColors() {
        return itemColors;
    }

    /** Host: draws entities with the renderers registered for their types. */
    public EntityRenderDispatcher entityRenderDispatcher() {
        return entityRenderDispatcher;
    }

    /** Host: the listeners the client's resource reload runs, in the order they were registered. */
    public List<PreparableReloadListener> reloadListeners() {
        return reloadListeners;
    }

    /** Host: reloads the client's resources (the assets/ folders of the class path) into every listener. */
    public void reloadResources() {
        ResourceManager manager = ResourceManager.classpath();
        for (PreparableReloadListener listener : reloadListeners) {
            listener.reloadFrom(manager);
        }
    }

    /** useShaderTransparency: the "fabulous" graphics setting, off here. */
    public static boolean m_91085_() {
        return false;
    }

    /** Host: one client tick: the START event, the particles, the END event. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        f_91061_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: the attack key was pressed: Forge's key event, then the main hand swings unless a listener stopped it. */
    public void startAttack() {
        InputEvent.InteractionKeyMappingTriggered event = new InputEvent.InteractionKeyMappingTriggered(
                InputEvent.InteractionKeyMappingTriggered.Action.ATTACK, InteractionHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(event);
        if (f_91074_ != null && event.shouldSwingHand()) {
            f_91074_.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    /** setScreen: closes the open screen and opens the new one, sized to the window. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) {
            f_91080_.m_7861_();
        }
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiWidth, guiHeight);
        }
    }
}
