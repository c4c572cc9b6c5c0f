/*
 * Boots the mod through Launch.load, builds a server world with one player and connects the one
 * shared client to that player, so containers opened on the server show up as the client's current
 * screen. The other helpers drive that screen: open shows a container and renders it, render fails
 * on missing textures, press clicks buttons by label and buttons counts widgets. all lists a
 * world's entities of one class, and warnings collects what the mod logger writes while an action
 * runs. join must come first in a test, since the screen helpers read mc's screen and need a
 * connected client.
 */
package norsalor;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;
import standin.Launch;

/** Loads the mod as the launcher does and joins a server player, with the client of the same process. */
final class Host {
	/**
	 * The one instance func_71410_x hands out, so all tests share it; each join resets it through
	 * connect, which first closes any screen an earlier test left open.
	 */
	static final Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Each call builds a new server, world and player, so entities from an earlier call are not in
	 * the returned player's world; the start position 0, 64, 0 is what WorkersScreensTest expects
	 * the player to keep when nothing moves.
	 */
	static ServerPlayerEntity join() throws Exception {
		Launch.load();
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world);
		player.func_70107_b(0, 64, 0);
		world.func_217376_c(player);
		// Gives the client a new world and client player tied to this server player, after
		// clearing the screen.
		mc.connect(player);
		return player;
	}

	/** Opens a container for the player as the host does for any registered container type. */
	static void open(ServerPlayerEntity player, IContainerFactory<?> menu) {
		// createMenu ignores its inventory and player arguments apart from passing them on, and
		// hands the factory a fresh buffer filled by func_179255_a with the same position 0, 64, 0
		// given to openGui.
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("menu");
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
				return menu.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(0, 64, 0)));
			}
		}, new BlockPos(0, 64, 0));
		// Rendering right away makes every open also check the new screen's textures.
		render();
	}

	/** Renders the current screen; its texture must be in the mod's assets. */
	static void render() {
		// Throws NullPointerException when no screen is open; it passes a new MatrixStack and
		// three zeros.
		mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		// Any entry in the texture manager's missing collection fails the test, and the message
		// lists all of them.
		if (!mc.func_110434_K().missing.isEmpty())
			throw new AssertionError("missing textures " + mc.func_110434_K().missing);
	}

	/** Presses each button of the current screen with that label. */
	static void press(String label) {
		// Every button with the label is pressed, not only the first, and the count serves only to
		// fail when none matched; each widget is cast to Button, so a screen holding another kind
		// of widget throws ClassCastException.
		int pressed = 0;
		for (Object widget : mc.field_71462_r.func_231039_at__())
			if (((Button) widget).func_230458_i_().getString().equals(label)) {
				((Button) widget).func_230930_b_();
				pressed++;
			}
		if (pressed == 0)
			throw new AssertionError("no button " + label + " on " + mc.field_71462_r);
	}

	/**
	 * Counts every widget of the current screen, buttons or not; WorkersScreensTest expects 2 on
	 * the workers screen and 6 on the caller screen.
	 */
	static int buttons() {
		return mc.field_71462_r.func_231039_at__().size();
	}

	static <T extends Entity> List<T> all(World world, Class<T> type) {
		// The box reaching 1e7 each way from the origin stands for the whole world, so an entity
		// beyond it is not listed; null is passed as the last argument.
		return world.func_175647_a(type, new AxisAlignedBB(-1e7, -1e7, -1e7, 1e7, 1e7, 1e7), null);
	}

	/** The warnings the mod logs while the action runs. */
	static List<String> warnings(Runnable action) {
		// The cast to the core Logger only works when the mod's logger comes from log4j-core.
		// Setting the level to WARN keeps messages below WARN out of the list.
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) ExperimentalModMod.LOGGER;
		Configurator.setLevel(logger.getName(), Level.WARN);
		// The arguments give the appender no filter and no layout, and ignoreExceptions is true.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// log4j does not deliver events to an appender that was never started, so it must be
		// started before it is added.
		appender.start();
		logger.addAppender(appender);
		try {
			action.run();
		} finally {
			// Removed in finally, so a failing action does not leave the appender attached to the
			// shared logger for later tests.
			logger.removeAppender(appender);
		}
		return warnings;
	}
}
