// Stand-in for Minecraft's TextureManager: logs and records each bound texture that is not on the classpath at assets/<namespace>/<path>.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final List<ResourceLocation> missing = new ArrayList<>();

	public void func_110577_a(ResourceLocation texture) {
		if (TextureManager.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null) {
			missing.add(texture);
			LogManager.getLogger().warn("Failed to load texture: {}", texture);
		}
	}
}
