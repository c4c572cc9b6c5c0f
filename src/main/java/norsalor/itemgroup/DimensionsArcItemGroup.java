/*
 * Creates the mod's creative tab, labelled by "tabdimensions_arc", in initElements and keeps it in
 * the static tab field that item properties read.
 */
package norsalor.itemgroup;

import norsalor.ExperimentalModModElements;
import norsalor.item.DimensionalUniteItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExperimentalModModElements.ModElement.Tag
public class DimensionsArcItemGroup extends ExperimentalModModElements.ModElement {
	public static ItemGroup tab;

	public DimensionsArcItemGroup(ExperimentalModModElements instance) {
		super(instance, 0);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdimensions_arc") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// DimensionalUniteItem.block is read each time the icon is asked for, not when the
				// tab is built, so the item may be registered after the tab exists.
				return new ItemStack(DimensionalUniteItem.block);
			}
		};
	}
}
