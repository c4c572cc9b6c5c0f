/*
 * Registers four armor pieces, one each for the HEAD, CHEST, LEGS and FEET slots, which all share
 * one anonymous IArmorMaterial built in initElements. initElements only queues suppliers into
 * elements.items. Each ArmorItem is built when its supplier runs, and its registry name is what
 * lets the matching @ObjectHolder field be filled. The material returns per-slot values from fixed
 * tables, and each piece's getArmorTexture picks a texture layer from the slot it is asked about.
 */
package norsalor.item;

import norsalor.ExperimentalModModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ExperimentalModModElements.ModElement.Tag
public class EmeralddArmorItem extends ExperimentalModModElements.ModElement {
	/**
	 * Forge fills these null finals after registration. Each id must equal "norsalor:"
	 * plus the matching setRegistryName value below, or the field stays null.
	 */
	@ObjectHolder("norsalor:emeraldd_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("norsalor:emeraldd_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("norsalor:emeraldd_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("norsalor:emeraldd_armor_boots")
	public static final Item boots = null;

	public EmeralddArmorItem(ExperimentalModModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		// Built once per initElements call and captured by all four suppliers, so every piece
		// reads the same values, and editing a number here changes the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's func_188454_b() index in the four-entry table and scales it
				// by 38: index 0 gives 13 * 38 = 494 and index 3 gives 11 * 38 = 418. A slot whose
				// index falls outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 38;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above but without scaling, so index 1 returns 15 and
				// index 3 returns 5. Both tables must keep the same slot order.
				return new int[]{5, 15, 13, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 23;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Because of @OnlyIn this method exists only on the client, so server-side code
				// must not call it.
				return "emeraldd_armor";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// Each add stores a supplier, so the ArmorItem and its anonymous subclass are not
		// constructed until that supplier is invoked. setRegistryName runs on the new item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot uses layer 2, giving
				// "norsalor:textures/models/armor/emeraldd_layer_2.png". Every other slot
				// uses layer 1. All four pieces repeat this rule, so change them together.
				return "norsalor:textures/models/armor/emeraldd_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emeraldd_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/emeraldd_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emeraldd_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/emeraldd_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emeraldd_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norsalor:textures/models/armor/emeraldd_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emeraldd_armor_boots"));
	}
}
