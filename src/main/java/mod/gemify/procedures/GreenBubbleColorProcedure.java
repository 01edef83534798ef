/*
 * Returns 1 when the entity's playerGem matches peridot, emerald, nephrite or green sapphire, and
 * 0 otherwise or for a null entity.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class GreenBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Every branch returns the same value, so their order only sets how many capability
		// lookups run; each lookup falls back to a new PlayerVariables when the capability is
		// absent.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.PERIDOT_GEM.get()) {
			return 1;
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.EMERALD_GEM.get()) {
			return 1;
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.NEPHRITE_GEM.get()) {
			return 1;
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.GREEN_SAPPHIRE_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
