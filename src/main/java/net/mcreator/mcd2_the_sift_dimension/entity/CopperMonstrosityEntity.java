/*
 * Defines a 300-health copper boss whose attack goals choose moves and call the play methods.
 * Those methods set an animation index on the server and share it with clients through one synced
 * integer. getDesiredAnimation then maps that index to a model animation name. A yellow boss bar
 * tracks health and is shown to players by distance: it appears within 56 blocks and is hidden
 * beyond 72. It is added when a player starts seeing the mob, rechecked every 10 ticks, and
 * cleared on death.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.CopperMonstrosityBiteGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.CopperMonstrosityChargeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.CopperMonstrosityCubeSummonGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.CopperMonstrosityMegaBusterGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.CopperMonstrosityShockwaveGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class CopperMonstrosityEntity extends Monster implements MobModelAnimatable {

	private static final ResourceLocation MODEL_ID = ResourceLocation.parse("mcd2_the_sift_dimension:copper_monstrosity");
	/**
	 * Synced animation index. The server writes it, and clients mirror it into activeAnim. -1
	 * means no animation, and 1 to 7 match the cases in getDesiredAnimation.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(CopperMonstrosityEntity.class,
			EntityDataSerializers.f_135028_);
	private int activeAnim = -1;
	private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW,
			BossEvent.BossBarOverlay.PROGRESS);

	public CopperMonstrosityEntity(EntityType<CopperMonstrosityEntity> type, Level world) {
		super(type, world);
		// Experience dropped on death. AI is switched on, and the mob can step up full one-block
		// ledges.
		this.f_21364_ = 75;
		this.m_21557_(false);
		this.m_274367_(1.0F);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Keeps the client's copy of the index current when the server changes ANIM, so
		// getDesiredAnimation reads the latest move.
		if (ANIM.equals(data)) {
			this.activeAnim = this.f_19804_.m_135370_(ANIM);
		}
		super.m_7350_(data);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers ANIM with -1 so a fresh mob starts with no animation.
		this.f_19804_.m_135372_(ANIM, -1);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return MODEL_ID;
	}

	@Override
	public String getDesiredAnimation() {
		// Returns null for -1 or any index outside 1 to 7.
		return switch (this.activeAnim) {
			case 1 -> "Monstrosity_Copper_Attack1";
			case 2 -> "Monstrosity_Copper_Attack2";
			case 3 -> "Monstrosity_Copper_Attack2Recovery";
			case 4 -> "Monstrosity_Copper_Charge";
			case 5 -> "Monstrosity_Copper_MegaBuster";
			case 6 -> "Monstrosity_Copper_ShockwaveSummon";
			case 7 -> "Monstrosity_CubeSummon";
			default -> null;
		};
	}

	/**
	 * Skipping an unchanged index avoids writing ANIM again when a goal repeats a play call every
	 * tick.
	 */
	private void setActiveAnimation(int index) {
		if (this.activeAnim == index) {
			return;
		}
		this.f_19804_.m_135381_(ANIM, index);
		this.activeAnim = index;
	}

	public void playAttack1Animation() {
		// Each play method works only on the server, because synced data is written there and sent
		// to clients.
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(1);
		}
	}

	public void playAttack2Animation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(2);
		}
	}

	public void playAttack2RecoveryAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(3);
		}
	}

	public void playChargeAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(4);
		}
	}

	public void playMegaBusterAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(5);
		}
	}

	public void playShockwaveAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(6);
		}
	}

	public void playCubeSummonAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(7);
		}
	}

	public void clearActiveAnimation() {
		if (!this.m_9236_().m_5776_()) {
			setActiveAnimation(-1);
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win, so a charge takes precedence over a summon and so on down to the
		// bite. Looking around and floating fill in when no attack goal runs.
		this.f_21345_.m_25352_(1, new CopperMonstrosityChargeGoal(this));
		this.f_21345_.m_25352_(2, new CopperMonstrosityCubeSummonGoal(this));
		this.f_21345_.m_25352_(3, new CopperMonstrosityShockwaveGoal(this));
		this.f_21345_.m_25352_(4, new CopperMonstrosityMegaBusterGoal(this));
		this.f_21345_.m_25352_(5, new CopperMonstrosityBiteGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
		// A player who hurts the boss is targeted first. Otherwise the nearest player it can see
		// becomes the target.
		this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The range check runs only on the server and only every tenth tick, for example at ticks
		// 0, 10 and 20.
		if (!this.m_9236_().m_5776_() && this.f_19797_ % 10 == 0) {
			siftUpdateBossBarRange();
		}
		// Progress is health divided by maximum health, so 150 of 300 shows half a bar.
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// 56 squared (3136) is compared with squared distance, so a player who starts seeing the
		// boss from farther away gets no bar until the periodic check adds it.
		if (player.m_20280_(this) <= 56.0 * 56.0) {
			this.bossEvent.m_6543_(player);
		}
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		// Removes the bar from every player once the boss dies.
		this.bossEvent.m_7706_();
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		SoundEvent s = SiftSounds.mob("mob.copper_monstrosity.copperm_cube_hurt");
		// Falls back to the built-in generic hurt sound when the custom one is not registered.
		return s != null ? s
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.copper_monstrosity.copperm_cube_death");
		return s != null ? s
				: (SoundEvent) BuiltInRegistries.f_256894_
						.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	public static void init(SpawnPlacementRegisterEvent event) {
	}

	/**
	 * Stats: speed 0.22, 300 health, armor 8, attack 12, follow range 40, and full knockback
	 * resistance (1.0).
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22D);
		builder = builder.m_22268_(Attributes.f_22276_, 300.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 8.0D);
		builder = builder.m_22268_(Attributes.f_22281_, 12.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 40.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 1.0D);
		return builder;
	}

	public boolean m_213854_() {
		return true;
	}

	/**
	 * The show and hide radii differ, so a player between 56 and 72 blocks keeps whatever state
	 * they had. A player at 60 blocks who already has the bar keeps it, and one who does not have
	 * it is not given it. This stops the bar flickering at the edge. Squared distances are
	 * compared, which avoids a square root.
	 */
	private void siftUpdateBossBarRange() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		double show = 56.0 * 56.0;
		double hide = 72.0 * 72.0;
		for (ServerPlayer p : serverLevel.m_6907_()) {
			double d = p.m_20280_(this);
			boolean has = this.bossEvent.m_8324_().contains(p);
			if (!has && d <= show) {
				this.bossEvent.m_6543_(p);
			} else if (has && d > hide) {
				this.bossEvent.m_6539_(p);
			}
		}
	}
}
