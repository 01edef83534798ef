/*
 * Returns 1 when the entity's stored gem is any of the ruby, bixbite or rutile items and 0
 * otherwise, and a null entity gives 0.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class RedBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Each check reads the capability again, and a missing capability falls back to a fresh
		// default PlayerVariables whose gem is compared instead.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.RUBY_GEM.get()) {
			return 1;
		}
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.BIXBITE_GEM.get()) {
			return 1;
		}
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.RUTILE_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
