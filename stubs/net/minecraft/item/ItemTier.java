// Stand-in for Minecraft's ItemTier: the iron tier the vanilla pickaxe uses.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public enum ItemTier implements IItemTier {
	IRON;

	public int func_200926_a() {
		return 250;
	}

	public float func_200928_b() {
		return 6f;
	}

	public float func_200929_c() {
		return 2f;
	}

	public int func_200925_d() {
		return 2;
	}

	public int func_200927_e() {
		return 14;
	}

	public Ingredient func_200924_f() {
		return Ingredient.field_193370_a;
	}
}
