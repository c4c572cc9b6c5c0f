/*
 * Client-only container screen that draws a 350 by 120 textured panel in the middle of the screen,
 * a column of "|" marks between two columns of buttons, and six teleport buttons. The block
 * position and entity are copied from the container once, in the constructor. Each button sends a
 * WcGui.ButtonPressedMessage with its id and those coordinates to the server, and also calls
 * WcGui.handleButtonAction with the same values on this side. Buttons are built in func_231158_b_,
 * which sets a flag through field_195559_v that func_231164_f_ clears again.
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
public class WcGuiWindow extends ContainerScreen<WcGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; the button lambdas read these fields when pressed and pass
	 * them unchanged in every message and local call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = WcGui.guistate;

	public WcGuiWindow(WcGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes drive both the centring in func_230450_a_ and the size of the drawn
		// texture region. Button offsets below are not scaled with them, so resizing the panel
		// does not move the buttons.
		this.field_146999_f = 350;
		this.field_147000_g = 120;
	}

	private static final ResourceLocation texture = new ResourceLocation("norsalor:textures/wc.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white so the texture keeps its own colours. Blending is on
		// only for this draw and is switched off after it, so later drawing does not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230708_k_ = 480 this gives k = (480 - 350) / 2 = 65. An odd difference such
		// as 481 - 350 = 131 still gives 65, and a value under 350 makes k negative.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the player field and returns true, so the superclass
		// never sees that key; any other key falls through to it.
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
		// The marks stack at x 169–170 from y 13 to 101. By the button offsets, the left column
		// ends at 149–151 (10+139, 6+145) and the right column starts at 202–206, so these x
		// values fall between the two.
		this.field_230712_o_.func_238421_b_(ms, "|", 170, 13, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 28, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 41, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 57, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 72, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 86, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "|", 169, 101, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and back to false in func_231164_f_; the two calls have to stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// The id is the only value that tells the six buttons apart in both the packet and the
		// local call. Each lambda passes the same id to both.
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 11, 113, 20, new StringTextComponent("Teleport To Miner"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(0, x, y, z));
			WcGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 10, this.field_147009_r + 10, 139, 20, new StringTextComponent("Teleport Miner To You"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(1, x, y, z));
			WcGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 49, 145, 20, new StringTextComponent("Teleport Chopper To You"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(2, x, y, z));
			WcGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 202, this.field_147009_r + 49, 124, 20, new StringTextComponent("Teleport To Chopper"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(3, x, y, z));
			WcGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 10, this.field_147009_r + 88, 139, 20, new StringTextComponent("Teleport Hunter To You"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(4, x, y, z));
			WcGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 203, this.field_147009_r + 88, 119, 20, new StringTextComponent("Teleport To Hunter"), e -> {
ExperimentalModMod.PACKET_HANDLER.sendToServer(new WcGui.ButtonPressedMessage(5, x, y, z));
			WcGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
