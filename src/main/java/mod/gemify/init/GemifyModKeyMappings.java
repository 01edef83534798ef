/*
 * Defines five client key bindings that each act once per press. When a binding becomes pressed,
 * it sends its message to the server and also runs that message's press action locally for the
 * client player with the same arguments. The mod-bus handler registers the bindings with the game.
 * A game-bus tick listener calls one method on every binding while a certain field of the client
 * instance is null.
 */
package mod.gemify.init;

import mod.gemify.GemifyMod;
import mod.gemify.network.BubbleMakerMessage;
import mod.gemify.network.GemInventoryMessage;
import mod.gemify.network.GemPower1Message;
import mod.gemify.network.GemPower2Message;
import mod.gemify.network.GemPower3Message;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GemifyModKeyMappings {
	/**
	 * The number is the binding's default key code, and the misc category groups it in the
	 * controls list. Each anonymous binding has its own isDownOld, so the five bindings track
	 * their previous states independently.
	 */
	public static final KeyMapping GEM_INVENTORY = new KeyMapping("key.gemify.gem_inventory", 89, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The action fires only on a rising edge. A key held across calls with true, true,
			// true triggers once. A call with false resets isDownOld, so the next press fires
			// again.
			if (isDownOld != isDown && isDown) {
				// The message goes to the server first, then pressAction runs on the client, so
				// both sides act on the same press. The two zeros are passed unchanged to both.
				GemifyMod.PACKET_HANDLER.sendToServer(new GemInventoryMessage(0, 0));
				GemInventoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GEM_POWER_1 = new KeyMapping("key.gemify.gem_power_1", 82, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GemifyMod.PACKET_HANDLER.sendToServer(new GemPower1Message(0, 0));
				GemPower1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GEM_POWER_2 = new KeyMapping("key.gemify.gem_power_2", 90, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GemifyMod.PACKET_HANDLER.sendToServer(new GemPower2Message(0, 0));
				GemPower2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GEM_POWER_3 = new KeyMapping("key.gemify.gem_power_3", 86, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GemifyMod.PACKET_HANDLER.sendToServer(new GemPower3Message(0, 0));
				GemPower3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BUBBLE_MAKER = new KeyMapping("key.gemify.bubble_maker", 66, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GemifyMod.PACKET_HANDLER.sendToServer(new BubbleMakerMessage(0, 0));
				BubbleMakerMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * A binding left out of this list never appears in the controls and never reaches the press
	 * hook above.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(GEM_INVENTORY);
		event.register(GEM_POWER_1);
		event.register(GEM_POWER_2);
		event.register(GEM_POWER_3);
		event.register(BUBBLE_MAKER);
	}

	/**
	 * This nested class subscribes to the default game bus rather than the mod bus, because client
	 * tick events are posted on the game bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The tick phase is never checked, so when the condition holds, these calls happen in
			// both the start and end phases of each client tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				GEM_INVENTORY.m_90859_();
				GEM_POWER_1.m_90859_();
				GEM_POWER_2.m_90859_();
				GEM_POWER_3.m_90859_();
				BUBBLE_MAKER.m_90859_();
			}
		}
	}
}
