/*
 * Checks world, x, y, z and worker in that order and stops at the first that is missing or null.
 * Only an absent key is logged. WsuGui.handleButtonAction is one caller, passing the pressing
 * player's world, its position and one of three worker types.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Spawns one entity of the EntityType given as "worker" at x, y, z.
 */
public class SummonWorkerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency world for procedure SummonWorker!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure SummonWorker!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure SummonWorker!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure SummonWorker!");
			return;
		}
		if (dependencies.get("worker") == null) {
			if (!dependencies.containsKey("worker"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency worker for procedure SummonWorker!");
			return;
		}
		World world = (World) dependencies.get("world");
		// x, y and z accept Integer or Double; WsuGui passes the player's double coordinates, so
		// the worker appears at the player's exact position, not aligned to a block.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A value that is not an EntityType throws ClassCastException here, before the world
		// check.
		EntityType<?> worker = (EntityType<?>) dependencies.get("worker");
		// Nothing is created on a world whose func_201670_d() is true.
		if (world.func_201670_d())
			return;
		Entity entityToSpawn = worker.func_200721_a(world);
		// A null result from func_200721_a ends the call without adding anything.
		if (entityToSpawn == null)
			return;
		entityToSpawn.func_70012_b(x, y, z, 0, 0);
		// The entity is added only after its position is set, so it joins the world already at x,
		// y, z.
		world.func_217376_c(entityToSpawn);
	}
}
