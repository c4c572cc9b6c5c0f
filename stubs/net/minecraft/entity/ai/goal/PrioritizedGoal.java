// Stand-in for Minecraft's PrioritizedGoal: a goal with its priority.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
	private final int priority;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
	}

	public int func_220771_h() {
		return priority;
	}
}
