/*
 * Follows a miner from spawn egg to death. It checks the stats, goals and particles of a new
 * miner, and that interacting opens its inventory container and window. A save into NBT is loaded
 * into a second miner, and the items dropped on death must come in a fixed order. A second test
 * checks that one damage source is refused while another takes health from 20 to 15.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import norsalor.entity.MinerEntity;
import norsalor.gui.MinerInventoryGui;
import norsalor.gui.MinerInventoryGuiWindow;
import norsalor.item.MinerHatItem;

class MinerTest {
	/**
	 * The type comes from the spawn egg, so an egg linked to another entity type fails here with
	 * ClassCastException; each miner is added at 2, 64, 2.
	 */
	private static MinerEntity.CustomEntity spawn(World world) {
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("norsalor:miner_spawn_egg"));
		MinerEntity.CustomEntity miner = (MinerEntity.CustomEntity) ((SpawnEggItem) egg).func_208076_b(null).func_200721_a(world);
		miner.func_70107_b(2, 64, 2);
		world.func_217376_c(miner);
		return miner;
	}

	/**
	 * orElse(null) means a miner without the item handler capability gives null, and the next
	 * getStackInSlot throws NullPointerException.
	 */
	private static IItemHandler inventory(MinerEntity.CustomEntity miner) {
		return miner.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	@Test
	void aMinersLife() throws Exception {
		ServerPlayerEntity player = Host.join();
		World world = player.field_70170_p;
		MinerEntity.CustomEntity miner = spawn(world);
		// A fresh miner starts at 20, with the three attribute values 0.5, 3 and 0.
		assertEquals(20, miner.func_110143_aJ());
		assertEquals(0.5, miner.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(3, miner.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(0, miner.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(Items.field_151035_b, miner.func_184614_ca().func_77973_b());
		assertEquals("Miner", miner.func_200201_e().getString());
		assertTrue(miner.func_174833_aM());
		assertFalse(miner.func_213397_c(1e6));
		assertTrue(miner.func_104002_bU());
		// 22 goals in the first selector and priority 19 for the first goal the second selector
		// iterates; adding or removing a goal breaks the count.
		List<Integer> priorities = miner.field_70714_bg.field_220892_d.stream().map(PrioritizedGoal::func_220771_h).collect(Collectors.toList());
		assertEquals(22, priorities.size());
		assertEquals(19, miner.field_70715_bh.field_220892_d.iterator().next().func_220771_h());
		// One call of func_70636_d adds 8 particles to the world.
		miner.func_70636_d();
		assertEquals(8, world.addedParticles.size());

		// Interacting with the main hand returns CONSUME, and both the server container and the
		// client window open through the connected client.
		assertEquals(net.minecraft.util.ActionResultType.CONSUME, miner.func_184230_a(player, Hand.MAIN_HAND));
		assertTrue(player.field_71070_bA instanceof MinerInventoryGui.GuiContainerMod);
		assertTrue(Host.mc.field_71462_r instanceof MinerInventoryGuiWindow);
		Host.render();
		// Slot 0 of the container writes through to slot 0 of the miner's item handler, here 5 of
		// the block Blocks registers as iron_ore.
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Blocks.field_150366_p, 5));
		assertEquals(5, inventory(miner).getStackInSlot(0).func_190916_E());
		player.field_71070_bA.func_75139_a(8).func_75215_d(new ItemStack(Items.field_151166_bC, 2));

		// Round trip: the saved NBT is read into a second miner, which must show the same slot 0
		// item and the count 2 in slot 8.
		CompoundNBT saved = new CompoundNBT();
		miner.func_213281_b(saved);
		MinerEntity.CustomEntity loaded = spawn(world);
		loaded.func_70037_a(saved);
		assertEquals(Blocks.field_150366_p.func_199767_j(), inventory(loaded).getStackInSlot(0).func_77973_b());
		assertEquals(2, inventory(loaded).getStackInSlot(8).func_190916_E());
		// The drop list below is expected to hold only the first miner's items, after loaded goes
		// through func_70106_y.
		loaded.func_70106_y();

		// 50 is far more than the 20 health the miner started with.
		miner.func_70097_a(DamageSource.field_76377_j, 50);
		List<Item> drops = Host.all(world, ItemEntity.class).stream().map(e -> e.func_92059_d().func_77973_b()).collect(Collectors.toList());
		// The order is exact: the cobblestone item first, then the inventory items in slot order
		// (iron ore from slot 0, the slot 8 item), and the miner hat helmet last.
		assertEquals(List.of(Blocks.field_150347_e.func_199767_j(), Blocks.field_150366_p.func_199767_j(), Items.field_151166_bC, MinerHatItem.helmet), drops);
	}

	@Test
	void fallDamageIsIgnored() throws Exception {
		MinerEntity.CustomEntity miner = spawn(Host.join().field_70170_p);
		// The first source returns false and health stays 20; the second returns true and 5 leaves
		// 15.
		assertFalse(miner.func_70097_a(DamageSource.field_76379_h, 5));
		assertEquals(20, miner.func_110143_aJ());
		assertTrue(miner.func_70097_a(DamageSource.field_76377_j, 5));
		assertEquals(15, miner.func_110143_aJ());
	}
}
