/*
 * Carries a key press from client to server and, once received, runs Power1PressedProcedure for
 * the sending player when the message type is 0. The payload is two ints, type and then pressedms.
 * registerMessage adds the codec and handler to the mod's channel during common setup, which must
 * happen before any message of this kind is sent.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.Power1PressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemPower1Message {
	int type, pressedms;

	public GemPower1Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public GemPower1Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Writes type before pressedms, the same order the FriendlyByteBuf constructor reads them back
	 * in; swapping either side would mix the two values.
	 */
	public static void buffer(GemPower1Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(GemPower1Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run on the network thread, and the packet is marked
		// handled at once, before the queued work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 does anything; any other value is accepted and ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			Power1PressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(GemPower1Message.class, GemPower1Message::buffer, GemPower1Message::new, GemPower1Message::handler);
	}
}
