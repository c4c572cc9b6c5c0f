/*
 * Checks the registered stats of the mod's armour and tools once Launch.load has loaded the game,
 * looking each item up by name in the "norsalor" namespace. repairedBy asks the first item whether
 * a stack of the second can repair it. The armour test also walks every registered ArmorItem in
 * that namespace and requires the texture for its own slot to exist as a class-path resource.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launch;

class ArmourAndToolsTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once before all tests, since item() and the texture walk read
		// ForgeRegistries.ITEMS, which must already hold the mod's items.
		Launch.load();
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("norsalor", name));
	}

	private static boolean repairedBy(Item item, Item repair) {
		return item.func_82789_a(new ItemStack(item), new ItemStack(repair));
	}

	@Test
	void armourTakesItsMaterial() {
		ArmorItem chest = (ArmorItem) item("dimensional_armor_chestplate");
		// These expected values for func_77612_l, func_200881_e and func_77619_b are tied to the
		// chestplate's material and must change with it.
		assertEquals(848, chest.func_77612_l());
		assertEquals(18, chest.func_200881_e());
		assertEquals(32, chest.func_77619_b());
		assertTrue(repairedBy(chest, item("dimensional_unite")));
		assertFalse(repairedBy(chest, Items.field_151166_bC));
		// The chest slot expects layer 1 of the copy_ texture set, and legs below expect layer 2
		// of the same set.
		assertEquals("norsalor:textures/models/armor/copy__layer_1.png", chest.getArmorTexture(new ItemStack(chest), null, EquipmentSlotType.CHEST, null));
		Item legs = item("dimensional_armor_leggings");
		assertEquals("norsalor:textures/models/armor/copy__layer_2.png", legs.getArmorTexture(new ItemStack(legs), null, EquipmentSlotType.LEGS, null));
		assertEquals(1, ((ArmorItem) item("miner_hat_helmet")).func_200881_e());
		assertTrue(repairedBy(item("log_armor_boots"), Blocks.field_196617_K.func_199767_j()));
		// log_armor_boots must accept two different block items as repair material.
		assertTrue(repairedBy(item("log_armor_boots"), Blocks.field_196621_O.func_199767_j()));
		assertTrue(repairedBy(item("emeraldd_armor_helmet"), Items.field_151166_bC));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (ForgeRegistries.ITEMS.getValue(id) instanceof ArmorItem && id.func_110624_b().equals("norsalor")) {
				ArmorItem armour = (ArmorItem) ForgeRegistries.ITEMS.getValue(id);
				// Each piece is asked only for the texture of its own slot from func_185083_B_, so
				// one layer per piece is checked.
				String texture = armour.getArmorTexture(new ItemStack(armour), null, armour.func_185083_B_(), null);
				ResourceLocation location = new ResourceLocation(texture);
				// A texture "norsalor:textures/a.png" is looked up as resource
				// "assets/norsalor/textures/a.png"; the texture string is the failure message.
				assertNotNull(getClass().getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a()), texture);
			}
	}

	@Test
	void toolsTakeTheirTier() {
		SwordItem sword = (SwordItem) item("dimensional_sword");
		assertEquals(1164, sword.func_77612_l());
		assertEquals(7, sword.func_200894_d());
		// The sword's own func_200894_d of 7 is checked separately from its tier's func_200925_d
		// of 6.
		assertEquals(6, sword.func_200891_e().func_200925_d());
		assertEquals(42, sword.func_77619_b());
		assertTrue(repairedBy(sword, item("dimensional_unite")));
		Item pickaxe = item("dimensional_pickaxe");
		// The float 12f is compared exactly, with no tolerance, against the default state of
		// Blocks.field_150347_e.
		assertEquals(12f, pickaxe.func_150893_a(new ItemStack(pickaxe), Blocks.field_150347_e.func_176223_P()));
		Item emeraldPickaxe = item("emeraldd_pickaxe");
		assertEquals(902, emeraldPickaxe.func_77612_l());
		assertTrue(repairedBy(emeraldPickaxe, Items.field_151166_bC));
		// The emerald pickaxe must reject dimensional_unite, so repair items differ between the
		// two tool sets.
		assertFalse(repairedBy(emeraldPickaxe, item("dimensional_unite")));
		assertEquals(5, ((TieredItem) item("emeraldd_hoe")).func_200891_e().func_200925_d());
	}
}
