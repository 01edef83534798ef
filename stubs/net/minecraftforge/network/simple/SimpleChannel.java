// Host stand-in written for this project.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byId = new HashMap<>();
	public final List<String> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Message<M> message = new Message<>(index, encoder, decoder, handler);
		if (byId.putIfAbsent(index, message) != null)
			throw new IllegalArgumentException("Duplicate message id " + index + " on " + name);
		byType.put(type, message);
	}

	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().localServerPlayer());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer client = Minecraft.m_91087_().localServerPlayer();
		// Only the local server player is tested, so other targeted players receive nothing.
		if (client != null && target.players().test(client))
			deliver(message, null);
	}

	/**
	 * Encodes, reads the id back, decodes and handles in this process instead of sending over the
	 * connection as Forge does.
	 */
	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		Message<M> out = (Message<M>) byType.get(message.getClass());
		out.encoder.accept(message, buffer.writeInt(out.id));
		Message<Object> in = (Message<Object>) byId.get(buffer.readInt());
		Object decoded = in.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		in.handler.accept(decoded, () -> context);
		sent.add(name + " " + message.getClass().getSimpleName() + (sender != null ? " to server" : " to client"));
	}
}
