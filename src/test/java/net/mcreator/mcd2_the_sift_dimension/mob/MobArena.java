package net.mcreator.mcd2_the_sift_dimension.mob;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** A fresh server whose overworld has a stone floor five blocks deep (its top at y 65), where the mob tests spawn and tick. */
final class MobArena {
	static final int FLOOR = 64;
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();

	MobArena() {
		this(24);
	}

	MobArena(int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				for (int y = FLOOR - 4; y <= FLOOR; y++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 2);
	}

	/** A survival player who joins the server standing on the floor at the block's centre, facing +z. */
	ServerPlayer player(int x, int z) {
		ServerPlayer player = new ServerPlayer(server, level, "tester");
		player.m_7678_(x + 0.5, FLOOR + 1, z + 0.5, 0.0F, 0.0F);
		server.m_6846_().placeNewPlayer(player, level);
		return player;
	}

	/** A player with 1000 health who shrugs off knockback, so a boss fight goes on where it started. */
	ServerPlayer tank(int x, int z) {
		ServerPlayer player = player(x, z);
		player.m_21051_(Attributes.f_22276_).setBaseValue(1000.0);
		player.m_21051_(Attributes.f_22278_).setBaseValue(1.0);
		player.setHealth(1000.0F);
		return player;
	}

	/** What a fight showed: each health loss of the target (one per tick), its motion right after, and how many entities of each type joined. */
	record Fight(List<Float> hits, List<Vec3> pushes, Map<EntityType<?>, Integer> joined) {
		int joined(EntityType<?> type) {
			return joined.getOrDefault(type, 0);
		}
	}

	/**
	 * Ticks, recording the target's health losses (healing it back after each) and the entities that join the
	 * level; joining mobs of the calmed types get their AI turned off, so their hits do not mix with the boss's.
	 */
	Fight fight(LivingEntity target, int ticks, EntityType<?>... calmed) {
		Set<EntityType<?>> calm = Set.of(calmed);
		List<Float> hits = new ArrayList<>();
		List<Vec3> pushes = new ArrayList<>();
		Map<EntityType<?>, Integer> joined = new LinkedHashMap<>();
		Set<Entity> seen = new HashSet<>(level.allEntities());
		for (int i = 0; i < ticks; i++) {
			server.tickServer(() -> true);
			float lost = target.m_21233_() - target.m_21223_();
			if (lost > 0.0F) {
				hits.add(lost);
				pushes.add(target.m_20184_());
				target.setHealth(target.m_21233_());
			}
			for (Entity e : level.allEntities())
				if (seen.add(e)) {
					joined.merge(e.m_6095_(), 1, Integer::sum);
					if (e instanceof net.minecraft.world.entity.Mob mob && calm.contains(e.m_6095_()))
						mob.m_21557_(true);
				}
		}
		return new Fight(hits, pushes, joined);
	}

	/**
	 * Runs the goal from its start, without ticking the level, the target held still and healed before each step,
	 * until a step costs the target that much health; its motion right after.
	 */
	static Vec3 pushOf(Goal goal, LivingEntity target, float damage) {
		goal.m_8056_();
		for (int i = 0; i < 300; i++) {
			target.setHealth(target.m_21233_());
			target.f_19802_ = 0;
			target.m_20256_(Vec3.f_82478_);
			goal.m_8037_();
			if (target.m_21233_() - target.m_21223_() == damage)
				return target.m_20184_();
		}
		throw new AssertionError("no hit of " + damage);
	}

	/** Spawns through the registered type, as a spawn egg or a spawner does. */
	<T extends Entity> T spawn(EntityType<T> type, int x, int z) {
		return type.m_262496_(level, new BlockPos(x, FLOOR + 1, z), MobSpawnType.MOB_SUMMONED);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer(() -> true);
	}

	/** Ticks until the condition holds (true) or the ticks run out (false). */
	boolean tickUntil(int maxTicks, java.util.function.BooleanSupplier done) {
		for (int i = 0; i < maxTicks; i++) {
			if (done.getAsBoolean())
				return true;
			server.tickServer(() -> true);
		}
		return done.getAsBoolean();
	}

	<T extends Entity> List<T> all(Class<T> type) {
		return level.m_6443_(type, new AABB(-200, -100, -200, 200, 400, 200), e -> true);
	}
}
