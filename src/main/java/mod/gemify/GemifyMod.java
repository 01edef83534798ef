/*
 * Entry point of the gemify mod. The constructor attaches each deferred registry (sounds, blocks,
 * block entities, items, tabs, menus) to the mod event bus, and the class also owns the single
 * network channel. Message classes register themselves during common setup through
 * addNetworkMessage. Each call takes the next id from a shared counter, so message ids follow the
 * order of the calls.
 */
package mod.gemify;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModBlockEntities;
import mod.gemify.init.GemifyModBlocks;
import mod.gemify.init.GemifyModItems;
import mod.gemify.init.GemifyModMenus;
import mod.gemify.init.GemifyModSounds;
import mod.gemify.init.GemifyModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("gemify")
public class GemifyMod {
	public static final String MODID = "gemify";

	public GemifyMod() {
		// The registries only take effect once they are attached to this bus. Any registry left
		// out here never fires, and its RegistryObjects stay empty.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GemifyModSounds.REGISTRY.register(bus);
		GemifyModBlocks.REGISTRY.register(bus);
		GemifyModBlockEntities.REGISTRY.register(bus);
		GemifyModItems.REGISTRY.register(bus);
		GemifyModTabs.REGISTRY.register(bus);
		GemifyModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Every side reports the protocol string "1". The two equals checks reject any peer whose
	 * channel reports a different string, so changing the constant splits compatibility.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This counter is shared by all messages and advanced only by addNetworkMessage.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The id is used before it is incremented, so the first message gets 0 and the second gets
		// 1. Client and server must register messages in the same order for the ids to match.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
