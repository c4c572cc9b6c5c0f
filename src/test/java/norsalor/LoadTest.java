/*
 * Launches the mod and checks what it registered under the norsalor namespace. Items only have to
 * include the expected armor pieces, tools and extras, while entities and containers must match
 * exactly. Each mod container must have a client screen factory, and the @ObjectHolder fields
 * found in the mod's scan data must all be filled, except for three.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import standin.Launch;

class LoadTest {
	/**
	 * Keeps the keys whose func_110624_b part is "norsalor" and maps each to its func_110623_a
	 * part, so the sets compare against bare names such as "miner".
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.func_110624_b().equals("norsalor")).map(ResourceLocation::func_110623_a).collect(Collectors.toSet());
	}

	@Test
	void loadsAndRegistersEveryElement() throws Exception {
		Launch.load();
		Set<String> items = ids(ForgeRegistries.ITEMS);
		// 4 sets by 4 pieces give 16 armor ids, e.g. log_armor_boots; the message names the
		// missing one.
		for (String set : new String[]{"cobblestone_armor", "dimensional_armor", "emeraldd_armor", "log_armor"})
			for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"})
				assertTrue(items.contains(set + "_" + piece), set + "_" + piece);
		for (String tier : new String[]{"dimensional", "emeraldd"})
			for (String tool : new String[]{"sword", "pickaxe", "axe", "shovel", "hoe"})
				assertTrue(items.contains(tier + "_" + tool), tier + "_" + tool);
		assertTrue(items.containsAll(Set.of("miner_hat_helmet", "cup_of_coffee", "cup", "log_piecee", "miner_spawn_egg", "dimensional_unite")));
		// assertEquals, unlike the item checks, fails on an extra id as well as a missing one.
		assertEquals(Set.of("miner", "chopper", "hunter", "projectile_log_piecee"), ids(ForgeRegistries.ENTITIES));
		assertEquals(Set.of("miner_inventory", "workers_gui", "wc", "wsu", "wfarm"), ids(ForgeRegistries.CONTAINERS));
		// Only the presence of a factory is asserted; it is asked for with the client, window id 0
		// and a null title.
		for (ResourceLocation id : ForgeRegistries.CONTAINERS.getKeys())
			if (id.func_110624_b().equals("norsalor"))
				assertTrue(ScreenManager.getScreenFactory(ForgeRegistries.CONTAINERS.getValue(id), Minecraft.func_71410_x(), 0, null).isPresent(), id + " has a screen");

		// The check below runs both ways: these three holders must stay null and every other
		// holder must be non-null.
		Set<String> unfilled = Set.of("norsalor:miner_hat_chestplate", "norsalor:miner_hat_leggings", "norsalor:miner_hat_boots");
		int holders = 0;
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
					// field.get(null) reads the holder as a static field; setAccessible is never
					// called, so a private holder field would throw IllegalAccessException.
					Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
					// The annotation value is the full registry name, in the same form as the
					// unfilled names.
					String name = (String) a.getAnnotationData().get("value");
					assertEquals(unfilled.contains(name), field.get(null) == null, name);
					holders++;
				}
		// The exact total catches a holder added or dropped anywhere in the scanned mod files.
		assertEquals(34, holders);
	}
}
