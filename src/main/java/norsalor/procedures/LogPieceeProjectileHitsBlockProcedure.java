/*
 * Sets the state of Blocks.field_196617_K at the given coordinates with flag 3 when the world's
 * func_201670_d() is false. The keys world, x, y and z are checked in that order, and the first
 * one that is missing or null ends the call. A warning is logged only when that key is absent.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class LogPieceeProjectileHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency world for procedure LogPieceeProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure LogPieceeProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure LogPieceeProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure LogPieceeProjectileHitsBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may be boxed Integer or Double; any other type, such as Long or Float, makes
		// the double cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (!world.func_201670_d())
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_196617_K.func_176223_P(), 3);
	}
}
