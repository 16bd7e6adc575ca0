/*
 * An AbstractArrow subclass that supplies the orange sculk block as its item. Through shoot, one
 * living entity aims it at another with fixed values. m_5603_ rejects the mod's Nester,
 * NesterFlat, Sifter, BabySifter, Sprout and SiftPig entities, so those are never struck. m_7761_
 * lowers the given entity's m_21234_ value by one after the superclass step. m_8119_ ends the
 * entity as soon as f_36703_ is set.
 */
package net.mcreator.mcd2_the_sift_dimension.entity;

import javax.annotation.Nullable;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ShotSiftPigEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack is returned by m_7846_ for every instance, while m_7941_ builds a new stack
	 * on each call.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Mcd2TheSiftDimensionModBlocks.ORANGE_SCULK.get());

	public ShotSiftPigEntity(EntityType<? extends ShotSiftPigEntity> type, Level world) {
		super(type, world);
	}

	public ShotSiftPigEntity(EntityType<? extends ShotSiftPigEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world);
		if (firedFromWeapon != null) {
			// Only a non-null weapon contributes its Enchantments.f_44980_ level to m_36735_.
			// shoot passes null and sets the value itself afterwards.
			this.m_36735_(EnchantmentHelper.m_44843_(Enchantments.f_44980_, firedFromWeapon));
		}
	}

	public ShotSiftPigEntity(EntityType<? extends ShotSiftPigEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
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
		// The decrement runs after super.m_7761_, so a value of 3 becomes 2 on top of whatever the
		// superclass did.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		if (entity instanceof NesterEntity
				|| entity instanceof NesterFlatEntity
				|| entity instanceof SifterEntity
				|| entity instanceof BabySifterEntity
				|| entity instanceof SproutEntity
				|| entity instanceof SiftPigEntity)
			return false;
		return super.m_5603_(entity);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The flag is read after super.m_8119_(), so a flag set during this same call already ends
		// the entity.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static ShotSiftPigEntity shoot(LivingEntity entity, LivingEntity target) {
		ShotSiftPigEntity entityarrow = new ShotSiftPigEntity(Mcd2TheSiftDimensionModEntities.SHOT_SIFT_PIG.get(), entity, entity.m_9236_(), null);
		double dx = target.m_20185_() - entity.m_20185_();
		// dy aims at m_20227_(1/3) of the target, measured from the arrow's own start height
		// rather than the shooter's.
		double dy = target.m_20227_(0.3333333333333333) - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		// The aim is lifted by 0.02 per block of horizontal distance; a target 20 blocks away adds
		// 0.4 to dy. The last two arguments are speed 1.6 and 1.
		entityarrow.m_6686_(dx, dy + dist * 0.02, dz, 1.6f, 1f);
		entityarrow.m_20225_(true);
		// Fixed values replace the weapon-based branch of the constructor: 2 for m_36781_ and 1
		// for m_36735_.
		entityarrow.m_36781_(2);
		entityarrow.m_36735_(1);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
				BuiltInRegistries.f_256894_.m_7745_(ResourceLocation.parse("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
