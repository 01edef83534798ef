/*
 * Carries a key press from client to server and, once received, runs Power2PressedProcedure for
 * the sending player when the message type is 0. Both ints are written and read in the same order,
 * type then pressedms. The codec and handler are added to the mod's channel during common setup.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.Power2PressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemPower2Message {
	int type, pressedms;

	public GemPower2Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public GemPower2Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Field order here must match the buffer constructor above, since the bytes carry no names.
	 */
	public static void buffer(GemPower2Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(GemPower2Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs as scheduled work rather than inside the network callback;
		// getSender() is the player the message came from.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Any type other than 0 is ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			Power2PressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(GemPower2Message.class, GemPower2Message::buffer, GemPower2Message::new, GemPower2Message::handler);
	}
}
