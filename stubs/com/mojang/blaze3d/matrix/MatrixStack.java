// Stand-in for Minecraft's MatrixStack: nothing is drawn, so it carries no state.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
