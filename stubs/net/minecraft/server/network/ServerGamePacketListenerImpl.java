// Host stand-in written for this project.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9829_(Packet<?> packet) {
		// Only appends to sent; Minecraft sends the packet over the connection.
		sent.add(packet);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
	}
}
