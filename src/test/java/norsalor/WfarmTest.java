/*
 * Tests the farm container: with fuel in slot 0, the start action takes one fuel item and puts oak
 * logs into the player's inventory. The number of logs depends on the fuel block and its count.
 * The first test presses Start in the window and then closes it; the second calls
 * handleButtonAction directly for each edge case. When no logs are given, the fuel stays
 * untouched.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import norsalor.gui.WfarmGui;
import norsalor.gui.WfarmGuiWindow;

class WfarmTest {
	/**
	 * Each call joins a fresh world and player, so every case starts with its own container and
	 * inventory.
	 */
	private static ServerPlayerEntity openWith(Block fuel, int count) throws Exception {
		ServerPlayerEntity player = Host.join();
		Host.open(player, WfarmGui.GuiContainerMod::new);
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(fuel, count));
		return player;
	}

	/**
	 * Sums only the first 36 player inventory slots.
	 */
	private static int count(ServerPlayerEntity player, Item item) {
		int count = 0;
		for (int i = 0; i < 36; i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(i).func_190916_E();
		return count;
	}

	@Test
	void startThroughTheWindowThenClose() throws Exception {
		ServerPlayerEntity player = openWith(Blocks.field_196662_n, 20);
		assertTrue(Host.mc.field_71462_r instanceof WfarmGuiWindow);
		// 20 oak planks give 2 logs and leave 19 planks, in line with 16 planks giving 2 and 64
		// giving 5 in the table below.
		Host.press("Start");
		assertEquals(2, count(player, Blocks.field_196617_K.func_199767_j()));
		assertEquals(19, player.field_71070_bA.func_75139_a(0).func_75211_c().func_190916_E());
		// After this call with 256 no screen is open, and the 19 planks left in slot 0 are back in
		// the player's inventory.
		Host.mc.field_71462_r.func_231046_a_(256, 0, 0);
		assertNull(Host.mc.field_71462_r);
		assertEquals(19, count(player, Blocks.field_196662_n.func_199767_j()));
	}

	@Test
	void tiersAtTheirEdges() throws Exception {
		// Each row is fuel, count and expected logs: planks give 1 from 1 to 15, 2 at 16 and 5 at
		// 64; oak logs give nothing below 8, then 6 at 8, 9 at 63 and 10 at 64; stone gives
		// nothing.
		Object[][] cases = {{Blocks.field_196662_n, 1, 1}, {Blocks.field_196662_n, 15, 1}, {Blocks.field_196662_n, 16, 2}, {Blocks.field_196662_n, 64, 5},
				{Blocks.field_196617_K, 7, 0}, {Blocks.field_196617_K, 8, 6}, {Blocks.field_196617_K, 63, 9}, {Blocks.field_196617_K, 64, 10},
				{Blocks.field_196617_K, 5, 0}, {Blocks.field_150348_b, 64, 0}};
		for (Object[] c : cases) {
			Block fuel = (Block) c[0];
			int count = (int) c[1], tier = (int) c[2];
			ServerPlayerEntity player = openWith(fuel, count);
			// Called straight on the server side with 0, 0, 64, 0, skipping the window's Start
			// button.
			WfarmGui.handleButtonAction(player, 0, 0, 64, 0);
			String name = fuel.getRegistryName() + " x" + count;
			assertEquals(tier, count(player, Blocks.field_196617_K.func_199767_j()), name);
			// Fuel drops by exactly one only when logs were given; with 7 oak logs, for example,
			// no logs come out and slot 0 keeps all 7.
			assertEquals(tier == 0 ? count : count - 1, player.field_71070_bA.func_75139_a(0).func_75211_c().func_190916_E(), name);
		}
		// A fresh player whose farm container was never opened; the test only requires that this
		// call does not throw.
		WfarmGui.handleButtonAction(Host.join(), 0, 0, 64, 0);
	}
}
