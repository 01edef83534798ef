/*
 * Gives effect f_19600_ for 100 ticks at amplifier 3 to an entity whose player variables record a
 * RUBY_GEM and a gemLevel of at least 25.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Power2PressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability the defaults fail both checks (empty stack, level 0). For
		// example, gemLevel 24 does nothing and 25 applies the effect.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.RUBY_GEM.get()
				&& (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel >= 25) {
			// Applied only when the entity's level has m_5776_ false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 3));
		}
	}
}
