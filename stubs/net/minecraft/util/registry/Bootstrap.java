// Stand-in for Minecraft's Bootstrap: registers the vanilla blocks, items and sounds before anything else runs.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvents;

public class Bootstrap {
	public static void func_151354_b() {
		Object[] vanilla = {Blocks.field_150350_a, Items.field_190931_a, SoundEvents.field_187664_bz};
	}
}
