/*
 * Registers two particle types, sift_note and sift_spark, in a deferred registry under the mod's
 * namespace. The portal burst sends sift_note with a count of 0 and a note colour in the three
 * offset arguments.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SiftParticles {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"mcd2_the_sift_dimension");

	/**
	 * The supplier runs only when the registry fires, so this object can be read only after
	 * particle registration.
	 */
	public static final RegistryObject<SimpleParticleType> SIFT_NOTE = REGISTRY.register("sift_note",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SIFT_SPARK = REGISTRY.register("sift_spark",
			() -> new SimpleParticleType(false));

}
