// Stand-in for Minecraft's IGuiEventListener.
package net.minecraft.client.gui;

public interface IGuiEventListener {
}
