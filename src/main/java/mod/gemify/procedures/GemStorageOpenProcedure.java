/*
 * Moves an entity between three fixed level keys (Level.f_46428_, f_46429_, f_46430_) and the
 * gemify:poofed_dimension storage level. It keeps per-entity return data in
 * PLAYER_VARIABLES_CAPABILITY and acts only when the world's map variables have isPlayerGem set
 * and isPoofed clear. On entry it stores a 0, 1 or 2 code in previousDimension plus the
 * playerBefore coordinates, and sends a ServerPlayer to the storage level. From the second visit
 * on, it places the entity at the playerStorage coordinates. On exit it records playerStorage,
 * sets hasBeenToPoofBefore and sends the entity back to the level and playerBefore coordinates
 * chosen by previousDimension, so each entry relies on what the last exit wrote.
 */
package mod.gemify.procedures;

import mod.gemify.network.GemifyModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder: the only member is the static execute, and everything it remembers lives in
 * the entity capability and the world map variables.
 */
public class GemStorageOpenProcedure {
	/**
	 * The world argument is only used to look up MapVariables; every level and position change
	 * goes through the entity itself.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any variable is read or written.
		if (entity == null)
			return;
		// Both flags come from world-wide MapVariables rather than the entity, so the gate is the
		// same for every caller in that world; an entity in any level other than the four keys
		// tested below falls through every arm and nothing changes.
		if (GemifyModVariables.MapVariables.get(world).isPlayerGem && !GemifyModVariables.MapVariables.get(world).isPoofed) {
			// This starting value is never read on the entry arms; each exit arm assigns
			// destinationType before using it.
			ResourceKey<Level> destinationType = Level.f_46428_;
			// previousDimension: 0 = overworld, 1 = nether, 2 = end
			if ((entity.m_9236_().m_46472_()) == Level.f_46428_) {
				{
					// Entry from f_46428_ records code 0. Each field gets its own ifPresent plus
					// syncPlayerVariables call, so this arm syncs four times; if the capability is
					// absent, ifPresent skips every write silently, yet the transfer below still
					// runs.
					double _setval = 0;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.previousDimension = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Source coordinates are captured here, before any transfer, and are the exact
					// values the exit path later restores.
					double _setval = entity.m_20185_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a ServerPlayer is sent to another level, and only when the m_5776_ check on
				// its current level is false; any other entity just gets the capability writes
				// and, further down, the m_6021_ call with storage coordinates.
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
					// The storage key is rebuilt from the same resource string on every call and
					// in every arm.
					ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("gemify:poofed_dimension"));
					if (_serverPlayer.m_9236_().m_46472_() == dimension)
						return;
					// The lookup goes through f_8924_ and can give null when no level is
					// registered under the key; then no packets are sent and the player stays
					// where it is.
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(dimension);
					if (nextLevel != null) {
						// This game event packet, built from f_132157_ and 0.0F, is sent before
						// the level change.
						_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						// The transfer reuses the player's current X/Y/Z and its m_146908_ and
						// m_146909_ values, so on a first visit the player arrives at the same
						// coordinates it left, e.g. (100, 70, 200) in the source level becomes
						// (100, 70, 200) in storage.
						_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						// After the level change, the abilities and every active MobEffectInstance
						// are resent, one ClientboundUpdateMobEffectPacket per effect, keyed by
						// m_19879_.
						_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance effect : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
						// Level event 1032 is sent at BlockPos.f_121853_ with data 0 and the flag
						// false, as the last packet of the transfer.
						_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Return to the last spot inside the storage dimension, if there is one
				if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).hasBeenToPoofBefore) {
					// Only true after a prior exit has saved storage coordinates. If that exit
					// saved (10, 64, -5), the entity goes there rather than to the arrival point.
					// Each orElse builds a fresh PlayerVariables when the capability is missing,
					// so that fallback's field values are what gets read.
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ);
					// m_6021_ above applies to any entity; a ServerPlayer also gets the same
					// coordinates, plus its m_146908_ and m_146909_ values, through its f_8906_
					// connection.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ, entity.m_146908_(), entity.m_146909_());
				}
			} else if ((entity.m_9236_().m_46472_()) == Level.f_46429_) {
				{
					// Entry from f_46429_ is the same sequence as the first arm, but records code
					// 1 so the exit path can select this key again.
					double _setval = 1;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.previousDimension = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20185_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same storage-level transfer as the first arm, with the same null-lookup skip.
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
					ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("gemify:poofed_dimension"));
					if (_serverPlayer.m_9236_().m_46472_() == dimension)
						return;
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(dimension);
					if (nextLevel != null) {
						_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance effect : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
						_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Same storage-coordinate reuse as the first arm, gated by hasBeenToPoofBefore.
				if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).hasBeenToPoofBefore) {
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ, entity.m_146908_(), entity.m_146909_());
				}
			} else if ((entity.m_9236_().m_46472_()) == Level.f_46430_) {
				{
					// Entry from f_46430_ records code 2; apart from that value the sequence is
					// identical to the other two entry arms.
					double _setval = 2;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.previousDimension = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20185_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBeforeZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same storage-level transfer and packet order as the other entry arms.
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
					ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("gemify:poofed_dimension"));
					if (_serverPlayer.m_9236_().m_46472_() == dimension)
						return;
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(dimension);
					if (nextLevel != null) {
						_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
						_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance effect : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
						_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Same storage-coordinate reuse once an exit has set hasBeenToPoofBefore.
				if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).hasBeenToPoofBefore) {
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerStorageZ, entity.m_146908_(), entity.m_146909_());
				}
			} else if ((entity.m_9236_().m_46472_()) == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("gemify:poofed_dimension"))) {
				// Leaving storage: remember the spot here, then go back to where the player came from
				{
					// Storage coordinates must be read before anything moves the entity; the
					// m_6021_ call below overwrites the position, so reading them later would save
					// the return spot instead.
					double _setval = entity.m_20185_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerStorageX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerStorageY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerStorageZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// previousDimension is a double compared exactly with 0, 1 and 2. Any other value
				// still saves the storage coordinates but leaves the entity in place and
				// hasBeenToPoofBefore unchanged.
				if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).previousDimension == 0) {
					{
						// The flag is set before the transfer is tried, so even if the level
						// lookup fails, the next entry uses the storage coordinates just recorded.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasBeenToPoofBefore = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Code 0 maps back to f_46428_, matching the value written by the first entry
					// arm.
					destinationType = Level.f_46428_;
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						// A null result skips the level change, but the position calls after this
						// block still run.
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance effect : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Source coordinates are applied after the level change, e.g. entering from
					// (100, 70, 200) brings the entity back to exactly (100, 70, 200) in the
					// restored level.
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ);
					// The ServerPlayer connection receives the same playerBefore coordinates with
					// the player's m_146908_ and m_146909_ values.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ, entity.m_146908_(), entity.m_146909_());
				} else if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).previousDimension == 1) {
					{
						// Same flag write as the code 0 arm, here for a return to f_46429_.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasBeenToPoofBefore = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Code 1 maps back to f_46429_, matching the second entry arm.
					destinationType = Level.f_46429_;
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance effect : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Restores the coordinates captured when the entity left f_46429_.
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ, entity.m_146908_(), entity.m_146909_());
				} else if (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).previousDimension == 2) {
					{
						// Same flag write, for a return to f_46430_.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasBeenToPoofBefore = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Code 2 maps back to f_46430_, matching the third entry arm.
					destinationType = Level.f_46430_;
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance effect : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Restores the coordinates captured when the entity left f_46430_, after the
					// level change above.
					entity.m_6021_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
							entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeX,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeY,
								entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables()).playerBeforeZ, entity.m_146908_(), entity.m_146909_());
				}
			}
		}
	}
}
