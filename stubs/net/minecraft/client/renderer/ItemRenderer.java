// Stand-in for Minecraft's ItemRenderer: nothing is rendered.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
