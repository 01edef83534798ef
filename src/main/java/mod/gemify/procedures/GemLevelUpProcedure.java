/*
 * Turns gem shards into gem progress: when the world flag isPlayerGem is on and slot 0 of the
 * player's open menu holds a GEM_SHARD, one shard is taken and gemXP rises by one. Every tenth
 * point rolls over into a gemLevel increase and plays the level-up sound, and at levels 10, 25 and
 * 50 a power-unlock message is sent. Apart from a null entity, which yields an empty string, the
 * method returns the current gemLevel as text, whether or not a shard was used.
 */
package mod.gemify.procedures;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GemLevelUpProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		// Slot 0 is read only when f_36096_ is a Supplier yielding a Map of slots; otherwise the
		// fallback stack f_41583_ is compared. A gemLevel of 50 or more stops further shards,
		// capping the level at 50.
		if ((GemifyModVariables.MapVariables.get(world).isPlayerGem) && ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == GemifyModItems.GEM_SHARD.get() && !((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GemifyModVariables.PlayerVariables())).gemLevel >= 50))) {
			// Consume one shard from slot 0 of the open menu
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			{
				// Values are re-read from the capability on every access, so this write must come
				// before the threshold check below, which then sees the new gemXP.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemXP + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gemXP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With gemXP at 9, one shard makes it 10, which passes > 9, resets it to 0 and raises
			// gemLevel, for example from 4 to 5, so each level takes ten shards.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemXP > 9) {
				{
					double _setval = 0;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gemXP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel + 1;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gemLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound plays at the given coordinates rather than at the entity; m_5776_
				// picks between the m_5594_ and m_7785_ calls, both at volume and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// These checks read the level just written, so each message fires only on the
				// level-up that lands exactly on 10, 25 or 50.
				if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel == 10) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A72Power One Unlocked"), false);
				}
				if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel == 25) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7ePower Two Unlocked"), false);
				}
				if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel == 50) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Power Three Unlocked"), false);
				}
			}
		}
		// The ##.## pattern drops a zero fraction, so a gemLevel of 12.0 is returned as "12".
		return new DecimalFormat("##.##").format((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel);
	}
}
