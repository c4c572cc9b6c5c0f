// Stand-in part of Forge's item handlers: insert and extract done once over getStackInSlot and setStackInSlot.
package net.minecraftforge.items.wrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public interface ModifiableHandler extends IItemHandlerModifiable {
	@Override
	default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = getStackInSlot(slot);
		if (!existing.func_190926_b() && !ItemStack.canStack(existing, stack))
			return stack;
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d()) - existing.func_190916_E();
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(existing.func_190916_E() + moved);
			setStackInSlot(slot, put);
		}
		// When everything fits, this returns a zero-count copy rather than ItemStack.EMPTY as
		// Forge does.
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest;
	}

	@Override
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		if (amount <= 0 || existing.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack taken = existing.func_77946_l();
		// Unlike Forge's ItemStackHandler, extraction is not capped at the item's max stack size.
		taken.func_190920_e(Math.min(amount, existing.func_190916_E()));
		if (!simulate) {
			ItemStack rest = existing.func_77946_l();
			rest.func_190918_g(taken.func_190916_E());
			setStackInSlot(slot, rest.func_190926_b() ? ItemStack.field_190927_a : rest);
		}
		return taken;
	}

	@Override
	default int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	default boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
