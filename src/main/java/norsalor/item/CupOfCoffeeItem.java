/*
 * Defines one drinkable food item that returns a CupItem stack after it is consumed. ItemCustom
 * fixes its properties and registry name in its constructor. Its func_77654_b override runs the
 * base handling, fires CupOfCoffeeFoodEatenProcedure for the consuming entity, and then either
 * returns the cup or gives it to the player.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;
import norsalor.procedures.CupOfCoffeeFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class CupOfCoffeeItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:cup_of_coffee")
	public static final Item block = null;
	public CupOfCoffeeItem(ExperimentalModModElements instance) {
		super(instance, 307);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CupOfCoffeeItem.ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The food builder receives 5 and 0.6f, and 1 is passed to func_200917_a.
			super(new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.6f).func_221453_d()));
			setRegistryName("cup_of_coffee");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 0f;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The cup stack is created before anything else so that both branches below can use
			// it.
			ItemStack retval = new ItemStack(CupItem.block);
			// The base call runs first because the func_190926_b check below reads the stack in
			// the state this call leaves it.
			super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The entity is the only dependency, stored under the key "entity".
				$_dependencies.put("entity", entity);
				CupOfCoffeeFoodEatenProcedure.executeProcedure($_dependencies);
			}
			// When func_190926_b is true, the cup replaces the stack outright. Otherwise the
			// original stack is returned and the cup is handed over separately.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					// A non-player entity gets no cup, and neither does a player for whom
					// func_184812_l_ is true. If func_70441_a on field_71071_by returns false, the
					// cup goes to func_71019_a instead.
					if (!player.func_184812_l_()) {
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
					}
				}
				return itemstack;
			}
		}
	}
}
