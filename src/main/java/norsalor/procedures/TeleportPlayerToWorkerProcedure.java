/*
 * Searches a box reaching 30,000,000 blocks from the player on every axis for entities of the
 * worker class. It keeps the one with the smallest func_70068_e to the player and then moves the
 * player to that entity's coordinates.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Moves the player to the nearest worker of the given class. "worker" is the worker's entity Class.
 * Nothing happens when the player's world holds none.
 */
public class TeleportPlayerToWorkerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure TeleportPlayerToWorker!");
			return;
		}
		if (dependencies.get("worker") == null) {
			if (!dependencies.containsKey("worker"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency worker for procedure TeleportPlayerToWorker!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A Class that does not extend Entity makes asSubclass throw ClassCastException; a value
		// that is not a Class fails the cast before that.
		Class<? extends Entity> worker = ((Class<?>) dependencies.get("worker")).asSubclass(Entity.class);
		World world = entity.field_70170_p;
		if (world.func_201670_d())
			return;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		double r = 30000000;
		Entity found = null;
		for (Entity e : world.func_175647_a(worker, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r), null)) {
			// The first candidate is replaced only on a strictly smaller value, so ties keep the
			// earlier one in list order: values 25, 9, 9 leave the first 9.
			if (found == null || e.func_70068_e(entity) < found.func_70068_e(entity))
				found = e;
		}
		if (found == null)
			return;
		entity.func_70634_a(found.func_226277_ct_(), found.func_226278_cu_(), found.func_226281_cx_());
	}
}
