// Stand-in for Minecraft's Goal: the stand-in does no AI ticking, so a goal is only a record of its arguments.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
