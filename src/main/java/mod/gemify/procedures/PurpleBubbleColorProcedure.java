/*
 * Returns 1 when the entity's stored gem is the purple sapphire item and 0 otherwise, including
 * for a null entity. An entity without the capability falls back to a default PlayerVariables.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;

public class PurpleBubbleColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.PURPLE_SAPPHIRE_GEM.get()) {
			return 1;
		}
		return 0;
	}
}
