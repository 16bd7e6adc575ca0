package net.mcreator.mcd2_the_sift_dimension.block;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftArtifacts;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class IchorBlock extends LiquidBlock {
	public IchorBlock() {
		// The supplier defers the fluid lookup until it is first needed rather than resolving it
		// during construction.
		super(
			() -> (FlowingFluid) Mcd2TheSiftDimensionModFluids.ICHOR.get(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283864_).m_60978_(100F)
				.m_60953_(state -> 4)
				.m_60910_()
				.m_222994_()
				.m_278788_()
				.m_278166_(PushReaction.DESTROY)
				.m_60918_(SoundType.f_279557_)
				.m_280170_()
		);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// The extra effect runs only on the server, for an entity neither fire immune nor a player
		// with the ichor diver. The super call below still runs for every entity.
		if (!world.m_5776_() && !entity.m_5825_() && !(entity instanceof Player player && SiftArtifacts.hasIchorDiver(player)))
			entity.m_20254_(6);
		super.m_7892_(blockstate, world, pos, entity);
	}
}
