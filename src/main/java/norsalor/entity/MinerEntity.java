/*
 * Defines a "Miner" creature and registers its entity type, spawn egg, base attributes and
 * renderer hook with the mod's element system. The nested entity class walks around breaking a
 * fixed set of blocks, avoids zombies and skeletons, never despawns by distance, and ignores fall
 * damage. It holds a private 9-slot inventory that it saves under one NBT key and drops when it
 * dies. The same inventory, joined with its hand and armor slots, is exposed as an item-handler
 * capability and shown in a GUI when a player interacts with it. On death it also hands itself to
 * a separate procedure.
 */
package norsalor.entity;

import norsalor.ExperimentalModModElements;
import norsalor.entity.renderer.MinerRenderer;
import norsalor.gui.MinerInventoryGui;
import norsalor.itemgroup.DimensionsArcItemGroup;
import norsalor.procedures.MinerEntityDiesProcedure;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.EntityArmorInvWrapper;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;

@ExperimentalModModElements.ModElement.Tag
public class MinerEntity extends ExperimentalModModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the registry entry, the spawn egg and the
	 * attribute handler. The client factory routes spawn packets through the packet constructor,
	 * which delegates to this same type. The hitbox is 0.6 wide and 1.95 tall, with tracking range
	 * 32 and update interval 3.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.95f)).func_206830_a("miner").setRegistryName("miner");
	public MinerEntity(ExperimentalModModElements instance) {
		super(instance, 19);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MinerRenderer.ModelRegisterHandler());
		// Both handlers go on the mod event bus, so the attribute map is attached during mod
		// loading rather than per spawn.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is constructed inside the supplier, so it refers to the already-built static
		// entity type when the registry calls it.
		elements.items.add(() -> new SpawnEggItem(entity, -39424, -16777216, new Item.Properties().func_200916_a(DimensionsArcItemGroup.tab))
				.setRegistryName("miner_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob attribute set and overrides four values: 0.5, 20, 0 and
			// 3. Each builder call returns the builder, which is why the result is reassigned
			// every time.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the client factory, so client and server copies are built with the same type and
		 * constructor defaults.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value to 10, keeps the AI enabled, and shows a fixed visible
			// name. It also makes the mob persistent and gives every new instance the same
			// main-hand item. Loaded NBT can later replace these.
			field_70728_aV = 10;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Miner"));
			func_174805_g(true);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151035_b));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required for the custom client factory above to be used.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means higher priority in the goal selector, so block breaking is
			// preferred over walking, looking, swimming and avoidance. Each BreakBlockGoal
			// searches up to 4 blocks vertically.
			this.field_70714_bg.func_75776_a(1, new BreakBlockGoal(Blocks.field_196650_c, this, 1, 4));
			this.field_70714_bg.func_75776_a(2, new BreakBlockGoal(Blocks.field_196654_e, this, 1, 4));
			this.field_70714_bg.func_75776_a(3, new BreakBlockGoal(Blocks.field_196656_g, this, 1, 4));
			this.field_70714_bg.func_75776_a(4, new BreakBlockGoal(Blocks.field_150347_e, this, 1, 4));
			this.field_70714_bg.func_75776_a(5, new BreakBlockGoal(Blocks.field_150341_Y, this, 1, 4));
			this.field_70714_bg.func_75776_a(6, new BreakBlockGoal(Blocks.field_150365_q, this, 1, 4));
			this.field_70714_bg.func_75776_a(7, new BreakBlockGoal(Blocks.field_150366_p, this, 1, 4));
			this.field_70714_bg.func_75776_a(8, new BreakBlockGoal(Blocks.field_150450_ax, this, 1, 4));
			this.field_70714_bg.func_75776_a(9, new BreakBlockGoal(Blocks.field_150450_ax, this, 1, 4));
			this.field_70714_bg.func_75776_a(10, new BreakBlockGoal(Blocks.field_150352_o, this, 1, 4));
			this.field_70714_bg.func_75776_a(11, new BreakBlockGoal(Blocks.field_150369_x, this, 1, 4));
			this.field_70714_bg.func_75776_a(12, new BreakBlockGoal(Blocks.field_150482_ag, this, 1, 4));
			this.field_70714_bg.func_75776_a(13, new BreakBlockGoal(Blocks.field_150412_bA, this, 1, 4));
			// The last four break goals use a speed of 7 instead of 1.
			this.field_70714_bg.func_75776_a(14, new BreakBlockGoal(Blocks.field_196553_aF, this, 7, 4));
			this.field_70714_bg.func_75776_a(15, new BreakBlockGoal(Blocks.field_235398_nh_, this, 7, 4));
			this.field_70714_bg.func_75776_a(16, new BreakBlockGoal(Blocks.field_196766_fg, this, 7, 4));
			this.field_70714_bg.func_75776_a(17, new BreakBlockGoal(Blocks.field_235334_I_, this, 7, 4));
			this.field_70714_bg.func_75776_a(18, new RandomWalkingGoal(this, 0.9));
			// This is the only goal added to the target selector rather than the goal selector, so
			// it retaliates against attackers alongside the other goals.
			this.field_70715_bh.func_75776_a(19, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(20, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(21, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(22, new AvoidEntityGoal(this, ZombieEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(23, new AvoidEntityGoal(this, SkeletonEntity.class, 6, 1, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false for every distance means the miner is never removed for being far
			// from players.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// One extra stack of a single block item is always dropped after the normal special
			// drops, whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.ravager.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Replaces the default step sound with a stone step at volume 0.15 and pitch 1.
			this.func_184185_a(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.stone.step")), 0.15f, 1);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.villager.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.villager.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Any other damage source goes through normal handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death logic runs first, so the procedure sees an entity that is already
			// marked dead. The procedure reads its input from the map under the key "entity".
			super.func_70645_a(source);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MinerEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Nine private slots, each capped at 64 items regardless of the item's own stack size.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(9) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};
		/**
		 * The combined handler puts the nine own slots first, then the hand slots, then the armor
		 * slots. Any slot index used elsewhere, such as in the GUI, depends on this order.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this),
				new EntityArmorInvWrapper(this));

		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
			// The capability is offered only while the entity is alive and only for the sideless
			// query; other queries fall through to the parent. A new LazyOptional is created on
			// each call.
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, side);
		}

		@Override
		protected void func_213337_cE() {
			super.func_213337_cE();
			// Runs after the base drop logic and drops only the nine custom slots. Empty stacks
			// and stacks carrying the vanishing curse are skipped, while hand and armor items are
			// left to the parent.
			for (int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack)) {
					this.func_199701_a_(itemstack);
				}
			}
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// The key must match the one read back in the load method below.
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			// If the tag is missing or not a compound, the inventory keeps its current contents
			// instead of being cleared.
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result is computed before anything else (success on the client, consume on the
			// server), and the parent's result is ignored.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// Only the server opens the menu; on the client the check fails and only the parent
			// interaction runs.
			if (sourceentity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Miner");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side container gets the same three values that the lambda
						// below sends to the client: the player's block position, a zero byte and
						// this entity's id as a varint. Both layouts must match what the GUI
						// container reads.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						packetBuffer.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
						packetBuffer.writeByte(0);
						packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
						return new MinerInventoryGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, buf -> {
					buf.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
					buf.writeByte(0);
					buf.func_150787_b(CustomEntity.this.func_145782_y());
				});
			}
			// The parent handler still runs after the GUI opens, for example for leashing or name
			// tags.
			super.func_230254_b_(sourceentity, hand);
			return retval;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Entity entity = this;
				Random random = this.field_70146_Z;
				// spawn 8 particles around the entity every tick
				for (int l = 0; l < 8; ++l) {
					// Each particle starts at a random point in the unit cube whose lowest corner
					// is the entity's position. Each velocity component lies between about -0.6
					// and 0.6 because of the (r - 0.5) * 1.2 scaling.
					double px = x + random.nextFloat();
					double py = y + random.nextFloat();
					double pz = z + random.nextFloat();
					int i1 = random.nextInt(2) * 2 - 1;
					double vx = (random.nextFloat() - 0.5D) * 1.2000000014901162D;
					double vy = (random.nextFloat() - 0.5D) * 1.2000000014901162D;
					double vz = (random.nextFloat() - 0.5D) * 1.2000000014901162D;
					entity.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_, px, py, pz, vx, vy, vz);
				}
			}
		}
	}
}
