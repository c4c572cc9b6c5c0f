/*
 * Defines a four-piece armor set that shares one material, and adds each piece to the mod's
 * element list. initElements builds an anonymous armor material and queues four suppliers, one per
 * slot. Each supplier creates an ArmorItem in the DimensionsArcItemGroup tab with its own registry
 * name. Forge later fills the static ObjectHolder fields with the registered items, so those
 * fields read null until registration has run.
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
public class LogArmorItem extends ExperimentalModModElements.ModElement {
	/**
	 * Null until Forge injects the registered item whose name matches the holder string; the other
	 * three fields follow the same rule.
	 */
	@ObjectHolder("norsalor:log_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("norsalor:log_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("norsalor:log_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("norsalor:log_armor_boots")
	public static final Item boots = null;

	public LogArmorItem(ExperimentalModModElements instance) {
		super(instance, 268);
	}

	@Override
	public void initElements() {
		// Durability and protection are looked up by the slot's index, which for armor slots is 0
		// for feet, 1 for legs, 2 for chest and 3 for head.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base times 9: boots 13*9=117, leggings 135, chestplate
				// 144, helmet 99.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 9;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot is boots 1, leggings 4, chestplate 3 and helmet 1, which
				// adds up to 9 for a full set.
				return new int[]{1, 4, 3, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 5;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place"));
			}

			public Ingredient func_200898_c() {
				// Either of these two block items can repair the pieces.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_196617_K), new ItemStack(Blocks.field_196621_O));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "log_armor";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Each piece is queued as a supplier, so the item is only built when the element list
		// invokes it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the leggings slot picks layer 2, and helmet, chestplate and boots render
				// layer 1; the three pieces below repeat the same rule.
				return "norsalor:textures/models/armor/armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("log_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("log_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("log_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("log_armor_boots"));
	}
}
