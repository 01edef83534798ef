/*
 * Runs a ruby power when the entity's stored gem is the ruby item and its gem level is exactly 50:
 * it applies two mob effects and sets off an explosion at the given coordinates. Both checks read
 * the player-variables capability, and an entity without it is judged by a fresh default
 * PlayerVariables.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Power3PressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The level must equal 50 exactly, so 49 or 51 skips every effect.
		if (((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).playerGem
				.m_41720_() == GemifyModItems.RUBY_GEM.get())
				&& ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemLevel == 50)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 20, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 20, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// This is a strength 3 explosion with no source entity, made only when the
					// level's side check is false.
					_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.MOB);
				}
			}
		}
	}
}
