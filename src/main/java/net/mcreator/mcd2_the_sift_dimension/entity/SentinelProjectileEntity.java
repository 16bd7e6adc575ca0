/*
 * A homing projectile whose flight and hits run only in a server level. shoot places it at origin,
 * gives it a velocity of length SPEED along direction and records how many ticks it flies
 * straight, then spawns it. Each m_8119_ call ages it and ends it with m_146870_ once it is too
 * old, or once its target is no longer alive after the straight stretch. Otherwise it may bend its
 * motion toward the centre of the target's box, then moves. It ends on a block in its path, or on
 * the first living non-owner entity within 0.3 of its box, which takes DAMAGE attributed to owner.
 * updateRotation realigns facing after each velocity change.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SentinelProjectileEntity extends Entity {
	/**
	 * age is incremented before this check, so the shot survives 60 calls and ends on the 61st.
	 */
	private static final int MAX_LIFE_TICKS = 60;
	private static final double SPEED = 0.35;
	private static final float DAMAGE = 1F;

	private int straightTicks;
	private int age;
	@Nullable
	private LivingEntity target;
	@Nullable
	private LivingEntity owner;

	public SentinelProjectileEntity(EntityType<? extends SentinelProjectileEntity> type, Level world) {
		super(type, world);
		this.f_19794_ = true;
	}

	public static SentinelProjectileEntity shoot(Level world, Vec3 origin, Vec3 direction, double straightDistanceBlocks, @Nullable LivingEntity target,
			@Nullable LivingEntity owner) {
		SentinelProjectileEntity projectile = new SentinelProjectileEntity(Mcd2TheSiftDimensionModEntities.SENTINEL_PROJECTILE.get(), world);
		projectile.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
		projectile.target = target;
		projectile.owner = owner;
		// Converts the straight distance from blocks to ticks at SPEED blocks per tick. For
		// example, 3 / 0.35 = 8.57 rounds to 9. Any distance below 0.175 rounds to 0 and is raised
		// to 1.
		projectile.straightTicks = Math.max(1, (int) Math.round(straightDistanceBlocks / SPEED));
		projectile.m_20256_(direction.m_82541_().m_82490_(SPEED));
		// Facing is set before spawning, so the entity starts out aligned with direction.
		projectile.updateRotation();
		world.m_7967_(projectile);
		return projectile;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Client-side copies skip all aging, steering, movement and hit logic.
		if (!(m_9236_() instanceof ServerLevel)) {
			return;
		}

		age++;
		// A dead target ends the shot only after the straight stretch, so before that it keeps
		// flying straight.
		if (age > MAX_LIFE_TICKS || (target != null && !target.m_6084_() && age >= straightTicks)) {
			m_146870_();
			return;
		}

		Vec3 motion = m_20184_();
		// after the straight stretch, steer toward the living target
		if (age >= straightTicks && target != null && target.m_6084_()) {
			Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(m_20182_()).m_82541_().m_82490_(SPEED);
			// Both vectors have length SPEED and are combined by m_165921_ with SPEED (0.35) as
			// its second argument. The result is rescaled to SPEED, so each call turns the shot
			// only partway and its speed stays the same.
			motion = motion.m_82541_().m_82490_(SPEED).m_165921_(toTarget, SPEED).m_82541_().m_82490_(SPEED);
			m_20256_(motion);
		}

		Vec3 start = m_20182_();
		Vec3 end = start.m_82549_(motion);
		m_6478_(MoverType.SELF, motion);
		updateRotation();

		// The ray covers the segment from the position before m_6478_ to start plus motion. A
		// block crossed during this step therefore ends the shot even though the entity has
		// already moved.
		HitResult blockHit = m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
			m_146870_();
			return;
		}

		// Only the first match is damaged, because the loop returns after it. owner is excluded,
		// so the shooter is never struck by its own shot.
		for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82400_(0.3), candidate -> candidate instanceof LivingEntity
				&& candidate != owner
				&& candidate.m_6084_())) {
			entity.m_6469_(m_269291_().m_269333_(owner), DAMAGE);
			m_146870_();
			return;
		}
	}

	private void updateRotation() {
		Vec3 motion = m_20184_();
		double horizontalDistance = motion.m_165924_();
		this.m_146922_((float) (Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
		this.m_146926_((float) (Mth.m_14136_(motion.f_82480_, horizontalDistance) * (180F / Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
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

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}
}
