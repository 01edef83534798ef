/*
 * Returns 1 when the entity's playerGem yields SAPPHIRE_GEM or LAPIS_LAZULI_GEM through m_41720_,
 * and 0 otherwise, including for a null entity.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class BlueBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// If the capability is absent, the check reads a fresh PlayerVariables instead, so the
		// lookup itself never fails.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.SAPPHIRE_GEM.get()) {
			return 1;
		} else if((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.LAPIS_LAZULI_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
