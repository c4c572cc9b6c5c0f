// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar), armour 36-39 and the off hand 40.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Merging scans the main slots from 0 and never tries the held or off-hand stack first, unlike
 * Minecraft, which tops those up before the rest.
 */
public class PlayerInventory implements IInventory {
	private final ItemStack[] stacks = new ItemStack[41];
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	static int index(EquipmentSlotType slot, int currentItem) {
		return slot == EquipmentSlotType.MAINHAND ? currentItem : slot == EquipmentSlotType.OFFHAND ? 40 : 36 + slot.func_188454_b();
	}

	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
				boolean empty = stacks[i].func_190926_b();
				if (pass == 0 ? empty || !ItemStack.canStack(stacks[i], stack) : !empty)
					continue;
				int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - stacks[i].func_190916_E());
				if (empty) {
					stacks[i] = stack.func_77946_l();
					stacks[i].func_190920_e(moved);
				} else {
					stacks[i].func_190917_f(moved);
				}
				stack.func_190918_g(moved);
			}
		if (stack.func_190916_E() == before && field_70458_d.func_184812_l_()) {
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}
