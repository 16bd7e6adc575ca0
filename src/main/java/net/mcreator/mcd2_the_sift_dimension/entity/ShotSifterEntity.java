/*
 * An AbstractArrow subclass like ShotSiftPigEntity that also leaves a shrinking cloud carrying
 * MobEffects.f_19614_ wherever it hits an entity or a block. Both hit handlers first run the
 * superclass handling, then call spawnPoisonCloud at the hit location, which does nothing outside
 * a server level. Three shoot overloads fire along the shooter's m_20252_ vector with
 * caller-chosen power, damage and knockback, and the shorter two fill in defaults. A fourth aims
 * at a target like ShotSiftPigEntity.shoot, but faster. Its hit filter skips the same mod entities
 * except SiftPigEntity.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ShotSifterEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack serves m_7846_; m_7941_ returns a new stack per call instead.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get());

	public ShotSifterEntity(EntityType<? extends ShotSifterEntity> type, Level world) {
		super(type, world);
	}

	public ShotSifterEntity(EntityType<? extends ShotSifterEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world);
		if (firedFromWeapon != null) {
			this.m_36735_(EnchantmentHelper.m_44843_(Enchantments.f_44980_, firedFromWeapon));
		}
	}

	public ShotSifterEntity(EntityType<? extends ShotSifterEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, entity, world);
		if (firedFromWeapon != null) {
			this.m_36735_(EnchantmentHelper.m_44843_(Enchantments.f_44980_, firedFromWeapon));
		}
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get());
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Same one-step decrement of m_21234_ as in ShotSiftPigEntity, applied after the
		// superclass step.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		// SiftPigEntity is absent from this list, so unlike ShotSiftPigEntity this shot can strike
		// it.
		if (entity instanceof NesterEntity
				|| entity instanceof NesterFlatEntity
				|| entity instanceof SifterEntity
				|| entity instanceof BabySifterEntity
				|| entity instanceof SproutEntity)
			return false;
		return super.m_5603_(entity);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		// The cloud is centred on the hit position from m_82450_, not on the struck entity's own
		// position.
		spawnPoisonCloud(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		// Block hits spawn the same cloud, so a miss that lands on a block still leaves one.
		spawnPoisonCloud(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
	}

	private void spawnPoisonCloud(double x, double y, double z) {
		// On the client both hit handlers reach this point and return without spawning anything.
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}

		AreaEffectCloud cloud = new AreaEffectCloud(serverLevel, x, y, z);
		cloud.m_19712_(2F);
		cloud.m_19734_(100);
		cloud.m_19740_(5);
		// shrink to nothing over the cloud's duration
		cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());
		// The effect lasts 100 at amplifier 0, the same span as the cloud's own duration set
		// above.
		cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
		serverLevel.m_7967_(cloud);
	}

	public static ShotSifterEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults are power 1, damage 1.0 and knockback 1.
		return shoot(world, entity, source, 1f, 1.0, 1);
	}

	public static ShotSifterEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower is passed through unscaled, so the final velocity is pullingPower * 2.
		return shoot(world, entity, source, pullingPower * 1f, 1.0, 1);
	}

	public static ShotSifterEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		ShotSifterEntity entityarrow = new ShotSifterEntity(Mcd2TheSiftDimensionModEntities.SHOT_SIFTER.get(), entity, world, null);
		// m_20252_(1f) is evaluated once per axis. Velocity is power * 2 with 0 spread, so power 1
		// gives 2, matching the targeted overload.
		entityarrow.m_6686_(entity.m_20252_(1f).f_82479_, entity.m_20252_(1f).f_82480_, entity.m_20252_(1f).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + power / 2);
		return entityarrow;
	}

	public static ShotSifterEntity shoot(LivingEntity entity, LivingEntity target) {
		ShotSifterEntity entityarrow = new ShotSifterEntity(Mcd2TheSiftDimensionModEntities.SHOT_SIFTER.get(), entity, entity.m_9236_(), null);
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20227_(0.3333333333333333) - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		// Same distance-based lift as ShotSiftPigEntity.shoot (0.02 per horizontal block), but
		// with speed 2 instead of 1.6.
		entityarrow.m_6686_(dx, dy + dist * 0.02, dz, 2f, 1f);
		entityarrow.m_20225_(true);
		// Damage here is 1, half the 2 used by ShotSiftPigEntity.shoot.
		entityarrow.m_36781_(1);
		entityarrow.m_36735_(1);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
				BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
