/*
 * A horn that summons a Singer after a 60-tick channel, but only inside one biome. Using it starts
 * the channel only when the player stands in Biomes.f_220594_. Each tick of use then plays a
 * rising tune and a spiral of note particles. Letting go early sets a short cooldown. Finishing
 * spawns the Singer on firm ground ahead, turns the ground around it into sculk grass for 84 ticks
 * and sets the long cooldown. findGroundedSpawn picks the spot, using isFree to test the space.
 */
package net.mcreator.mcd2_the_sift_dimension.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SingerHornItem extends Item {
   private static final int CHANNEL_TICKS = 60;
   private static final int COOLDOWN_TICKS = 1200;
   private static final int BROKEN_COOLDOWN_TICKS = 100;
   private static final double SPAWN_DISTANCE = 3.0;
   private static final int GRASS_TICKS = 84;
   /**
    * Semitone steps, played in order and wrapped; each is lowered by 12 before it becomes a pitch,
    * so 0 plays at 0.5, 12 at 1.0 and 15 at about 1.19.
    */
   private static final int[] TUNE = new int[]{0, 3, 5, 7, 10, 12, 15};

   public SingerHornItem() {
      super(new Properties().m_41487_(1));
   }

   public UseAnim m_6164_(ItemStack stack) {
      return UseAnim.TOOT_HORN;
   }

   public int m_8105_(ItemStack stack) {
      return CHANNEL_TICKS;
   }

   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack held = player.m_21120_(hand);
      if (!level.m_204166_(player.m_20183_()).m_203565_(Biomes.f_220594_)) {
         // The wrong-place message is sent only from the server side; both sides return m_19100_
         // and no use starts.
         if (!level.m_5776_()) {
            player.m_5661_(Component.m_237115_("item.mcd2_the_sift_dimension.singer_horn.wrong_place"), true);
         }

         return InteractionResultHolder.m_19100_(held);
      } else {
         player.m_6672_(hand);
         return InteractionResultHolder.m_19096_(held);
      }
   }

   public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
      if (!(level instanceof ServerLevel server)) {
         return;
      }

      // Relies on CHANNEL_TICKS being the use duration: elapsed rises as the remaining time falls
      // from it, and the opening sound plays when elapsed is 0.
      int elapsed = CHANNEL_TICKS - remainingUseDuration;
      if (elapsed == 0) {
         server.m_5594_(null, entity.m_20183_(), (SoundEvent)SiftSounds.SINGER_SING.get(), SoundSource.PLAYERS, 0.6F, 1.2F);
      }

      if (elapsed % 6 == 0) {
         // The tune moves one step every 6 ticks: at elapsed 18 the step is 3, TUNE gives 7 and
         // the pitch is 2^((7-12)/12), about 0.75. After step 6 the index wraps back to 0.
         int step = elapsed / 6 % TUNE.length;
         float pitch = (float)Math.pow(2.0, (TUNE[step] - 12) / 12.0);
         server.m_5594_(null, entity.m_20183_(), (SoundEvent)SoundEvents.f_12212_.get(), SoundSource.PLAYERS, 1.2F, pitch);
      }

      // 60.0 equals CHANNEL_TICKS, so progress runs from 0 to 1 over the channel; the radius
      // shrinks from 1.6 to 0.7 while the height climbs from 0.2 to 2.0, plus a wobble of up to
      // 0.15.
      double progress = elapsed / 60.0;
      double radius = 1.6 - 0.9 * progress;

      // Two arms, half a turn apart, spin at 0.45 radians per tick; the second arm's colour is 12
      // ticks ahead in the 24-tick cycle, so at elapsed 5 the colours are 5/24 and 17/24.
      for (int arm = 0; arm < 2; arm++) {
         double angle = elapsed * 0.45 + arm * Math.PI;
         double height = 0.2 + 1.8 * progress + 0.15 * Math.sin(elapsed * 0.3);
         double colour = ((elapsed + arm * 12) % 24) / 24.0;
         // with a count of 0 the x offset is read as the note colour
         server.m_8767_(ParticleTypes.f_123758_, entity.m_20185_() + Math.cos(angle) * radius, entity.m_20186_() + height, entity.m_20189_() + Math.sin(angle) * radius, 0, colour, 0.0, 0.0, 1.0);
      }

      // Every fourth tick one particle appears at the user's feet, spread by 0.6 on x and z.
      if (elapsed % 4 == 0) {
         server.m_8767_(ParticleTypes.f_235898_, entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), 1, 0.6, 0.0, 0.6, 0.02);
      }
   }

   /**
    * Runs when use stops before the channel completes: no Singer spawns, and a 100-tick cooldown
    * is set in place of the 1200-tick one.
    */
   public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
      if (!level.m_5776_() && entity instanceof Player player) {
         player.m_36335_().m_41524_(this, BROKEN_COOLDOWN_TICKS);
         player.m_5661_(Component.m_237115_("item.mcd2_the_sift_dimension.singer_horn.broken"), true);
      }
   }

   public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
      if (!(level instanceof ServerLevel server) || !(entity instanceof Player player)) {
         return stack;
      }

      // The look vector is flattened to the horizontal and normalised, so the point lies 3 blocks
      // ahead whatever the pitch; looking straight up or down leaves no horizontal direction, and
      // the search then starts at the player.
      Vec3 aheadPos = player.m_20182_().m_82549_(player.m_20154_().m_82542_(1.0, 0.0, 1.0).m_82541_().m_82490_(SPAWN_DISTANCE));
      BlockPos spawnPos = this.findGroundedSpawn(server, BlockPos.m_274446_(aheadPos), player.m_20183_());
      Map<BlockPos, BlockState> original = new HashMap<>();
      BlockState grass = ((Block)Mcd2TheSiftDimensionModBlocks.SCULK_GRASS.get()).m_49966_();

      for (int dx = -2; dx <= 2; dx++) {
         for (int dz = -2; dz <= 2; dz++) {
            // dx*dx + dz*dz <= 5 keeps 21 of the 25 cells; only the four corners, at 8, fall
            // outside.
            if (dx * dx + dz * dz <= 5) {
               BlockPos below = spawnPos.m_7918_(dx, -1, dz);
               BlockState state = server.m_8055_(below);
               // A block is replaced only if it is not air, its m_60800_ is not negative, it holds
               // no block entity and it passes m_60838_; its state is stored first so it can be
               // put back.
               if (!state.m_60795_() && state.m_60800_(server, below) >= 0.0F && server.m_7702_(below) == null && state.m_60838_(server, below)) {
                  original.put(below, state);
                  server.m_7731_(below, grass, 3);
               }
            }
         }
      }

      // restore the replaced blocks later, unless something else changed them meanwhile
      Mcd2TheSiftDimensionMod.queueServerWork(GRASS_TICKS, () -> {
         for (Map.Entry<BlockPos, BlockState> e : original.entrySet()) {
            if (server.m_8055_(e.getKey()).m_60713_(grass.m_60734_())) {
               server.m_7731_(e.getKey(), e.getValue(), 3);
            }
         }
      });
      SingerEntity singer = new SingerEntity((EntityType<SingerEntity>)Mcd2TheSiftDimensionModEntities.SINGER.get(), server);
      // Centred on the block and turned 180 degrees from the player's yaw, so it faces back toward
      // the player.
      singer.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_146908_() + 180.0F, 0.0F);
      singer.m_6518_(server, server.m_6436_(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
      server.m_7967_(singer);
      singer.startEmerge();

      // 36 angles in 10-degree steps times 3 rings, of radius 1.2, 2.4 and 3.6, give 108 particles
      // around the spawn.
      for (int i = 0; i < 36; i++) {
         double angle = i * Math.PI / 18.0;

         for (int ring = 1; ring <= 3; ring++) {
            server.m_8767_(
               ParticleTypes.f_235900_,
               spawnPos.m_123341_() + 0.5 + Math.cos(angle) * ring * 1.2,
               spawnPos.m_123342_() + 0.2,
               spawnPos.m_123343_() + 0.5 + Math.sin(angle) * ring * 1.2,
               1,
               0.0,
               0.05,
               0.0,
               0.02
            );
         }
      }

      server.m_8767_(ParticleTypes.f_235898_, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 0.5, spawnPos.m_123343_() + 0.5, 30, 0.4, 0.8, 0.4, 0.08);
      server.m_5594_(null, spawnPos, (SoundEvent)SiftSounds.SINGER_SING.get(), SoundSource.NEUTRAL, 1.5F, 1.0F);
      server.m_5594_(null, spawnPos, SoundEvents.f_215740_, SoundSource.NEUTRAL, 1.0F, 0.8F);
      player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
      return stack;
   }

   private BlockPos findGroundedSpawn(ServerLevel level, BlockPos origin, BlockPos fallback) {
      // search alternately above and below the origin: 0, +1, -1, +2, -2, ...
      for (int i = 0; i <= 12; i++) {
         // i = 11 gives +6 and i = 12 gives -6, so 13 heights within 6 blocks of the origin are
         // tried.
         int dy = i % 2 == 1 ? (i + 1) / 2 : -(i / 2);
         BlockPos candidate = origin.m_6630_(dy);
         // A spot needs free space at the feet and the head, and a block below whose top face
         // passes m_60783_.
         if (isFree(level, candidate) && isFree(level, candidate.m_7494_()) && level.m_8055_(candidate.m_7495_()).m_60783_(level, candidate.m_7495_(), Direction.UP)) {
            return candidate;
         }
      }

      // The fallback, the player's own block, is not tested, so the Singer can appear there
      // without firm ground.
      return fallback;
   }

   private static boolean isFree(ServerLevel level, BlockPos pos) {
      BlockState state = level.m_8055_(pos);
      // Only air or Blocks.f_220856_ counts as free; any other state blocks the spot.
      return state.m_60795_() || state.m_60713_(Blocks.f_220856_);
   }
}
