/*
 * Applies an EffectInstance with duration 1200 and amplifier 0 to the eating entity when it is a
 * LivingEntity and its world's func_201670_d() is false.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class CupOfCoffeeFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged, and a key mapped to null returns silently; CoffeeTest
			// checks this exact warning text.
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure CupOfCoffeeFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Speed I for 60 seconds
		if (!entity.field_70170_p.func_201670_d() && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1200, 0));
	}
}
