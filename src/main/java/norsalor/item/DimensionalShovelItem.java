/*
 * Registers one shovel built on an anonymous IItemTier of fixed values and queued as a supplier in
 * elements.items. The ShovelItem is created only when that supplier runs. Its registry name,
 * dimensional_shovel, must match the block field's key without the norsalor prefix.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class DimensionalShovelItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:dimensional_shovel")
	public static final Item block = null;
	public DimensionalShovelItem(ExperimentalModModElements instance) {
		// This element passes 4 to the ModElement superclass.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ShovelItem(new IItemTier() {
					public int func_200926_a() {
						return 1164;
					}

					public float func_200928_b() {
						return 12f;
					}

					public float func_200929_c() {
						return 4f;
					}

					public int func_200925_d() {
						return 6;
					}

					public int func_200927_e() {
						return 42;
					}

					public Ingredient func_200924_f() {
						// Reads DimensionalUniteItem.block when it is called, so the ingredient
						// reflects that field at call time.
						return Ingredient.func_193369_a(new ItemStack(DimensionalUniteItem.block));
					}
				}, 1f, -3f, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
				}.setRegistryName("dimensional_shovel"));
	}
}
