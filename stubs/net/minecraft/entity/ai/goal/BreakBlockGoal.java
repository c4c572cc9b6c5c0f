// Stand-in for Minecraft's BreakBlockGoal: the block to break.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	public final Block field_203117_f;

	public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
		this.field_203117_f = block;
	}
}
