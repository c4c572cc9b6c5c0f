// Stand-in for Minecraft's ClientPlayerEntity: closing its screen closes the server-side container too, as the close packet does.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) {
		super(world);
	}

	@Override
	public void func_71053_j() {
		Minecraft mc = Minecraft.func_71410_x();
		ServerPlayerEntity server = mc.connectedPlayer();
		if (server != null)
			server.func_71128_l();
		super.func_71053_j();
		mc.func_147108_a(null);
	}
}
