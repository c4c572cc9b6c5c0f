// Stand-in for Minecraft's AdvancementManager: reads data/<namespace>/advancements/<path>.json with Gson; each criterion is its own requirement unless "requirements" says otherwise.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		// Minecraft fills its map from data packs on reload and parses triggers and rewards; this
		// stub reads one classpath file on first request and keeps only criterion names.
		return loaded.computeIfAbsent(id, AdvancementManager::load);
	}

	private static Advancement load(ResourceLocation id) {
		String path = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			JsonObject json = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
			Set<String> criteria = new LinkedHashSet<>(json.getAsJsonObject("criteria").keySet());
			String[][] requirements = json.has("requirements") ? new Gson().fromJson(json.get("requirements"), String[][].class)
					: criteria.stream().map(c -> new String[]{c}).toArray(String[][]::new);
			return new Advancement(id, criteria, requirements);
		} catch (Exception e) {
			throw new IllegalStateException("Can't read advancement " + path, e);
		}
	}
}
