/*
 * Reads the entity from the dependency map and returns with a warning if the key is absent. The
 * outer test passes unless the entity is a server player, in a ServerWorld, whose progress is
 * already done. The inner block then checks for a server player again, checks again that the
 * progress is not done, and awards each criterion.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

/**
 * Grants every remaining criterion of the norsalor:health advancement to a server-side
 * player entity.
 */
public class SaladFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure SaladFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-player entity this test still passes, but the inner instanceof check stops it,
		// so nothing is granted.
		if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("norsalor:health"))).func_192105_a())) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("norsalor:health"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The progress is checked again here, so awarding only happens while the
				// advancement is incomplete, even when the outer test passed because of the world
				// type.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
