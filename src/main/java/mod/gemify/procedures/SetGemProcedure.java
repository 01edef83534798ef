/*
 * Binds a gem once per world. While the world's isPlayerGem flag is false, it stores the held
 * stack as the entity's gem, removes a matching item from a player's inventory and grants the
 * gemify:gemify advancement criteria to a server player. It then sets and syncs the flag, so later
 * calls return at once. A ruby gem also sets playerClass to 1 and runs EnhancedConditionProcedure.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SetGemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!GemifyModVariables.MapVariables.get(world).isPlayerGem) {
			{
				// A non-living entity stores the fallback ItemStack.f_41583_. The stored value
				// comes from m_41777_ on the held stack and is taken before the inventory call
				// below.
				final ItemStack _setval = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_().m_41777_() : ItemStack.f_41583_);
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerGem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_);
				// The predicate compares only the item, so any stack of the same item matches, and
				// the count argument is 1.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("gemify:gemify"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Progress that is already complete is left alone; otherwise each remaining
				// criterion is awarded.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				GemifyModVariables.MapVariables.get(world).isPlayerGem = true;
				GemifyModVariables.MapVariables.get(world).syncData(world);
			}
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
					.m_41720_() == GemifyModItems.RUBY_GEM.get()) {
				{
					double _setval = 1;
					entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerClass = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				EnhancedConditionProcedure.execute(world, entity);
			}
		}
	}
}
