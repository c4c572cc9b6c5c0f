/*
 * Checks the log piece item on both sides. On the server one use returns the same stack, fires
 * exactly one custom arrow and plays the snowball throw sound. The test then checks the arrow's
 * motion and flags and the changes to the stack. The arrow leaves an oak log at a block it hits
 * and at the block it sits in after a tick, and then can no longer be found by its id. On the
 * client the same use fires nothing.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vector3d;
import net.minecraft.world.World;
import norsalor.item.LogPieceeItem;

class LogPieceeTest {
	@Test
	void firesHitsAndLeavesALog() throws Exception {
		ServerPlayerEntity player = Host.join();
		World world = player.field_70170_p;
		// Fixes both look fields so the look vector compared below is known.
		player.field_70125_A = 0;
		player.field_70177_z = 90;
		ItemStack stack = new ItemStack(LogPieceeItem.block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Run on the server world; SUCCESS holding the very same stack object means the stack was
		// changed in place rather than replaced.
		ActionResult<ItemStack> result = LogPieceeItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
		assertSame(stack, result.func_188398_b());
		player.func_70071_h_();

		// Exactly one arrow, so a use that spawned two would fail here.
		List<LogPieceeItem.ArrowCustomEntity> fired = Host.all(world, LogPieceeItem.ArrowCustomEntity.class);
		assertEquals(1, fired.size());
		LogPieceeItem.ArrowCustomEntity piece = fired.get(0);
		Vector3d motion = piece.func_213322_ci(), look = player.func_70676_i(1);
		// The motion is 1.8 along the player's look: its length is 1.8 and its x part is 1.8 times
		// the look's x, e.g. a look x of 0.5 gives 0.9.
		assertEquals(1.8, motion.func_72433_c(), 1e-6);
		assertEquals(1.8 * look.field_72450_a, motion.field_72450_a, 1e-6);
		assertEquals(1.0, piece.func_70242_d());
		assertTrue(piece.func_174814_R());
		assertFalse(piece.func_70241_g());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, piece.field_70251_a);
		assertSame(player, piece.func_234616_v_());
		// A new stack starts with func_77952_i at 0, so this one shot adds 1 against a
		// func_77958_k of 100000.
		assertEquals(1, stack.func_77952_i());
		assertEquals(100000, stack.func_77958_k());
		assertFalse(player.func_184587_cr());
		// The null check is there because playedSounds may hold null entries.
		assertTrue(world.playedSounds.stream().anyMatch(s -> s != null && s.getRegistryName().toString().equals("minecraft:entity.snowball.throw")));
		assertEquals(LogPieceeItem.block, piece.func_184543_l().func_77973_b());

		// A hit on the UP face of block 3, 64, 5 puts the log at that position itself, not at 3,
		// 65, 5 above the face.
		piece.func_230299_a_(new BlockRayTraceResult(new Vector3d(3.5, 64.5, 5.5), Direction.UP, new BlockPos(3, 64, 5), false));
		assertEquals(Blocks.field_196617_K, world.func_180495_p(new BlockPos(3, 64, 5)).func_177230_c());
		// Placed at 7.2, 70.9, -2.5 and ticked, the piece leaves a log at the floored position 7,
		// 70, -3; -2.5 floors to -3, not -2.
		piece.func_70107_b(7.2, 70.9, -2.5);
		piece.func_70071_h_();
		assertEquals(Blocks.field_196617_K, world.func_180495_p(new BlockPos(7, 70, -3)).func_177230_c());
		assertNull(world.func_73045_a(piece.func_145782_y()));
	}

	@Test
	void theClientFiresNothing() throws Exception {
		// join builds the client player in the client's own world, so the use below runs on the
		// client side.
		Host.join();
		var client = Minecraft.func_71410_x().field_71439_g;
		client.func_184611_a(Hand.MAIN_HAND, new ItemStack(LogPieceeItem.block));
		LogPieceeItem.block.func_77659_a(client.field_70170_p, client, Hand.MAIN_HAND);
		client.func_70071_h_();
		assertTrue(Host.all(client.field_70170_p, LogPieceeItem.ArrowCustomEntity.class).isEmpty());
		// After the tick the client player's func_184587_cr is true, while the server player's was
		// false after its tick.
		assertTrue(client.func_184587_cr());
	}
}
