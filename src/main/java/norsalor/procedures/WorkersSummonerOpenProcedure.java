/*
 * Opens the WsuGui menu for a ServerPlayerEntity at a block position built from x, y, z, following
 * the same checks and two-sided position passing as WorkersCallerOpenProcedure. Buttons pressed in
 * that menu reach WsuGui.handleButtonAction, which summons workers at the player's position rather
 * than at this stored one.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;
import norsalor.gui.WsuGui;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class WorkersSummonerOpenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure WorkersSummonerOpen!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure WorkersSummonerOpen!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure WorkersSummonerOpen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure WorkersSummonerOpen!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be a boxed Integer or Double; another Number subtype throws
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Client-side worlds, where func_201670_d() is true, return before any menu opens; a
		// non-server player entity also gets nothing.
		if (entity.field_70170_p.func_201670_d())
			return;
		if (entity instanceof ServerPlayerEntity) {
			// Flooring happens here, for example x = -3.2 gives block -4; the provider captures
			// this single position.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// The literal title "Wsu" is shown untranslated.
					return new StringTextComponent("Wsu");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// A fresh buffer holding just the position feeds WsuGui.GuiContainerMod, whose
					// constructor reads a block position first.
					PacketBuffer _buf = new PacketBuffer(Unpooled.buffer());
					_buf.func_179255_a(_bpos);
					return new WsuGui.GuiContainerMod(id, inventory, _buf);
				}
			}, _bpos);
		}
	}
}
