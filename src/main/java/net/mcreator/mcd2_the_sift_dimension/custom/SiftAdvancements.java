package net.mcreator.mcd2_the_sift_dimension.custom;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Advancement grants from code. */
public final class SiftAdvancements {
    private SiftAdvancements() {
    }

    /** Grant one of this mod's advancements to a player (no-op if it doesn't exist). */
    public static void award(ServerPlayer player, String id) {
        // The id is resolved in this mod's namespace. An unknown id gives null.
        Advancement advancement = player.f_8924_.m_129889_()
                .m_136041_(new ResourceLocation("mcd2_the_sift_dimension", id));
        // Grants only the criterion named "done"; an advancement using other criterion names stays
        // incomplete.
        if (advancement != null)
            player.m_8960_().m_135988_(advancement, "done");
    }

    /** Grant to every player in the level within radius of the block's center. */
    public static void awardNear(ServerLevel level, BlockPos pos, double radius, String id) {
        // Squared distance to the block center, inclusive: radius 8 means up to 64.
        for (ServerPlayer player : level.m_6907_())
            if (player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= radius * radius)
                award(player, id);
    }
}
