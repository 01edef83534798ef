/*
 * Drives the mod's key mappings as a player would and checks their effects. The storage key moves
 * between a dimension and gemify:poofed_dimension, keeping separate return points. The three power
 * keys need a ruby and a minimum gemLevel, and the bubble key opens the bubble base screen, whose
 * item ends up in the inventory. Each test starts from Launcher.freshWorld().
 */
package mod.gemify.init;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mod.gemify.client.gui.BubbleBaseGUIScreen;
import mod.gemify.network.GemifyModVariables;
import mod.gemify.world.inventory.BubbleBaseGUIMenu;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Launcher;

class GemifyModKeyMappingsTest {
	private ServerPlayer player;

	@BeforeEach
	void freshWorld() {
		player = Launcher.freshWorld();
	}

	private static void press(KeyMapping key) {
		// A full press is key down followed by key up.
		key.m_7249_(true);
		key.m_7249_(false);
	}

	/**
	 * Uses the gem in inventory slot 0 before setting gemLevel, so the level is set after whatever
	 * using the gem does to the variables.
	 */
	private void chooseRubyAtLevel(double level) {
		player.m_150109_().m_6836_(0, new ItemStack(GemifyModItems.RUBY_GEM.get()));
		Launcher.useItem(player);
		player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.gemLevel = level);
	}

	private void assertAt(ResourceKey<Level> dimension, double x, double y, double z) {
		assertSame(dimension, player.m_9236_().m_46472_());
		// Coordinates must match exactly, not within a tolerance.
		assertArrayEquals(new double[] { x, y, z }, new double[] { player.m_20185_(), player.m_20186_(), player.m_20189_() });
	}

	private void assertEffect(MobEffect effect, int amplifier) {
		MobEffectInstance instance = player.m_21124_(effect);
		// Every power checked here is expected to last 100 ticks.
		assertEquals(100, instance.m_19557_());
		assertEquals(amplifier, instance.m_19564_());
	}

	@Test
	void gemStorageKeyGoesToStorageAndBack() {
		// Finds the storage dimension by its id string; orElseThrow fails the test if it is not
		// loaded.
		ResourceKey<Level> storage = player.f_8924_.levels.keySet().stream().filter(key -> key.m_135782_().toString().equals("gemify:poofed_dimension")).findFirst().orElseThrow();
		player.m_6021_(100, 70, -20);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		// Without a chosen gem the key leaves the player where they were.
		assertAt(Level.f_46428_, 100, 70, -20);
		chooseRubyAtLevel(0);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		assertAt(storage, 100, 70, -20);
		player.m_6021_(5, 64, 5);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		// Returning lands where the player left, (100, 70, -20), not where they stood in storage.
		assertAt(Level.f_46428_, 100, 70, -20);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		// Entering again restores the last storage position, (5, 64, 5).
		assertAt(storage, 5, 64, 5);
		player.m_8999_(player.f_8924_.m_129880_(Level.f_46429_), 1, 2, 3, 0, 0);
		player.m_6021_(7, 8, 9);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		press(GemifyModKeyMappings.GEM_INVENTORY);
		// Starting from f_46429_, the round trip ends back there at (7, 8, 9), so the return
		// dimension is whichever one the player left.
		assertAt(Level.f_46429_, 7, 8, 9);
	}

	@Test
	void powerOneNeedsARubyAtLevelTen() {
		chooseRubyAtLevel(9);
		press(GemifyModKeyMappings.GEM_POWER_1);
		assertTrue(player.m_21220_().isEmpty());
		// The ruby is used again before the level is set to 10.
		chooseRubyAtLevel(10);
		press(GemifyModKeyMappings.GEM_POWER_1);
		assertEffect(MobEffects.f_19607_, 3);
		freshWorld();
		// A sapphire at the same level gives no effect, so power 1 also depends on the gem chosen.
		player.m_150109_().m_6836_(0, new ItemStack(GemifyModItems.SAPPHIRE_GEM.get()));
		Launcher.useItem(player);
		player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.gemLevel = 10);
		press(GemifyModKeyMappings.GEM_POWER_1);
		assertTrue(player.m_21220_().isEmpty());
	}

	@Test
	void powerTwoNeedsLevelTwentyFive() {
		// Level 24 fails and 25 passes, matching the gemLevel >= 25 check in
		// Power2PressedProcedure.
		chooseRubyAtLevel(24);
		press(GemifyModKeyMappings.GEM_POWER_2);
		assertTrue(player.m_21220_().isEmpty());
		chooseRubyAtLevel(25);
		press(GemifyModKeyMappings.GEM_POWER_2);
		assertEffect(MobEffects.f_19600_, 3);
	}

	@Test
	void powerThreeNeedsExactlyLevelFifty() {
		player.m_6021_(4, 65, 6);
		chooseRubyAtLevel(49);
		press(GemifyModKeyMappings.GEM_POWER_3);
		assertTrue(player.m_21220_().isEmpty());
		// At 50 both effects use amplifier 20, and one explosion of power 3.0 is recorded at the
		// position set at the start.
		chooseRubyAtLevel(50);
		press(GemifyModKeyMappings.GEM_POWER_3);
		assertEffect(MobEffects.f_19606_, 20);
		assertEffect(MobEffects.f_19607_, 20);
		assertEquals(java.util.List.of("power 3.0 at (4.0, 65.0, 6.0) MOB"), player.m_9236_().explosions);
	}

	@Test
	void bubbleMakerKeyOpensTheBubbleBaseHoldingABubbleThatIsKept() {
		press(GemifyModKeyMappings.BUBBLE_MAKER);
		assertInstanceOf(BubbleBaseGUIScreen.class, Minecraft.m_91087_().f_91080_);
		assertSame(GemifyModItems.BUBBLE.get(), ((BubbleBaseGUIMenu) player.f_36096_).get().get(0).m_7993_().m_41720_());
		// Closing the menu must move the bubble into inventory slot 0 through the menu's close
		// handler.
		Launcher.closeContainer();
		assertSame(GemifyModItems.BUBBLE.get(), player.m_150109_().m_8020_(0).m_41720_());
	}
}
