// Stand-in for Minecraft's BipedModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> {
	/**
	 * modelSize is ignored and no model parts are built, unlike Minecraft.
	 */
	public BipedModel(float modelSize) {
	}
}
