/*
 * Registers four armor items that share one material. initElements builds an anonymous
 * IArmorMaterial once and adds one supplier per slot (HEAD, CHEST, LEGS, FEET) to elements.items.
 * Each supplier constructs its ArmorItem only when it is invoked, and it sets the registry name
 * that the static ObjectHolder fields look up. All four pieces use the same creative tab and the
 * same texture path rule.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class CobblestoneArmorItem extends ExperimentalModModElements.ModElement {
	/**
	 * Forge fills these fields with the items registered under these names. Each string must equal
	 * a setRegistryName below with the norsalor prefix, or the field stays null.
	 */
	@ObjectHolder("norsalor:cobblestone_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("norsalor:cobblestone_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("norsalor:cobblestone_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("norsalor:cobblestone_armor_boots")
	public static final Item boots = null;
	public CobblestoneArmorItem(ExperimentalModModElements instance) {
		// The number handed to the ModElement superclass differs in every element class here (188
		// for this one).
		super(instance, 188);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so any value changed here
		// applies to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a base value by the slot's func_188454_b index and multiplies it by 18.
				// Index 0 gives 13 * 18 = 234 and index 2 gives 16 * 18 = 288. The index must stay
				// within 0 to 3, the length of the table.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 18;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Reads the table directly with no scaling, so index 1 yields 4 and index 3 yields
				// 1.
				return new int[]{1, 4, 5, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 11;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up by name in the Forge registry on each call instead of storing
				// it.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.step"));
			}

			public Ingredient func_200898_c() {
				// Builds a new Ingredient wrapping one Blocks.field_150347_e stack every time it
				// is called.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150347_e));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// OnlyIn(Dist.CLIENT) means this method exists only in the client build, so
				// server-side code must not call it.
				return "cobblestone_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers item construction until the supplier runs. The name passed to
		// setRegistryName must equal the ObjectHolder key with the norsalor prefix removed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer 2 only when the slot being drawn is LEGS and layer 1 for every
				// other slot. The armor textures folder therefore needs both coopy__layer_1.png
				// and coopy__layer_2.png.
				return "norsalor:textures/models/armor/" + "coopy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cobblestone_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "coopy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cobblestone_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "coopy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cobblestone_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "coopy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cobblestone_armor_boots"));
	}
}
