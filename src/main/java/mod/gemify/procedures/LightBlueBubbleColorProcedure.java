/*
 * Returns 1 when the entity's playerGem matches aquamarine or larimar, and 0 otherwise, including
 * for a null entity.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class LightBlueBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A missing capability is read as a new PlayerVariables, so this check runs even without
		// stored data.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.AQUAMARINE_GEM.get()) {
			return 1;
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.LARIMAR_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
