/*
 * Moves a straight-flying damage bolt, hits at most one player, and removes itself on contact, on
 * hitting terrain or when it grows too old. The static shoot factory creates and spawns the bolt;
 * everything else happens in tick. Each tick moves the bolt on both sides, but only the server
 * shows particles, searches for players, deals damage and decides removal. The owner set at launch
 * is used only when a hit is credited.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CopperMegaBusterProjectileEntity extends Entity {

	/**
	 * Lifetime in ticks. The bolt is removed on the first tick where the tick count exceeds this
	 * value, so at SPEED it covers roughly 41 × 1.1 ≈ 45 blocks.
	 */
	private static final int MAX_LIFE_TICKS = 40;
	/**
	 * Blocks per tick. shoot normalizes the direction before scaling it, so (3, 0, 4) becomes
	 * (0.6, 0, 0.8) and then (0.66, 0, 0.88) whatever the input length.
	 */
	private static final double SPEED = 1.1D;

	private float damage = 16.0F;
	@Nullable
	private LivingEntity owner;

	public CopperMegaBusterProjectileEntity(EntityType<? extends CopperMegaBusterProjectileEntity> type, Level world) {
		super(type, world);
		// Physics stay on so that the move in tick collides with blocks and sets the collision
		// flags that tick checks.
		this.f_19794_ = false;
	}

	public static CopperMegaBusterProjectileEntity shoot(Level world, Vec3 origin, Vec3 direction, float damage,
			@Nullable LivingEntity owner) {
		CopperMegaBusterProjectileEntity bolt = new CopperMegaBusterProjectileEntity(
				Mcd2TheSiftDimensionModEntities.COPPER_MEGABUSTER_PROJECTILE.get(), world);
		bolt.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
		bolt.damage = damage;
		bolt.owner = owner;
		bolt.m_20256_(direction.m_82541_().m_82490_(SPEED));
		world.m_7967_(bolt);
		return bolt;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Movement runs before the client-side return, so clients advance the bolt locally between
		// server updates.
		this.m_6478_(MoverType.SELF, this.m_20184_());

		Vec3 pos = this.m_20182_();
		if (this.m_9236_().m_5776_()) {
			return;
		}

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 2, 0.05D, 0.05D, 0.05D, 0.01D);
		}

		// Players whose box lies within 0.6 blocks of the bolt and who are alive count as hits.
		// The bolt is discarded on the first one, even if the damage is refused, so it never hurts
		// more than one player.
		for (Player player : this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(0.6D),
				LivingEntity::m_6084_)) {
			// With an owner the hit is credited to that mob. Without one, an ownerless source from
			// the level's damage sources is used.
			DamageSource source = this.owner != null ? this.m_269291_().m_269333_(this.owner)
					: this.m_269291_().m_269264_();
			if (player.m_6469_(source, this.damage)) {
				SoundEvent sound = SiftSounds.mob("mob.copper_monstrosity.copperm_lightningstrikehit2");
				this.m_9236_().m_5594_(null, this.m_20183_(),
						sound != null ? sound : SoundEvents.f_11686_,
						SoundSource.HOSTILE, 1.3F, 0.9F);
				// Passing the bolt-minus-player offset pushes the player away from the bolt.
				player.m_147240_(0.6D, this.m_20185_() - player.m_20185_(), this.m_20189_() - player.m_20189_());
			}
			this.m_146870_();
			return;
		}

		// A block hit on either axis ends the bolt, but only when no player was hit this tick.
		if (this.f_19862_ || this.f_19863_) {
			this.m_146870_();
			return;
		}

		// Age is checked last, so a hit or a collision on the final tick still takes effect first.
		if (this.f_19797_ > MAX_LIFE_TICKS) {
			this.m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
	}

	/**
	 * Not pickable and not pushable, so clicks and entity shoves pass through the bolt.
	 */
	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}
}
