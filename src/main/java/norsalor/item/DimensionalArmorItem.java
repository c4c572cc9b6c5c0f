/*
 * Registers four armor items built on one shared material, in the same way as the cobblestone set
 * but with larger numbers. initElements creates the anonymous IArmorMaterial and then queues one
 * supplier per slot. Each ArmorItem is built only when its supplier runs, and its registry name
 * fills the matching ObjectHolder field. The repair ingredient depends on DimensionalUniteItem
 * being registered.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;
import norsalor.itemgroup.DimensionsArcItemGroup;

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
public class DimensionalArmorItem extends ExperimentalModModElements.ModElement {
	/**
	 * Forge fills these from the registry names set below, which must match once the
	 * norsalor prefix is added. A null initializer is not a compile-time constant, so
	 * reads see the injected items.
	 */
	@ObjectHolder("norsalor:dimensional_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("norsalor:dimensional_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("norsalor:dimensional_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("norsalor:dimensional_armor_boots")
	public static final Item boots = null;
	public DimensionalArmorItem(ExperimentalModModElements instance) {
		// This element passes 6 to the ModElement superclass.
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material object.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The base value is picked by the slot's func_188454_b index and multiplied by 53.
				// Index 0 gives 13 * 53 = 689 and index 2 gives 16 * 53 = 848. Indexes outside 0
				// to 3 would exceed the four-entry table.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 53;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values: index 1 returns 21 and index 2 returns 18.
				return new int[]{7, 21, 18, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 32;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Reads the static DimensionalUniteItem.block field on each call, so it picks up
				// whatever item has been injected into it by that time, not at material creation.
				return Ingredient.func_193369_a(new ItemStack(DimensionalUniteItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Available only in the client build because of the OnlyIn marker.
				return "dimensional_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Construction waits until the supplier is invoked. The registry name set below must match
		// the helmet ObjectHolder key without the prefix.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS draws copy__layer_2.png and every other slot draws copy__layer_1.png, so
				// both files must exist.
				return "norsalor:textures/models/armor/" + "copy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dimensional_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "copy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dimensional_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "copy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dimensional_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/" + "copy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dimensional_armor_boots"));
	}
}
