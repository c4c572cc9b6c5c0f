/*
 * Tests the coffee item end to end. drink joins a player through Host, sets the creative flag and
 * a starting value of 10, optionally fills slots 1 to 35 with coffee, places the stack in the main
 * hand and starts the use, then ticks the player 32 times. cups sums CupItem counts over slots 0
 * to 35. The tests cover food gained, the applied effect, where the empty cup ends up, creative
 * mode keeping the drink and the procedure's warning.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import norsalor.item.CupItem;
import norsalor.item.CupOfCoffeeItem;
import norsalor.procedures.CupOfCoffeeFoodEatenProcedure;

class CoffeeTest {
	/** Right-click with the stack in the main hand, then let the host tick the use to its end. */
	private static ServerPlayerEntity drink(ItemStack coffee, boolean creative, boolean fullInventory) throws Exception {
		ServerPlayerEntity player = Host.join();
		player.field_71075_bZ.field_75098_d = creative;
		player.func_71024_bL().func_75114_a(10);
		if (fullInventory)
			for (int i = 1; i < 36; i++)
				player.field_71071_by.func_70299_a(i, new ItemStack(CupOfCoffeeItem.block));
		player.func_184611_a(Hand.MAIN_HAND, coffee);
		coffee.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The use finishes only as the player ticks, so 32 ticks must reach the end of the
		// coffee's use or the assertions see an unfinished drink.
		for (int tick = 0; tick < 32; tick++)
			player.func_70071_h_();
		return player;
	}

	private static int cups(ServerPlayerEntity player) {
		int cups = 0;
		for (int i = 0; i < 36; i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == CupItem.block)
				cups += player.field_71071_by.func_70301_a(i).func_190916_E();
		return cups;
	}

	@Test
	void drinkingFeedsSpeedsAndLeavesACup() throws Exception {
		ServerPlayerEntity player = drink(new ItemStack(CupOfCoffeeItem.block), false, false);
		// From the starting value of 10, drinking is expected to add 5 to reach 15; the second
		// value, 11, is compared within 1e-4.
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertEquals(11f, player.func_71024_bL().func_75115_e(), 1e-4);
		EffectInstance speed = player.func_70660_b(Effects.field_76424_c);
		// 1200 and 0 match the duration and amplifier CupOfCoffeeFoodEatenProcedure passes to its
		// EffectInstance.
		assertEquals(1200, speed.func_76459_b());
		assertEquals(0, speed.func_76458_c());
		// With a stack of one, the emptied hand is expected to hold the cup itself.
		assertEquals(CupItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(1, cups(player));
	}

	@Test
	void inCreativeTheCoffeeStays() throws Exception {
		ServerPlayerEntity player = drink(new ItemStack(CupOfCoffeeItem.block), true, false);
		assertEquals(CupOfCoffeeItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(0, cups(player));
	}

	@Test
	void aLargerStackKeepsTheRestAndStoresOrDropsTheCup() throws Exception {
		ServerPlayerEntity player = drink(new ItemStack(CupOfCoffeeItem.block, 3), false, false);
		// Of three coffees two remain in hand, and the cup goes into a free inventory slot.
		assertEquals(2, player.func_184614_ca().func_190916_E());
		assertEquals(1, cups(player));
		player = drink(new ItemStack(CupOfCoffeeItem.block, 3), false, true);
		assertEquals(2, player.func_184614_ca().func_190916_E());
		// With slots 1 to 35 full, the cup cannot be stored and must be the first ItemEntity in
		// the world.
		ItemEntity dropped = Host.all(player.field_70170_p, ItemEntity.class).get(0);
		assertEquals(CupItem.block, dropped.func_92059_d().func_77973_b());
	}

	@Test
	void theProcedureNeedsItsEntity() {
		assertEquals(java.util.List.of("Failed to load dependency entity for procedure CupOfCoffeeFoodEaten!"),
				Host.warnings(() -> CupOfCoffeeFoodEatenProcedure.executeProcedure(new HashMap<>())));
	}
}
