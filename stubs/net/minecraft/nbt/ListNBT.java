// Stand-in for Minecraft's ListNBT: a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	public CompoundNBT func_150305_b(int i) {
		return (CompoundNBT) get(i);
	}
}
