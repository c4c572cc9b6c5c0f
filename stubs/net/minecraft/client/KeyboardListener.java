// Stand-in for Minecraft's KeyboardListener: key repeat does not matter without a keyboard.
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
