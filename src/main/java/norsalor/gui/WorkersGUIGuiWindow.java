/*
 * Client-only container screen that draws a 125 by 100 textured panel centred on the screen, a
 * title and two buttons. It copies the block position and entity from the container when it is
 * built. Each button sends WorkersGUIGui.ButtonPressedMessage with its id (0 or 1) and the
 * coordinates to the server, and also runs WorkersGUIGui.handleButtonAction locally. A flag set
 * through field_195559_v while adding buttons is cleared in func_231164_f_.
 */
package norsalor.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import norsalor.ExperimentalModMod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WorkersGUIGuiWindow extends ContainerScreen<WorkersGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = WorkersGUIGui.guistate;

	public WorkersGUIGuiWindow(WorkersGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both buttons fit inside this width: 13 + 98 = 111 and 8 + 108 = 116 are under 125,
		// leaving a margin of about 13 on each side.
		this.field_146999_f = 125;
		this.field_147000_g = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("norsalor:textures/workers_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230709_l_ = 300, l = (300 - 100) / 2 = 100. A height under 100 gives a
		// negative l.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j and returns true before the superclass can handle it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "- Workers GUI -", 23, 10, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned back off in func_231164_f_; keep the two in step.
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 here and id 1 below are the only difference between the two buttons in what is sent
		// and handled.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 35, 98, 20, new StringTextComponent("Workers Caller"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WorkersGUIGui.ButtonPressedMessage(0, x, y, z));
			WorkersGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 68, 108, 20, new StringTextComponent("Workers Summoner"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WorkersGUIGui.ButtonPressedMessage(1, x, y, z));
			WorkersGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
