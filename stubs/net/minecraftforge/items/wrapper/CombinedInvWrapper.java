// Stand-in for Forge's CombinedInvWrapper: several handlers seen as one, their slots in order.
package net.minecraftforge.items.wrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CombinedInvWrapper implements ModifiableHandler {
	private final IItemHandlerModifiable[] handlers;

	public CombinedInvWrapper(IItemHandlerModifiable... handlers) {
		this.handlers = handlers;
	}

	/**
	 * A slot past the end maps to the last handler; Forge maps it to an empty handler.
	 */
	private int handlerIndex(int slot) {
		int i = 0;
		while (i < handlers.length - 1 && slot >= handlers[i].getSlots()) {
			slot -= handlers[i].getSlots();
			i++;
		}
		return i;
	}

	private int localSlot(int slot) {
		for (int i = 0; i < handlerIndex(slot); i++)
			slot -= handlers[i].getSlots();
		return slot;
	}

	@Override
	public int getSlots() {
		int slots = 0;
		for (IItemHandlerModifiable handler : handlers)
			slots += handler.getSlots();
		return slots;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return handlers[handlerIndex(slot)].getStackInSlot(localSlot(slot));
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		handlers[handlerIndex(slot)].setStackInSlot(localSlot(slot), stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return handlers[handlerIndex(slot)].getSlotLimit(localSlot(slot));
	}
}
