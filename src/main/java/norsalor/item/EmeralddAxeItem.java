/*
 * Registers one axe whose tier is an anonymous IItemTier of fixed constants, with a repair
 * ingredient of one stack of Items.field_151166_bC.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class EmeralddAxeItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:emeraldd_axe")
	public static final Item block = null;

	public EmeralddAxeItem(ExperimentalModModElements instance) {
		super(instance, 229);
	}

	@Override
	public void initElements() {
		// Each run of this supplier builds a fresh tier and item. The 1f and -3f after the tier go
		// straight to AxeItem's constructor, and the empty braces make an anonymous subclass with
		// no overrides. The block field stays null unless "emeraldd_axe" matches its @ObjectHolder
		// id.
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("emeraldd_axe"));
	}
}
