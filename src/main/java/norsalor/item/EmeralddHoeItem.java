/*
 * Registers one hoe with a tier of fixed constants, matching the other tools in this package value
 * for value.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class EmeralddHoeItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:emeraldd_hoe")
	public static final Item block = null;

	public EmeralddHoeItem(ExperimentalModModElements instance) {
		super(instance, 232);
	}

	@Override
	public void initElements() {
		// The supplier creates a new tier and HoeItem each time it is called. It passes 0 and -3f
		// to HoeItem's constructor, where the axe and shovel pass 1f. The registry name
		// "emeraldd_hoe" must match the @ObjectHolder id above, or block stays null after
		// registration.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 902;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 35;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("emeraldd_hoe"));
	}
}
