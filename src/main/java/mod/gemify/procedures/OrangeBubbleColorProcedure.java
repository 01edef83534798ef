/*
 * Returns 1 when the entity's playerGem is padparadscha or orange sapphire, and 0 otherwise.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class OrangeBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Each branch repeats the capability lookup and falls back to a new PlayerVariables when
		// it is absent; the null check above must run first because the lookup needs a real
		// entity.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.PADPARADSCHA_GEM.get()) {
			return 1;
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.ORANGE_SAPPHIRE_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
