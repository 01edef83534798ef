/*
 * Applies class-based attribute values to an entity, but only while the world-wide isPlayerGem map
 * flag is set; playerClass 1 and 2 each pass 40 to m_22100_ on f_22276_ plus one class-specific
 * value.
 */
package mod.gemify.procedures;

import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class EnhancedConditionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((GemifyModVariables.MapVariables.get(world).isPlayerGem)) {
			// Class 1 also sets 3 on f_22281_ and class 2 sets 6 on f_22284_; any other
			// playerClass leaves the attributes untouched.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerClass == 1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(3);
			} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerClass == 2) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(6);
			}
		}
	}
}
