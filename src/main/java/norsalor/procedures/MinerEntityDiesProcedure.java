/*
 * Gives the entity's func_199701_a_ a one-item MinerHatItem.helmet stack when its world's
 * func_201670_d() is false; an absent "entity" key logs a warning, and a null value returns
 * silently.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;
import norsalor.item.MinerHatItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class MinerEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure MinerEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!entity.field_70170_p.func_201670_d())
			entity.func_199701_a_(new ItemStack(MinerHatItem.helmet));
	}
}
