/*
 * Keeps a short-lived entity with fixed 1 by 2 dimensions that removes itself after 400 counted
 * ticks. The constructor sets three flags and calls m_20242_(true). m_8119_ counts age only while
 * the level's m_5776_() is false. The other overrides return constants or do nothing, so no synced
 * data is defined and nothing is written to or read from tags.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public class TrapperBarrierBlockEntity extends Entity {

	private static final int MAX_LIFESPAN_TICKS = 400;

	/**
	 * Age is never written to a tag, so an entity loaded again starts counting from 0.
	 */
	private int age = 0;

	public TrapperBarrierBlockEntity(EntityType<? extends TrapperBarrierBlockEntity> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
		this.m_20242_(true);
		this.f_19850_ = true;
	}

	@Override
	public boolean m_5829_() {
		// Follows m_6084_() instead of returning a constant like the neighbouring overrides.
		return this.m_6084_();
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	public boolean m_20147_() {
		return true;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return EntityDimensions.m_20398_(1F, 2F);
	}

	@Override
	public void m_8119_() {
		if (!this.m_9236_().m_5776_()) {
			// Pre-increment means m_146870_() first runs on the call where age becomes 401.
			if (++this.age > MAX_LIFESPAN_TICKS) {
				this.m_146870_();
			}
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
}
