// Host stand-in written for this project.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class Minecraft {
	/**
	 * The instance is created eagerly; vanilla sets it when the client is constructed.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public MinecraftServer singleplayerServer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ServerPlayer localServerPlayer() {
		return singleplayerServer == null || singleplayerServer.players.isEmpty() ? null : singleplayerServer.players.get(0);
	}
}
