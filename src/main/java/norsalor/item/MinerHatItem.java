/*
 * Defines a wearable helmet whose armor material gives no durability, no enchantability and no
 * repair ingredient. initElements builds the material and queues one supplier, for the head piece,
 * in the DimensionsArcItemGroup tab. Forge injects the static holder fields after registration.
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
public class MinerHatItem extends ExperimentalModModElements.ModElement {
	@ObjectHolder("norsalor:miner_hat_helmet")
	public static final Item helmet = null;
	@ObjectHolder("norsalor:miner_hat_chestplate")
	public static final Item body = null;
	@ObjectHolder("norsalor:miner_hat_leggings")
	public static final Item legs = null;
	@ObjectHolder("norsalor:miner_hat_boots")
	public static final Item boots = null;

	public MinerHatItem(ExperimentalModModElements instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each slot's base is multiplied by 0, so durability is 0 for every piece.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 3, the head slot, gets protection, at 1 point.
				return new int[]{0, 0, 0, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// An empty ingredient means no item repairs this piece.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "miner_hat";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is picked only for the leggings slot, so the helmet always uses layer 1.
				return "norsalor:textures/models/armor/mineer_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("miner_hat_helmet"));
	}
}
