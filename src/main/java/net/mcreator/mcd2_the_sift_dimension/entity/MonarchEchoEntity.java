package net.mcreator.mcd2_the_sift_dimension.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class MonarchEchoEntity extends MonarchEntity {
	/**
	 * At 20 ticks a second, 160 ticks is 8 seconds of life.
	 */
	private static final int LIFESPAN_TICKS = 20 * 8;
	private int lifeTicks = LIFESPAN_TICKS;

	public MonarchEchoEntity(EntityType<? extends MonarchEchoEntity> type, Level world) {
		super(type, world);
		// An echo is a minion, not a boss: it has the clone's moveset but no boss
		// bar, and vanishes after a few seconds.
		this.f_21364_ = 0;
	}

	/**
	 * This returns a constant because registerGoals runs inside the superclass constructor, before
	 * this class's fields exist.
	 */
	@Override
	public boolean isEcho() {
		return true;
	}

	/** Sets the echo's attack target. */
	public void setChaseTarget(LivingEntity target) {
		this.m_6710_(target);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Echoes can't be damaged.
		return false;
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
	public void m_6457_(ServerPlayer player) {
		// A fleeting echo has no boss bar of its own.
	}

	@Override
	public void m_6452_(ServerPlayer player) {
	}

	@Override
	public ResourceLocation getMobModelId() {
		return ResourceLocation.m_135820_("mcd2_the_sift_dimension:monarch_echo");
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The countdown runs only on the server, and the echo is removed when it reaches zero.
		if (!this.m_9236_().m_5776_()) {
			this.lifeTicks--;
			if (this.lifeTicks <= 0)
				this.m_146870_();
		}
	}

	/**
	 * Echoes share the Monarch's attribute set, so any change there also changes them.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return MonarchEntity.createAttributes();
	}
}
