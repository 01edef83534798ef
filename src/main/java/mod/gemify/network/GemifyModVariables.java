/*
 * Keeps two kinds of mod state and mirrors them to clients: per-player PlayerVariables held in a
 * capability on each Player, and world-wide MapVariables held as saved data. The server sends
 * copies as NBT-backed messages, PlayerVariablesSyncMessage to one player and SavedDataSyncMessage
 * to one or all players. Client handlers write those into the local player's capability or the
 * static clientSide copy. The messages and the capability are registered on the mod bus at
 * startup, while login, respawn, dimension-change and clone handlers on the game bus keep the
 * copies current.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemifyModVariables {
	/**
	 * Both sync messages must be on the channel before syncAll or syncData can send them.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		GemifyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type; PLAYER_VARIABLES_CAPABILITY below is
		// obtained from CapabilityManager for the same type.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncAll(event.getEntity());
		}

		/**
		 * Sends the player's own variables first and then the shared map variables. If the
		 * capability is absent, a fresh PlayerVariables with default values is sent instead. Both
		 * sends act only on a ServerPlayer, so a client-side player gets nothing.
		 */
		private static void syncAll(Player entity) {
			entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entity);
			if (entity instanceof ServerPlayer player)
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Copies by writing the old entity's variables to NBT and reading them into the new
			// one, so the clone gets its own object. If the old entity lacks the capability,
			// defaults are copied; if the new one lacks it, nothing is copied.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Name the saved data is stored and looked up under in get().
		 */
		public static final String DATA_NAME = "gemify_mapvars";
		public boolean isPlayerGem = false;
		public boolean isPoofed = false;

		/**
		 * Builds an instance from a stored tag; get() passes this as the loader.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			isPlayerGem = nbt.m_128471_("isPlayerGem");
			isPoofed = nbt.m_128471_("isPoofed");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("isPlayerGem", isPlayerGem);
			nbt.m_128379_("isPoofed", isPoofed);
			return nbt;
		}

		/**
		 * Marks the data through m_77762_, then broadcasts to every connected player only from a
		 * Level whose m_5776_ is false. Call it after changing a field so both storage and clients
		 * see the change.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client-side copy, overwritten only by SavedDataSyncMessage; get() returns it for any
		 * world that is not a ServerLevelAccessor.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// The lookup goes through Level.f_46428_ whatever world was passed, so every server
			// level shares one instance. That instance is loaded with load() or created by the
			// constructor the first time it is used.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		/**
		 * Tag snapshot written into a new CompoundTag when the message is built, so field changes
		 * made afterwards are not carried.
		 */
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the message arrived on the client; only then is clientSide
				// overwritten.
				if (context.getSender() == null)
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Handle used for all lookups of player variables here and in the procedures; the provider
	 * answers only for this exact instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player entity gets its own provider, and so its own PlayerVariables, under the
			// id gemify:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("gemify", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the single PlayerVariables so that each getCapability call hands out the same
		 * object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Saving and loading the entity delegate to writeNBT and readNBT, so the keys there
			// are also the stored format.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults are the empty stack f_41583_ and zero or false for the rest. Callers using
		 * orElse(new PlayerVariables()) see these values when the capability is absent.
		 */
		public ItemStack playerGem = ItemStack.f_41583_;
		public double gemXP = 0;
		public double gemLevel = 0;
		public double playerClass = 0;
		public double previousDimension = 0;
		public double playerBeforeX = 0;
		public double playerBeforeY = 0;
		public double playerBeforeZ = 0;
		public double playerStorageX = 0;
		public double playerStorageY = 0;
		public double playerStorageZ = 0;
		public boolean hasBeenToPoofBefore = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent anything, and the message holds its own copy, so later
			// edits need another sync.
			if (entity instanceof ServerPlayer serverPlayer)
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each key here must match the one readNBT reads. A field left out of either method is not
		 * saved, synced or carried across a clone.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("playerGem", playerGem.m_41739_(new CompoundTag()));
			nbt.m_128347_("gemXP", gemXP);
			nbt.m_128347_("gemLevel", gemLevel);
			nbt.m_128347_("playerClass", playerClass);
			nbt.m_128347_("previousDimension", previousDimension);
			nbt.m_128347_("playerBeforeX", playerBeforeX);
			nbt.m_128347_("playerBeforeY", playerBeforeY);
			nbt.m_128347_("playerBeforeZ", playerBeforeZ);
			nbt.m_128347_("playerStorageX", playerStorageX);
			nbt.m_128347_("playerStorageY", playerStorageY);
			nbt.m_128347_("playerStorageZ", playerStorageZ);
			nbt.m_128379_("hasBeenToPoofBefore", hasBeenToPoofBefore);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			playerGem = ItemStack.m_41712_(nbt.m_128469_("playerGem"));
			gemXP = nbt.m_128459_("gemXP");
			gemLevel = nbt.m_128459_("gemLevel");
			playerClass = nbt.m_128459_("playerClass");
			previousDimension = nbt.m_128459_("previousDimension");
			playerBeforeX = nbt.m_128459_("playerBeforeX");
			playerBeforeY = nbt.m_128459_("playerBeforeY");
			playerBeforeZ = nbt.m_128459_("playerBeforeZ");
			playerStorageX = nbt.m_128459_("playerStorageX");
			playerStorageY = nbt.m_128459_("playerStorageY");
			playerStorageZ = nbt.m_128459_("playerStorageZ");
			hasBeenToPoofBefore = nbt.m_128471_("hasBeenToPoofBefore");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Own PlayerVariables instance, filled by copying, so the message never shares the
		 * caller's object.
		 */
		private final PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Copies through an NBT round trip; changes to the source after this call are not
			// sent.
			this.data.readNBT(data.writeNBT());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs only on the client, where the sender is null, and writes into the
				// capability of the player at Minecraft.m_91087_().f_91074_. If that capability is
				// absent, the values go into a throwaway object.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}

