/*
 * Applies MobEffects.f_19607_ for 100 ticks at amplifier 3 to an entity whose playerGem is
 * RUBY_GEM and whose gemLevel is at least 10.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Power1PressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.RUBY_GEM.get()
				&& (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel >= 10) {
			// The effect is added only to a LivingEntity whose level has m_5776_ false; the level
			// 10 requirement matches the Power One threshold in GemLevelUpProcedure.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 3));
		}
	}
}
