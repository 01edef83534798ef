// Host stand-in written for this project.
package net.minecraftforge.network;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = player.containerCounter = player.containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		Minecraft client = Minecraft.m_91087_();
		// Skips the packet Forge sends and builds the client menu and screen directly, only for
		// the local player.
		if (client.localServerPlayer() == player) {
			AbstractContainerMenu clientMenu = menu.m_6772_().create(id, client.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			client.f_91074_.f_36096_ = clientMenu;
			client.f_91080_ = MenuScreens.create(menu.m_6772_(), clientMenu, client.f_91074_.m_150109_(), provider.m_5446_());
		}
	}
}
