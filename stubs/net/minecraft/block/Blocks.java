// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, each registered with its item under its minecraft: name.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_196650_c = register("granite");
	public static final Block field_196654_e = register("diorite");
	public static final Block field_196656_g = register("andesite");
	public static final Block field_150347_e = register("cobblestone");
	public static final Block field_196662_n = register("oak_planks");
	public static final Block field_150352_o = register("gold_ore");
	public static final Block field_150366_p = register("iron_ore");
	public static final Block field_150365_q = register("coal_ore");
	public static final Block field_235334_I_ = register("nether_gold_ore");
	public static final Block field_196617_K = register("oak_log");
	public static final Block field_196621_O = register("acacia_log");
	public static final Block field_150369_x = register("lapis_ore");
	public static final Block field_196553_aF = register("cobweb");
	public static final Block field_150341_Y = register("mossy_cobblestone");
	public static final Block field_150482_ag = register("diamond_ore");
	public static final Block field_150450_ax = register("redstone_ore");
	public static final Block field_150412_bA = register("emerald_ore");
	public static final Block field_196766_fg = register("nether_quartz_ore");
	public static final Block field_235398_nh_ = register("ancient_debris");

	private static Block register(String name) {
		Block block = new Block().setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		// Air gets no item here, so its func_199767_j gives null; in Minecraft air's item form is
		// the air item.
		if (!name.equals("air")) {
			block.item = new BlockItem(block, new Item.Properties()).setRegistryName("minecraft:" + name);
			ForgeRegistries.ITEMS.register(block.item);
		}
		return block;
	}
}
