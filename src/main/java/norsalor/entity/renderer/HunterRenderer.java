/*
 * Client-side hookup for drawing the hunter. On the model registry event, a biped renderer is
 * registered for HunterEntity's type with a single fixed texture.
 */
package norsalor.entity.renderer;

import norsalor.entity.HunterEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class HunterRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		@SuppressWarnings("unchecked")
		public void registerModels(ModelRegistryEvent event) {
			// HunterEntity.entity is a raw EntityType, so it must be cast to the typed form the
			// registry call expects; the cast is unchecked.
			RenderingRegistry.registerEntityRenderingHandler((EntityType<HunterEntity.CustomEntity>) HunterEntity.entity,
					renderManager -> new BipedRenderer<HunterEntity.CustomEntity, BipedModel<HunterEntity.CustomEntity>>(renderManager, new BipedModel<>(0), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(HunterEntity.CustomEntity entity) {
							// Ignores its argument and returns the same path each time, so all
							// hunters share this texture.
							return new ResourceLocation("norsalor:textures/entities/hunter.png");
						}
					});
		}
	}
}
