/*
 * A boss Monster whose server-side goals pick an animation by number. The number travels to
 * clients through the synced ANIM value, and getDesiredAnimation turns it into an animation name.
 * A play method for each animation writes an index from 1 to 7, and clearActiveAnimation writes
 * -1. Both the server and, through m_7350_, clients keep the current index in activeAnim. A blue
 * boss bar follows the same rules as the other bosses: players are added within 56 blocks, removed
 * beyond 72 blocks and rechecked every 10 ticks. When a player is the killer or the last source
 * tracked by m_21232_, the boss drops one RESONATOR item. init registers no spawn rule.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import com.melvifen.jsonmobreader.MobModelAnimatable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftClaws;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.PlayerOnlyHurtByTargetGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrosityAttackComboGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrosityAttackSwipeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrosityCatalystSummonGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrosityChargeGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrosityProjectileGoal;
import net.mcreator.mcd2_the_sift_dimension.entity.ai.SculkMonstrositySummonCubesGoal;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SculkMonstrosityEntity extends Monster implements MobModelAnimatable {

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SculkMonstrosityEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Unified animation lane. -1 = no animation, otherwise
	 * the following IDs play:
	 * <ol start="1">
	 *   <li>Monstrosity_Sculk_AttackCombo</li>
	 *   <li>Monstrosity_Sculk_AttackRecovery</li>
	 *   <li>Monstrosity_Sculk_AttackSwipe</li>
	 *   <li>Monstrosity_Sculk_MegaPunch</li>
	 *   <li>Monstrosity_Sculk_Projectile</li>
	 *   <li>Monstrosity_Sculk_CatalystSummon</li>
	 *   <li>Monstrosity_CubeSummon</li>
	 * </ol>
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.m_135353_(SculkMonstrosityEntity.class, EntityDataSerializers.f_135028_);

	private final ServerBossEvent bossEvent = new ServerBossEvent(m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Whenever this method receives the ANIM accessor, activeAnim is refreshed from the synced
	 * value, so getDesiredAnimation on that side reports what the server chose.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> data) {
		// Mirror the synced animation index locally
		if (ANIM.equals(data))
			this.activeAnim = this.f_19804_.m_135370_(ANIM);
		super.m_7350_(data);
	}

	public SculkMonstrosityEntity(EntityType<SculkMonstrosityEntity> type, Level world) {
		super(type, world);
		f_21364_ = 50;
		m_21557_(false);
		this.m_274367_(1.0F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "sculk_monstrosity");
		// -1 matches the initial activeAnim, so a new entity starts with no animation on both
		// sides.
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

		this.f_21345_.m_25352_(1, new SculkMonstrosityChargeGoal(this));
		this.f_21345_.m_25352_(2, new SculkMonstrositySummonCubesGoal(this));
		this.f_21345_.m_25352_(3, new SculkMonstrosityCatalystSummonGoal(this));
		this.f_21345_.m_25352_(4, new SculkMonstrosityProjectileGoal(this));
		this.f_21345_.m_25352_(5, new SculkMonstrosityAttackComboGoal(this));
		this.f_21345_.m_25352_(6, new SculkMonstrosityAttackSwipeGoal(this));

		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new PlayerOnlyHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
	}

	/**
	 * Returns early when the index is unchanged, so a goal calling this every tick does not
	 * rewrite the synced value. The synced write comes first and the local cache after, keeping
	 * the two in step.
	 */
	private void setActiveAnimation(int index) {
		if (this.activeAnim == index)
			return;
		this.f_19804_.m_135381_(ANIM, index);
		this.activeAnim = index;
	}

	/**
	 * Cache of ANIM read by getDesiredAnimation. It starts at -1, matching the synced default.
	 */
	private int activeAnim = -1;

	public void playAttackComboAnimation() {
		// Each play method is server-only; on the client it does nothing, and the client only
		// learns the index through ANIM.
		if (!m_9236_().m_5776_())
			setActiveAnimation(1);
	}

	public void playAttackRecoveryAnimation() {
		if (!m_9236_().m_5776_())
			setActiveAnimation(2);
	}

	public void playAttackSwipeAnimation() {
		if (!m_9236_().m_5776_())
			setActiveAnimation(3);
	}

	public void playMegaPunchAnimation() {
		if (!m_9236_().m_5776_())
			setActiveAnimation(4);
	}

	public void playProjectileAnimation() {
		if (!m_9236_().m_5776_())
			setActiveAnimation(5);
	}

	public void playCatalystSummonAnimation() {
		if (!m_9236_().m_5776_())
			setActiveAnimation(6);
	}

	public void playSummonAnimation() {
		// Index 7 maps to "Monstrosity_CubeSummon", the one name without the "Monstrosity_Sculk_"
		// prefix.
		if (!m_9236_().m_5776_())
			setActiveAnimation(7);
	}

	public void clearActiveAnimation() {
		// Writing -1 makes getDesiredAnimation return null on both sides.
		if (!m_9236_().m_5776_())
			setActiveAnimation(-1);
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:sculk_monstrosity");
	}

	@Override
	public String getDesiredAnimation() {
		// For example, activeAnim 4 gives "Monstrosity_Sculk_MegaPunch"; -1 or any value outside 1
		// to 7 gives null.
		return switch (activeAnim) {
			case 1 -> "Monstrosity_Sculk_AttackCombo";
			case 2 -> "Monstrosity_Sculk_AttackRecovery";
			case 3 -> "Monstrosity_Sculk_AttackSwipe";
			case 4 -> "Monstrosity_Sculk_MegaPunch";
			case 5 -> "Monstrosity_Sculk_Projectile";
			case 6 -> "Monstrosity_Sculk_CatalystSummon";
			case 7 -> "Monstrosity_CubeSummon";
			default -> null;
		};
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Bar work is server-only. Membership is rechecked when f_19797_ is a multiple of 10, and
		// progress is health over max health: 50 of 250 gives 0.2.
		if (!this.m_9236_().m_5776_()) {
			if (this.f_19797_ % 10 == 0)
				siftUpdateBossBarRange();
			this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
		}

	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Players beyond 56 blocks (squared 3136) are not added here; siftUpdateBossBarRange picks
		// them up once they come within range.
		if (player.m_20280_(this) <= 56 * 56)
			bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Removal is unconditional and also covers players who never had the bar.
		bossEvent.m_6539_(player);
	}

	@Override
	public void m_6667_(DamageSource damageSource) {
		super.m_6667_(damageSource);
		// Every player is removed from the bar after the death handling in super.
		this.bossEvent.m_7706_();

		// The drop happens only on the server side, either when the killing source's m_7639_ is a
		// Player or when m_21232_ returns a Player. The second case also covers deaths from a
		// source that is not a player.
		if (!this.m_9236_().m_5776_() && (damageSource.m_7639_() instanceof Player || m_21232_() instanceof Player)) {
			this.m_19983_(new ItemStack(SiftClaws.RESONATOR.get()));
		}
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// A null result from SiftSounds.mob falls back to the generic hurt sound; the death sound
		// below follows the same pattern.
		SoundEvent s = SiftSounds.mob("mob.sculk_monstrosity.sculkm_cube_hurt");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		SoundEvent s = SiftSounds.mob("mob.sculk_monstrosity.sculkm_cube_death");
		return s != null ? s : BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the texture is saved; ANIM is not, so a reloaded boss starts back at -1.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without a "Texture" key, the "sculk_monstrosity" default from m_8097_ stays.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	/**
	 * Empty body: no spawn placement is registered for this entity.
	 */
	public static void init(SpawnPlacementRegisterEvent event) {}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the plain Mob attribute set and sets six values: 0.22, 250, 6, 12, 32 and 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	@Override
	public boolean m_213854_() {
		return true;
	}

	// ---- Sift boss bar (server) ----
	private void siftUpdateBossBarRange() {
		// Does nothing outside a ServerLevel.
		if (!(m_9236_() instanceof ServerLevel sl))
			return;
		final double show = 56 * 56;
		// Hysteresis band: 72 blocks is 5184 squared. A player between 3136 and 5184 keeps their
		// current state, so walking back and forth near 56 blocks does not toggle the bar.
		final double hide = 72 * 72;

		for (ServerPlayer p : sl.m_6907_()) {
			double d = p.m_20280_(this);
			boolean has = bossEvent.m_8324_().contains(p);
			if (!has && d <= show) {
				bossEvent.m_6543_(p);
			} else {
				if (has && d > hide) {
					bossEvent.m_6539_(p);
				}
			}
		}
	}

}
