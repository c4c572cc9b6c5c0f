/*
 * Client-only container screen that draws a 176 by 166 textured panel centred on the screen, a set
 * of text labels and one Start button. The block position and entity come from the container in
 * the constructor. Pressing Start sends WfarmGui.ButtonPressedMessage with id 0 and those
 * coordinates to the server, and also calls WfarmGui.handleButtonAction locally with the same
 * values. A flag set through field_195559_v when the buttons are built is cleared in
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
public class WfarmGuiWindow extends ContainerScreen<WfarmGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = WfarmGui.guistate;

	public WfarmGuiWindow(WfarmGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used both for centring the panel and as the drawn texture size. Labels and the button
		// use fixed offsets that do not follow these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("norsalor:textures/wfarm.png");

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
		// For example, field_230708_k_ = 400 gives k = (400 - 176) / 2 = 112. When that field is
		// smaller than 176, k goes negative.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here through func_71053_j and reports true; other keys reach
		// the superclass.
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
		// Several labels use negative coordinates (x from -54 to -115, y -25) or x past the 176
		// width (186 to 207). The plank and log tier lines are fixed strings; nothing in this
		// class computes tiers.
		this.field_230712_o_.func_238421_b_(ms, "Wood Factory Manager", 30, 7, -10079488);
		this.field_230712_o_.func_238421_b_(ms, "Oak Planks For Energy", 9, 31, -6724096);
		this.field_230712_o_.func_238421_b_(ms, "_________________________________", 0, 14, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Tip: insert More Oak for More and Fast Production!", -54, -25, -1);
		this.field_230712_o_.func_238421_b_(ms, "Units Tiers :", -98, 32, -16711681);
		this.field_230712_o_.func_238421_b_(ms, "1 Plank - Tier 1", -114, 55, -65536);
		this.field_230712_o_.func_238421_b_(ms, "16 Plank - Tier 2", -115, 75, -65536);
		this.field_230712_o_.func_238421_b_(ms, "32 Plank - Tier 3", -114, 93, -65536);
		this.field_230712_o_.func_238421_b_(ms, "48 Plank - Tier 4", -115, 112, -65536);
		this.field_230712_o_.func_238421_b_(ms, "64 Plank - Tier 5", -115, 130, -65536);
		this.field_230712_o_.func_238421_b_(ms, "Blocks Tiers :", 207, 32, -16711681);
		this.field_230712_o_.func_238421_b_(ms, "8 Log - Tier 6", 193, 55, -52429);
		this.field_230712_o_.func_238421_b_(ms, "16 Log - Tier 7", 191, 75, -52429);
		this.field_230712_o_.func_238421_b_(ms, "32 Log - Tier 8", 192, 93, -52429);
		this.field_230712_o_.func_238421_b_(ms, "48 Log - Tier 9", 192, 112, -52429);
		this.field_230712_o_.func_238421_b_(ms, "64 Log - Tier MAX", 186, 130, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The button is 51 wide at offset 63, so it spans 63 to 114 of the 176-wide panel. Its
		// only id, 0, goes both to the server and to the local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 63, this.field_147009_r + 54, 51, 20, new StringTextComponent("Start"), e -> {
			ExperimentalModMod.PACKET_HANDLER.sendToServer(new WfarmGui.ButtonPressedMessage(0, x, y, z));
			WfarmGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
