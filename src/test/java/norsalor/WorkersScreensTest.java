/*
 * Drives the workers screens by their button labels. The workers screen leads to the caller and
 * summoner windows, and one press on the summoner adds one miner, one chopper and one hunter. The
 * caller brings each kind of worker to the player or sends the player to it. When the named worker
 * is absent, the player stays where join put it.
 */
package norsalor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import norsalor.entity.ChopperEntity;
import norsalor.entity.HunterEntity;
import norsalor.entity.MinerEntity;
import norsalor.gui.WcGui;
import norsalor.gui.WcGuiWindow;
import norsalor.gui.WorkersGUIGui;
import norsalor.gui.WorkersGUIGuiWindow;
import norsalor.gui.WsuGui;
import norsalor.gui.WsuGuiWindow;

class WorkersScreensTest {
	/**
	 * x is the first argument of func_70107_b, and it is the coordinate that func_226277_ct_
	 * reports in the checks below.
	 */
	private static Entity place(World world, EntityType<?> type, double x) {
		Entity worker = type.func_200721_a(world);
		worker.func_70107_b(x, 64, 0);
		world.func_217376_c(worker);
		return worker;
	}

	@Test
	void workersGuiOpensTheCallerAndTheSummoner() throws Exception {
		ServerPlayerEntity player = Host.join();
		Host.open(player, WorkersGUIGui.GuiContainerMod::new);
		assertTrue(Host.mc.field_71462_r instanceof WorkersGUIGuiWindow);
		// Exactly two widgets, the two buttons pressed below.
		assertEquals(2, Host.buttons());
		Host.press("Workers Caller");
		assertTrue(Host.mc.field_71462_r instanceof WcGuiWindow);
		// The press also switched the server container, not only the client window.
		assertTrue(player.field_71070_bA instanceof WcGui.GuiContainerMod);
		// Reopened because the first press left the caller window showing.
		Host.open(player, WorkersGUIGui.GuiContainerMod::new);
		Host.press("Workers Summoner");
		assertTrue(Host.mc.field_71462_r instanceof WsuGuiWindow);
	}

	@Test
	void eachSummonAddsOneWorkerOfItsType() throws Exception {
		ServerPlayerEntity player = Host.join();
		// Moved to 5, 70, -3; the summoned miner's 5 matches the player's, so it appears where the
		// player stands.
		player.func_70107_b(5, 70, -3);
		Host.open(player, WsuGui.GuiContainerMod::new);
		// One press yields one of each worker type, all counted in the player's world.
		Host.press("Summon !");
		assertEquals(1, Host.all(player.field_70170_p, MinerEntity.CustomEntity.class).size());
		assertEquals(5, Host.all(player.field_70170_p, MinerEntity.CustomEntity.class).get(0).func_226277_ct_());
		assertEquals(1, Host.all(player.field_70170_p, ChopperEntity.CustomEntity.class).size());
		assertEquals(1, Host.all(player.field_70170_p, HunterEntity.CustomEntity.class).size());
	}

	@Test
	void callerTeleportsWorkersAndPlayer() throws Exception {
		ServerPlayerEntity player = Host.join();
		World world = player.field_70170_p;
		Host.open(player, WcGui.GuiContainerMod::new);
		// Six buttons: three bring a worker to the player and three send the player to a worker.
		assertEquals(6, Host.buttons());
		// Workers at 20, -30 and 40 so that every move shows; the player stands at 0 from join.
		Entity miner = place(world, MinerEntity.entity, 20), chopper = place(world, ChopperEntity.entity, -30), hunter = place(world, HunterEntity.entity, 40);
		Host.press("Teleport Miner To You");
		assertEquals(0, miner.func_226277_ct_());
		Host.press("Teleport Chopper To You");
		assertEquals(0, chopper.func_226277_ct_());
		Host.press("Teleport Hunter To You");
		assertEquals(0, hunter.func_226277_ct_());
		// The workers go back to their old spots because the first three presses brought them all
		// to 0.
		miner.func_70107_b(20, 64, 0);
		chopper.func_70107_b(-30, 64, 0);
		hunter.func_70107_b(40, 64, 0);
		Host.press("Teleport To Miner");
		assertEquals(20, player.func_226277_ct_());
		Host.press("Teleport To Chopper");
		assertEquals(-30, player.func_226277_ct_());
		Host.press("Teleport To Hunter");
		assertEquals(40, player.func_226277_ct_());
	}

	@Test
	void withNoWorkerNothingMoves() throws Exception {
		// Only a miner exists, so the hunter and chopper buttons move nobody, and the player keeps
		// the 0 and 64 from join.
		ServerPlayerEntity player = Host.join();
		Host.open(player, WcGui.GuiContainerMod::new);
		place(player.field_70170_p, MinerEntity.entity, 20);
		Host.press("Teleport To Hunter");
		Host.press("Teleport Chopper To You");
		assertEquals(0, player.func_226277_ct_());
		assertEquals(64, player.func_226278_cu_());
	}
}
