/*
 * During client setup, links each menu type from GemifyModMenus to the screen class the client
 * builds for it. The work goes through enqueueWork so the screen table is written on the main
 * thread. A menu type without a line here gets no screen from this file.
 */
package mod.gemify.init;

import mod.gemify.client.gui.BubbleBaseGUIScreen;
import mod.gemify.client.gui.BubbleInvScreen;
import mod.gemify.client.gui.InjectorGUIScreen;
import mod.gemify.client.gui.LevelGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GemifyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// Calling get() works at this point because registries are filled before the client
			// setup event fires.
			MenuScreens.m_96206_(GemifyModMenus.INJECTOR_GUI.get(), InjectorGUIScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.LEVEL_GUI.get(), LevelGUIScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.BUBBLE_BASE_GUI.get(), BubbleBaseGUIScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.BUBBLE_INV.get(), BubbleInvScreen::new);
		});
	}
}
