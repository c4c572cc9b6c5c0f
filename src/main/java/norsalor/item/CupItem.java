/*
 * Registers a plain item named "cup" in the DimensionsArcItemGroup tab.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class CupItem extends ExperimentalModModElements.ModElement {
	/**
	 * ObjectHolder injection fills this with the registered "norsalor:cup" item; CoffeeTest
	 * compares stacks against it.
	 */
	@ObjectHolder("norsalor:cup")
	public static final Item block = null;

	public CupItem(ExperimentalModModElements instance) {
		super(instance, 308);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so DimensionsArcItemGroup.tab is read only when the
		// item is built.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab));
			setRegistryName("cup");
		}
	}
}
