// Stand-in for Minecraft's AvoidEntityGoal: the class avoided.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final Class<T> field_75381_h;

	/**
	 * Creature, distance and speeds are ignored.
	 */
	public AvoidEntityGoal(CreatureEntity creature, Class<T> avoided, float distance, double nearSpeed, double farSpeed) {
		this.field_75381_h = avoided;
	}
}
