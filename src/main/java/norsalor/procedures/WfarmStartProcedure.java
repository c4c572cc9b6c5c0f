package norsalor.procedures;

import norsalor.ExperimentalModMod;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Uses one item from the fuel slot ("fuel", an IItemHandler whose slot 0 is read) and gives the
 * player as many oak logs as the tier its stack reaches. Oak planks give tiers 1 to 5, oak logs
 * tiers 6 to 10; anything else, or fewer than 8 logs, does nothing.
 */
public class WfarmStartProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure WfarmStart!");
			return;
		}
		if (dependencies.get("fuel") == null) {
			if (!dependencies.containsKey("fuel"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency fuel for procedure WfarmStart!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IItemHandler fuel = (IItemHandler) dependencies.get("fuel");
		if (entity.field_70170_p.func_201670_d() || !(entity instanceof PlayerEntity))
			return;
		ItemStack stack = fuel.getStackInSlot(0);
		Item item = stack.func_77973_b();
		int count = stack.func_190916_E();
		int tier = 0;
		if (!stack.func_190926_b() && item == Blocks.field_196662_n.func_199767_j()) {
			if (count >= 64)
				tier = 5;
			else if (count >= 48)
				tier = 4;
			else if (count >= 32)
				tier = 3;
			else if (count >= 16)
				tier = 2;
			else if (count >= 1)
				tier = 1;
		} else if (!stack.func_190926_b() && item == Blocks.field_196617_K.func_199767_j()) {
			if (count >= 64)
				tier = 10;
			else if (count >= 48)
				tier = 9;
			else if (count >= 32)
				tier = 8;
			else if (count >= 16)
				tier = 7;
			else if (count >= 8)
				tier = 6;
		}
		if (tier == 0)
			return;
		fuel.extractItem(0, 1, false);
		PlayerEntity player = (PlayerEntity) entity;
		ItemStack logs = new ItemStack(Blocks.field_196617_K, tier);
		// func_70441_a shrinks the stack by what fits, so any remainder is dropped.
		if (!player.field_71071_by.func_70441_a(logs) || !logs.func_190926_b())
			player.func_71019_a(logs, false);
	}
}
