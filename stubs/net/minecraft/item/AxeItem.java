// Stand-in for Minecraft's AxeItem, made for logs and planks.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Blocks;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Set.of(Blocks.field_196617_K, Blocks.field_196662_n), properties);
	}
}
