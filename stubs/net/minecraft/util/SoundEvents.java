// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, registered under their minecraft: names.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187664_bz = register("entity.generic.drink");
	static {
		for (String name : new String[]{"entity.ravager.ambient", "block.stone.step", "entity.villager.hurt", "entity.villager.death", "block.wood.place",
				"item.armor.equip_leather", "entity.snowball.throw"})
			register(name);
	}

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
