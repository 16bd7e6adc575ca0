/*
 * Defines a passive ground mob whose animation index lives in synced entity data. The server picks
 * index 0 (idle), 1 (walking), 2 (singing, held for a forced number of ticks) or 3 (emerging, with
 * the AI off). Each client restarts the matching AnimationState when that value changes. The same
 * index selects the animation name handed to the JSON model reader. Right-clicking with a soul
 * block counts returns in the player's persistent data and grants a timed effect on every third
 * return. With an empty main hand, a click tries to give an emblem or, inside The Sift, to open a
 * portal back.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SingerEntity extends PathfinderMob implements MobModelAnimatable {
    /**
     * Synced texture name, defaulting to "singer"; it is saved under the "Texture" key and
     * restored on load.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SingerEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Synced animation index: -1 means none, and 0 to 3 select the animations named in
     * getDesiredAnimation; clients react to changes in the data-update override below.
     */
    public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SingerEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Client playback states for indices 0, 1 and 2; index 3 has no state here and reaches the
     * model only through getDesiredAnimation.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    /**
     * Local copy of the index: on the server it lets setActiveAnimation skip unchanged writes, and
     * on the client it is refreshed from ANIM whenever that value arrives.
     */
    private int activeAnim = -1;
    /**
     * Ticks left during which aiStep keeps the current animation instead of choosing idle or walk
     * from movement.
     */
    private int forcedAnimTicks = 0;

    // Duración de la emersión desde el suelo, en ticks.
    private static final int EMERGE_TICKS = 80;
    /**
     * Emergence countdown; while it is above zero, aiStep spawns ground particles and skips all
     * other animation logic, and reaching zero turns the AI back on.
     */
    private int emergeTicks = 0;

    /**
     * Returns needed per blessing: with 3, the 3rd, 6th, 9th and later multiples grant the effect.
     */
    private static final int SOUL_BLOCKS_PER_BLESSING = 3;
    /**
     * Effect length in ticks: 36000 / 20 ticks per second = 1800 s, which is 30 minutes.
     */
    private static final int FRIEND_DURATION_TICKS = 36000;

    /**
     * Gives no experience reward, starts with the AI enabled (startEmerge later turns it off) and
     * sets the step height to 0.6 blocks.
     */
    public SingerEntity(EntityType<SingerEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 5.34F;
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Only the animation key is handled: all three states stop first so at most one plays,
        // then the one matching the new index starts at the current tick count; -1 and 3 leave all
        // three stopped.
        if (ANIM.equals(data)) {
            this.activeAnim = this.f_19804_.m_135370_(ANIM);
            this.animationState0.m_216973_();
            this.animationState1.m_216973_();
            this.animationState2.m_216973_();
            switch (this.f_19804_.m_135370_(ANIM)) {
                case 0 -> this.animationState0.m_216977_(this.f_19797_);
                case 1 -> this.animationState1.m_216977_(this.f_19797_);
                case 2 -> this.animationState2.m_216977_(this.f_19797_);
            }
        }
        // The superclass call runs for every key, ANIM included.
        super.m_7350_(data);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both keys must be defined here before any get or set; ANIM starts at -1 so no animation
        // plays until the server picks one.
        this.f_19804_.m_135372_(TEXTURE, "singer");
        this.f_19804_.m_135372_(ANIM, -1);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return (String) this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // A lower number means a higher priority: staying afloat in water comes first, then tuning
        // note blocks, then strolling, looking at players and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new net.mcreator.mcd2_the_sift_dimension.entity.ai.SingerTuneNoteBlocksGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    // ================================================================ //
    // Animaciones //
    // ================================================================ //
    /**
     * Acción del propio Singer (p. ej. ajustar un Note Block) -> anim 2 durante
     * {@code durationTicks} ticks.
     */
    public void playSingAnimation(int durationTicks) {
        // Only the server changes the index; the client learns it through the synced value.
        if (!this.m_9236_().m_5776_()) {
            this.setActiveAnimation(2);
            // Set after the switch so aiStep holds anim 2 for this many ticks; if the index was
            // already 2, only the counter is reset.
            this.forcedAnimTicks = durationTicks;
        }
    }

    /**
     * Inicia la emersión del Warden (anim 3): sin IA durante {@link #EMERGE_TICKS}
     * ticks, levantando partículas del suelo, y después retoma el bucle normal
     * Idle/Walk.
     */
    public void startEmerge() {
        if (this.m_9236_().m_5776_())
            return;
        this.emergeTicks = EMERGE_TICKS;
        // Disabling the AI stops the goals for the whole countdown; aiStep turns it back on when
        // emergeTicks reaches zero.
        this.m_21557_(true);
        // ¡Anim 3 - preparándose para salir del suelo!
        this.f_19804_.m_135381_(ANIM, 3);
        this.activeAnim = 3;
        // The null player argument means no nearby player is left out of hearing the sound.
        this.m_9236_().m_5594_(null, this.m_20183_(),
                net.minecraft.sounds.SoundEvents.f_215781_,
                net.minecraft.sounds.SoundSource.NEUTRAL, 1f, 1f);
    }

    /**
     * Writes only when the index differs from the local copy, so calling it every tick from aiStep
     * does not resend unchanged data; the parameter shadows the static field, hence the qualified
     * SingerEntity.ANIM.
     */
    private void setActiveAnimation(int ANIM) {
        if (this.activeAnim == ANIM)
            return;
        this.f_19804_.m_135381_(SingerEntity.ANIM, ANIM);
        this.activeAnim = ANIM;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Animation choice is server-only; clients follow the synced value.
        if (this.m_9236_().m_5776_())
            return;
        // Emergence takes precedence over both the forced and the movement-based animations.
        if (this.emergeTicks > 0) {
            this.emergeTicks--;
            // Every other tick, 6 block particles of the block under the feet rise around the
            // entity; nothing is spawned when that block is air.
            if (this.m_9236_() instanceof ServerLevel sl && (this.f_19797_ % 2 == 0)) {
                net.minecraft.world.level.block.state.BlockState ground = sl.m_8055_(this.m_20183_().m_7495_());
                if (!ground.m_60795_()) {
                    sl.m_8767_(
                            new net.minecraft.core.particles.BlockParticleOption(net.minecraft.core.particles.ParticleTypes.f_123794_,
                                    ground),
                            this.m_20185_(), this.m_20186_() + 0.1D, this.m_20189_(),
                            6, 0.45D, 0.05D, 0.45D, 0.1D);
                }
            }
            // Emergió del suelo - recupera la IA.
            if (this.emergeTicks == 0) {
                this.m_21557_(false);
                // Switches straight to idle (0); from the next tick the movement check may change
                // it to walk.
                this.f_19804_.m_135381_(ANIM, 0);
                this.activeAnim = 0;
            }
            // Also returns on the tick the countdown hits zero, so the forced and movement
            // branches only start on the next tick.
            return;
        }
        // While this counter runs, the animation set by playSingAnimation is left alone.
        if (this.forcedAnimTicks > 0) {
            this.forcedAnimTicks--;
            return;
        }
        // Horizontal speed squared above 0.0004, which is faster than 0.02 blocks per tick, counts
        // as walking.
        boolean moving = this.m_20184_().m_165925_() > 0.0004D;
        this.setActiveAnimation(moving ? 1 : 0);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Looks up the generic hurt sound by name in the sound registry.
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    protected SoundEvent m_7515_() {
        // Ambient sound played while idle.
        return net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.SINGER_IDLE.get();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The texture and the emergence countdown are persisted, so the forced-animation counter
        // starts from zero after loading.
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128405_("EmergeTicks", this.emergeTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is read only when present, so tags without it keep the defaults: the "singer"
        // texture and emergeTicks 0.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("EmergeTicks"))
            this.emergeTicks = compound.m_128451_("EmergeTicks");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Client side only: each started state restarts once its accumulated time reaches its clip
        // length, which makes the idle and walk clips loop.
        if (this.m_9236_().m_5776_()) {
            if (this.animationState0.m_216984_()) {
                // Accumulated time is in milliseconds, so 1500 ms / 1000 = 1.5 s triggers the idle
                // restart; walk restarts at 1.0 s.
                float idleElapSecs = this.animationState0.m_216981_() / 1000f;
                if (idleElapSecs >= 1.5f) {
                    this.animationState0.m_216977_(this.f_19797_);
                }
            }
            if (this.animationState1.m_216984_()) {
                float walkElapSecs = this.animationState1.m_216981_() / 1000f;
                if (walkElapSecs >= 1.0f) {
                    this.animationState1.m_216977_(this.f_19797_);
                }
            }
            if (this.animationState2.m_216984_()) {
                float singElapSecs = this.animationState2.m_216981_() / 1000f;
                if (singElapSecs >= (7.0f)) {
                    // After 7 s, the flag read from the sing animation definition decides: false
                    // stops the state, true restarts it.
                    if (!net.mcreator.mcd2_the_sift_dimension.custom.model.animations.singerAnimation.sing.f_232256_()) {
                        this.animationState2.m_216973_();
                    } else {
                        this.animationState2.m_216977_(this.f_19797_);
                    }
                }
            }
        }
    }

    // ================================================================ //
    // Spawn //
    // ================================================================ //
    public static void init(SpawnPlacementRegisterEvent event) {
        // Places spawns on the ground, takes heights from the motion-blocking-no-leaves heightmap
        // and checks them with the default mob spawn rule; REPLACE overrides any earlier
        // registration for this type.
        event.register(Mcd2TheSiftDimensionModEntities.SINGER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> Mob.m_217057_(entityType, world, reason, pos, random),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    // ################################################################### //
    // Mob Model //
    // ################################################################### //
    @Override
    public ResourceLocation getMobModelId() {
        // Identifier under which the model reader looks up this mob's model.
        return ResourceLocation.m_135820_("mcd2_the_sift_dimension:singer");
    }

    @Override
    public String getDesiredAnimation() {
        // Maps the animation index to a model animation name; -1 or any other unknown value gives
        // null.
        return switch (this.activeAnim) {
            case 0 -> "Singer_Idle_Resting";
            case 1 -> "Singer_Walk";
            case 2 -> "Singer_Singing";
            case 3 -> "Warden_Emerge";
            default -> null;
        };
    }

    // ================================================================ //
    // Interacción //
    // ================================================================ //
    /**
     * Devolver un Soul Block al Singer suma uno al contador del jugador; cada
     * {@link #SOUL_BLOCKS_PER_BLESSING} bloques devueltos otorgan el efecto Sift
     * Friend durante 30 minutos. Si el jugador ha dañado al Sift sin provocación, el
     * Singer lo ignora.
     *
     * <p>
     * Con la mano vacía: intenta entregar un emblema y, estando en The Sift, intenta
     * abrir un portal de vuelta.
     */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);

        // A stack counts as a soul block if it is the soul block's own item, or any SoulBlockItem
        // while the player is sneaking.
        boolean soulHeld = held.m_150930_(
                net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks.SOUL_BLOCK.get().m_5456_())
                || (held.m_41720_() instanceof net.mcreator.mcd2_the_sift_dimension.custom.SiftSymphonies.SoulBlockItem
                        && player.m_6144_());
        if (soulHeld) {
            // El jugador dañó al Sift sin provocación -> ignora.
            if (net.mcreator.mcd2_the_sift_dimension.custom.SiftFriendEvents.isAggressor(player)) {
                // The refusal shows on the action bar (true) and is sent only from the server.
                if (!this.m_9236_().m_5776_()) {
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237113_("The Singer turns away - you have harmed the Sift unprovoked."), true);
                }
                // Sided success: the client gets SUCCESS so the hand swings, the server gets
                // CONSUME; either way nothing else handles this click.
                return InteractionResult.m_19078_(this.m_9236_().m_5776_());
            }
            if (!this.m_9236_().m_5776_()) {
                // Players in creative mode keep the stack.
                if (!player.m_150110_().f_35937_)
                    held.m_41774_(1);
                net.minecraft.nbt.CompoundTag pd = player.getPersistentData();
                // The count lives in the player's persistent data, so it spans all Singers; a
                // missing key reads as 0, so the first return gives count 1.
                int count = pd.m_128451_("sift_soul_blocks_returned") + 1;
                pd.m_128405_("sift_soul_blocks_returned", count);

                // Canta siempre al recibir un alma.
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.SINGER_SING.get(),
                        net.minecraft.sounds.SoundSource.NEUTRAL, 1f, 1f);
                // 15 particles rise at 80% of the entity's height.
                if (this.m_9236_() instanceof ServerLevel sl) {
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_235898_,
                            this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.8D, this.m_20189_(),
                            15, 0.3D, 0.3D, 0.3D, 0.05D);
                }

                // Cada SOUL_BLOCKS_PER_BLESSING devoluciones se otorga el efecto Sift Friend.
                if (count % SOUL_BLOCKS_PER_BLESSING == 0) {
                    // Amplifier 0; the flags mean not ambient, particles visible and icon shown.
                    player.m_7292_(new MobEffectInstance(
                            net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects.SIFT_FRIEND.get(),
                            FRIEND_DURATION_TICKS, 0, false, true, true));
                    // Sent as a chat message (false) rather than on the action bar.
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237113_("The Singer sings for you - the Sift now respects you."), false);
                } else {
                    // Progress is the count modulo 3, so after 4 returns it reads 1/3.
                    player.m_5661_(net.minecraft.network.chat.Component.m_237113_(
                            "The Singer takes the soul block (" + (count % SOUL_BLOCKS_PER_BLESSING) + "/"
                                    + SOUL_BLOCKS_PER_BLESSING + ")."),
                            true);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        // Emblema - mano vacía.
        if (held.m_41619_() && hand == InteractionHand.MAIN_HAND
                && net.mcreator.mcd2_the_sift_dimension.custom.SiftArtifacts.tryGiveEmblem(player, this)) {
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        // Ritual de apertura - con la mano vacía estando en The Sift.
        if (held.m_41619_() && hand == InteractionHand.MAIN_HAND
                && this.m_9236_().m_46472_() == net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual.THE_SIFT) {
            if (!this.m_9236_().m_5776_()
                    && this.m_9236_() instanceof ServerLevel sl) {
                // An aggressor gets the same refusal as in the soul-block branch, checked again
                // because this path does not pass through that branch.
                if (net.mcreator.mcd2_the_sift_dimension.custom.SiftFriendEvents.isAggressor(player)) {
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237113_("The Singer turns away - you have harmed the Sift unprovoked."), true);
                } else if (net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual.openFromSift(sl,
                        player.m_20183_())) {
                    sl.m_5594_(null, this.m_20183_(),
                            net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds.SINGER_SING.get(),
                            net.minecraft.sounds.SoundSource.NEUTRAL, 1f, 1f);
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_235898_,
                            this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.8D, this.m_20189_(),
                            30, 0.4D, 0.4D, 0.4D, 0.05D);
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237113_("The Singer sings - the way back opens."), false);
                } else {
                    player.m_5661_(net.minecraft.network.chat.Component.m_237113_("The Singer finds no way to open a portal here (no closed portal nearby, or no Ancient City portal to bind to)."), true);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        // Any other hand or item falls back to the default mob interaction.
        return super.m_6071_(player, hand);
    }

    // ================================================================ //
    // Atributos //
    // ================================================================ //
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base mob attributes and sets movement speed 0.25, max health 20, armor 0
        // and follow range 24.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 24);
        return builder;
    }
}
