// Stand-in for Minecraft's PickaxeItem, made for stone and ores.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Blocks;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Set.of(Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150365_q, Blocks.field_150366_p), properties);
	}
}
