/*
 * Provides the "miner_inventory" container and binds it to its screen. The element constructor
 * (sortid 404) creates the container type and subscribes its registration. On the client,
 * clientLoad pairs the type with MinerInventoryGuiWindow. Each container reads a position, a byte
 * and an entity id from the opening data, then shows 9 slots of that entity's item handler when it
 * has one, followed by the player's inventory.
 */
package norsalor.gui;

import norsalor.ExperimentalModModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@ExperimentalModModElements.ModElement.Tag
public class MinerInventoryGui extends ExperimentalModModElements.ModElement {
	/**
	 * Static because the container constructor needs it in super(); it is set when the element is
	 * constructed, before the registry event and before any container is opened.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public MinerInventoryGui(ExperimentalModModElements instance) {
		super(instance, 404);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("miner_inventory"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, MinerInventoryGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;
		/**
		 * Fallback handler, kept when there is no opening data or no handler on the entity; items
		 * put here belong only to this container.
		 */
		private IItemHandler internal = new ItemStackHandler(9);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				// The read order must match what the opener wrote: a position, one byte, then the
				// id used to look up the entity.
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
				// The byte is read only to advance the buffer; skipping this read would misalign
				// the entity id read next.
				extraData.readByte();
				// Stays null when no entity in this world has that id, in which case the fallback
				// handler is kept.
				Entity miner = this.world.func_73045_a(extraData.func_150792_a());
				// The Miner's handler starts with its 9 own slots, which are the ones shown here.
				if (miner != null)
					miner.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			}
			// Container slots 0 to 8 come from the handler, one row at y 18: slot 0 at x 8 and
			// slot 8 at x 8 + 8*18 = 152.
			for (int i = 0; i < 9; ++i)
				this.func_75146_a(new SlotItemHandler(internal, i, 8 + i * 18, 18));
			// Player indices 9 to 35 become container slots 9 to 35: row 0, col 0 maps to index 9
			// and row 2, col 8 to 8 + 3*9 = 35, at y 84, 102 and 120.
			for (int row = 0; row < 3; ++row)
				for (int col = 0; col < 9; ++col)
					this.func_75146_a(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
			// Player indices 0 to 8 sit at y 142 and become container slots 36 to 44.
			for (int col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(inv, col, 8 + col * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Returns true for any player.
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			// Returns ItemStack.field_190927_a for every index, whatever slot was used.
			return ItemStack.field_190927_a;
		}
	}
}
