/*
 * Client-only container screen that draws a 200 by 166 textured panel centred on the screen, a
 * warning and three labelled columns, each with a "Summon !" button. The block position and entity
 * come from the container in the constructor. A press sends WsuGui.ButtonPressedMessage with the
 * button's id and the coordinates to the server, and also calls WsuGui.handleButtonAction locally
 * with the same values. A flag set through field_195559_v when buttons are built is cleared in
 * func_231164_f_.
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
public class WsuGuiWindow extends ContainerScreen<WsuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = WsuGui.guistate;

	public WsuGuiWindow(WsuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes set both the centring and the drawn texture region. The button offsets are
		// fixed numbers and do not move with them.
		this.field_146999_f = 200;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("norsalor:textures/wsu.png");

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
		// For example, field_230708_k_ = 480 gives k = (480 - 200) / 2 = 140.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true; anything else goes to the superclass.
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
		// Each label sits above one button. "Miner" at x 39 is over the button spanning 19–85,
		// "Chopper" at 130 is over 112–178, and "Hunter" at 82 is over 64–130 lower down.
		this.field_230712_o_.func_238421_b_(ms, "Miner", 39, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Chopper", 130, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Hunter", 82, 114, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "______________________________________", 0, 33, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "do NOT spawn more than one Worker !!", 4, 25, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "W A R N I N G :", 57, 9, -10092544);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Cleared again in func_231164_f_, so these two calls must stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// All three captions are the same. Only the id (0 left, 1 right, 2 bottom) tells the
		// packet and the local handler which column was pressed.
		this.func_230480_a_(new Button(this.field_147003_i + 19, this.field_147009_r + 71, 66, 20, new StringTextComponent("Summon !"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WsuGui.ButtonPressedMessage(0, x, y, z));
			WsuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 112, this.field_147009_r + 71, 66, 20, new StringTextComponent("Summon !"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WsuGui.ButtonPressedMessage(1, x, y, z));
			WsuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 136, 66, 20, new StringTextComponent("Summon !"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WsuGui.ButtonPressedMessage(2, x, y, z));
			WsuGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
