/*
 * Registers the plain item "dimensional_unite" in the DimensionsArcItemGroup tab. Its ObjectHolder
 * field supplies that tab's icon, and ArmourAndToolsTest expects it to repair the dimensional
 * chestplate and sword.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class DimensionalUniteItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:dimensional_unite")
	public static final Item block = null;

	public DimensionalUniteItem(ExperimentalModModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Construction is deferred by the supplier, so the tab field must be set by the time it
		// runs, not when this method runs.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab));
			setRegistryName("dimensional_unite");
		}
	}
}
