// Stand-in for Minecraft's EnchantmentHelper: the stand-in has no enchantments, so no stack carries a curse.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	public static boolean func_190939_c(ItemStack stack) {
		return false;
	}
}
