/*
 * A straight, non-homing shot that runs only in a server level. shoot places it 0.1 below the
 * shooter's m_20188_ height, points it at the centre of the target's box at SPEED 0.5, and spawns
 * it. Each m_8119_ call ages it and ends it after MAX_LIFE_TICKS, then moves it. It ends on a
 * block crossed during the move, or on the first living non-owner entity within 0.25 of its box,
 * which takes DAMAGE attributed to the shooter. Unlike SentinelProjectileEntity it keeps no
 * target, so the target matters only for the initial aim.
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

public class ShotYellowEntity extends Entity {
	private static final int MAX_LIFE_TICKS = 40;
	private static final double SPEED = 0.5;
	private static final float DAMAGE = 1F;

	@Nullable
	private LivingEntity owner;
	private int age;

	public ShotYellowEntity(EntityType<? extends ShotYellowEntity> type, Level world) {
		super(type, world);
		this.f_19794_ = true;
	}

	public static ShotYellowEntity shoot(LivingEntity shooter, LivingEntity target) {
		ShotYellowEntity shot = new ShotYellowEntity(Mcd2TheSiftDimensionModEntities.SHOT_YELLOW.get(), shooter.m_9236_());
		shot.owner = shooter;
		// The direction is computed after this positioning, so it is measured from the actual
		// start point.
		shot.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		Vec3 dir = target.m_20191_().m_82399_().m_82546_(shot.m_20182_()).m_82541_();
		shot.m_20256_(dir.m_82490_(SPEED));
		shot.updateRotation();
		shooter.m_9236_().m_7967_(shot);
		return shot;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!(m_9236_() instanceof ServerLevel)) {
			return;
		}

		age++;
		// age is incremented first, so the shot lives 40 calls and ends on the 41st; at 0.5 per
		// call it covers at most 20 blocks.
		if (age > MAX_LIFE_TICKS) {
			m_146870_();
			return;
		}

		Vec3 motion = m_20184_();
		Vec3 start = m_20182_();
		Vec3 end = start.m_82549_(motion);
		m_6478_(MoverType.SELF, motion);
		updateRotation();

		// The ray runs from the position before m_6478_ over the full motion vector, so a block
		// crossed this step ends the shot.
		HitResult blockHit = m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
			m_146870_();
			return;
		}

		// The 0.25 reach is narrower than SentinelProjectileEntity's 0.3. Only the first match is
		// damaged before the shot ends.
		for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82400_(0.25), candidate -> candidate instanceof LivingEntity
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
