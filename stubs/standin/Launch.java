// The stand-in host's launcher: loads the mod as Forge does, then prints what it registered.
package standin;

import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class Launch {
	private static Map<EntityType<?>, EntityRenderer<?>> renderers;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static synchronized void load() throws ReflectiveOperationException {
		if (renderers != null)
			return;
		Bootstrap.func_151354_b();
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					// Only constructors see their own namespace. Every later event runs under the
					// last mod's namespace until it is reset to minecraft, whereas Forge switches
					// to each mod's namespace as it dispatches.
					ModLoadingContext.get().setActiveNamespace((String) annotation.getAnnotationData().get("value"));
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
				}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register(Block.class, ForgeRegistries.BLOCKS));
		bus.post(new RegistryEvent.Register(Item.class, ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
		bus.post(new RegistryEvent.Register(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		// Holders are filled once, after all registry events. Forge fills each registry's holders
		// right after its event, so an item handler that reads a block holder sees null here but
		// the block under Forge.
		ObjectHolderRegistry.applyObjectHolders();
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
		renderers = RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
		ModLoadingContext.get().setActiveNamespace("minecraft");
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys())
			if (id.func_110624_b().equals("norsalor"))
				System.out.println("  renderer of " + id + ": " + name(renderers.get(ForgeRegistries.ENTITIES.getValue(id))));
		print("container types", ForgeRegistries.CONTAINERS);
		for (ResourceLocation id : ForgeRegistries.CONTAINERS.getKeys())
			if (id.func_110624_b().equals("norsalor"))
				System.out.println("  screen of " + id + ": "
						+ (ScreenManager.getScreenFactory(ForgeRegistries.CONTAINERS.getValue(id), Minecraft.func_71410_x(), 0, null).isPresent() ? "registered" : "none"));
	}

	private static String name(Object o) {
		return o == null ? "none" : (o.getClass().isAnonymousClass() ? o.getClass().getSuperclass() : o.getClass()).getSimpleName();
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + ":");
		for (ResourceLocation id : registry.getKeys())
			if (id.func_110624_b().equals("norsalor"))
				System.out.println("  " + id);
	}
}
