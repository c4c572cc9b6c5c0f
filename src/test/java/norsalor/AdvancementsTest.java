/*
 * Tests that the salad and sandwich procedures grant "norsalor:health" and "norsalor:hungry_man"
 * to a player joined through Host, and that missing, null or non-player entities grant nothing.
 * done looks an advancement up on the player's server and reads that player's progress for it.
 * with wraps one object under the "entity" key.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import norsalor.entity.MinerEntity;
import norsalor.procedures.SaladFoodEatenProcedure;
import norsalor.procedures.SandwitchFoodEatenProcedure;

class AdvancementsTest {
	private static boolean done(ServerPlayerEntity player, String id) {
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id));
		return player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	private static Map<String, Object> with(Object entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	@Test
	void eatingGrantsTheAdvancements() throws Exception {
		ServerPlayerEntity player = Host.join();
		assertFalse(done(player, "norsalor:health"));
		SaladFoodEatenProcedure.executeProcedure(with(player));
		assertTrue(done(player, "norsalor:health"));
		assertFalse(done(player, "norsalor:hungry_man"));
		// Eating salad a second time must leave health granted, so a repeat call is expected
		// neither to throw nor to undo the grant.
		SaladFoodEatenProcedure.executeProcedure(with(player));
		assertTrue(done(player, "norsalor:health"));
		SandwitchFoodEatenProcedure.executeProcedure(with(player));
		assertTrue(done(player, "norsalor:hungry_man"));
	}

	@Test
	void missingOrOtherEntitiesAreLeftAlone() throws Exception {
		ServerPlayerEntity player = Host.join();
		assertEquals(List.of("Failed to load dependency entity for procedure SaladFoodEaten!"),
				Host.warnings(() -> SaladFoodEatenProcedure.executeProcedure(new HashMap<>())));
		// A key present with a null value must return without any warning, unlike the absent key
		// above.
		assertEquals(List.of(), Host.warnings(() -> SandwitchFoodEatenProcedure.executeProcedure(with(null))));
		// A MinerEntity built in the player's world is not the player, so the health advancement
		// is expected to stay ungranted.
		SaladFoodEatenProcedure.executeProcedure(with(MinerEntity.entity.func_200721_a(player.field_70170_p)));
		assertFalse(done(player, "norsalor:health"));
	}
}
