// Stand-in for Minecraft's HoeItem.
package net.minecraft.item;

import java.util.Set;

/**
 * Speeds up mining of no block, unlike Minecraft's hoe.
 */
public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Set.of(), properties);
	}
}
