/*
 * Runs the "wfarm" screen: one fuel slot plus the player's inventory, and a start button. The
 * element constructor (sortid 403) registers ButtonPressedMessage, creates the container type and
 * subscribes its registration, and clientLoad binds it to WfarmGuiWindow. On the server, button 0
 * passes the open container's fuel handler to WfarmStartProcedure. Closing the container moves
 * whatever fuel remains back to the player.
 */
package norsalor.gui;

import norsalor.ExperimentalModModElements;
import norsalor.procedures.WfarmStartProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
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
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@ExperimentalModModElements.ModElement.Tag
public class WfarmGui extends ExperimentalModModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public WfarmGui(ExperimentalModModElements instance) {
		super(instance, 403);
		// Registered during element construction, so its message id follows construction order
		// like the other screens' messages.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("wfarm"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, WfarmGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;
		// The fuel slot; what is left in it goes back to the player when the screen closes.
		public final ItemStackHandler internal = new ItemStackHandler(1);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without opening data the position stays at 0, 0, 0; the slots below are added either
			// way.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// Container slot 0 is the fuel slot at (142, 27); slots 1 to 27 are the player's
			// indices 9 to 35, and slots 28 to 36 the hotbar.
			this.func_75146_a(new SlotItemHandler(internal, 0, 142, 27));
			for (int row = 0; row < 3; ++row)
				for (int col = 0; col < 9; ++col)
					this.func_75146_a(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
			for (int col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(inv, col, 8 + col * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			// Returns ItemStack.field_190927_a for every index, whichever slot was used.
			return ItemStack.field_190927_a;
		}

		@Override
		public void func_75134_a(PlayerEntity player) {
			// The parent's handling runs first, then the fuel hand-back.
			super.func_75134_a(player);
			// Returns early when func_201670_d() is true for the player's world, so only the other
			// side runs the hand-back below.
			if (player.field_70170_p.func_201670_d())
				return;
			// Works on the value from func_77946_l; the slot is emptied before that stack is
			// handed over, so the item does not stay in both places.
			ItemStack stack = internal.getStackInSlot(0).func_77946_l();
			// An empty fuel slot leaves nothing to return.
			if (stack.func_190926_b())
				return;
			internal.setStackInSlot(0, ItemStack.field_190927_a);
			// func_70441_a shrinks the stack by what fits, so any remainder is dropped.
			if (!player.field_71071_by.func_70441_a(stack) || !stack.func_190926_b())
				player.func_71019_a(stack, false);
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads buttonID, x, y, z in the same order buffer() writes them.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main thread with the sending player, after the packet has already been
			// marked handled.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Acts only on button 0, and only while the sender's field_71070_bA is this screen's
		// container; any other id or open container does nothing. The "fuel" entry is the live
		// handler itself, so the procedure sees and can change the actual slot.
		if (buttonID == 0 && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("fuel", ((GuiContainerMod) entity.field_71070_bA).internal);
			WfarmStartProcedure.executeProcedure($_dependencies);
		}
	}
}
