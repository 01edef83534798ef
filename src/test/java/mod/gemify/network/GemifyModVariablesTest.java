/*
 * Drives the gem choice through Launcher in a fresh world for each test. choose puts a gem in
 * inventory slot 0 and uses it, and the tests then read the PlayerVariables capability, the
 * level's MapVariables and two player attributes. The ruby is bound once and later choices change
 * nothing; a sapphire sets the gem but no class. The client player's copy of the gem must drive
 * exactly one of the bubble's nine colour properties. Finally the variables must survive NBT, a
 * new log-in, a respawn and a server save.
 */
package mod.gemify.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mod.gemify.init.GemifyModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Launcher;

class GemifyModVariablesTest {
	private ServerPlayer player;

	@BeforeEach
	void freshWorld() {
		// Each test starts from the player that Launcher.freshWorld returns. The bubble test also
		// calls this in the middle of the test to reset the world between gems.
		player = Launcher.freshWorld();
	}

	static GemifyModVariables.PlayerVariables vars(Entity entity) {
		// This gives null instead of throwing when the capability is absent, so callers that read
		// a field fail with a NullPointerException.
		return entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void choose(ServerPlayer player, Item gem) {
		// Slot 0 is overwritten, so any stack already there is lost before Launcher.useItem runs.
		player.m_150109_().m_6836_(0, new ItemStack(gem));
		Launcher.useItem(player);
	}

	@Test
	void choosingTheRubyBindsItOnceAndStrengthensThePlayer() {
		choose(player, GemifyModItems.RUBY_GEM.get());
		assertSame(GemifyModItems.RUBY_GEM.get(), vars(player).playerGem.m_41720_());
		assertTrue(player.m_150109_().m_36056_().m_41619_());
		assertTrue(player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("gemify:gemify"))).m_8193_());
		assertTrue(GemifyModVariables.MapVariables.get(player.m_9236_()).isPlayerGem);
		// The ruby gives class 1 and raises f_22276_ to 40. In aSapphireSetsTheGemButNoClass the
		// sapphire leaves class 0 and f_22276_ at 20.
		assertEquals(1, vars(player).playerClass);
		assertEquals(40, player.m_21051_(Attributes.f_22276_).m_22135_());
		assertEquals(3, player.m_21051_(Attributes.f_22281_).m_22135_());
		// A second choice must not rebind the player: playerGem stays the ruby, and the stack read
		// through m_36056_ still holds the sapphire.
		choose(player, GemifyModItems.SAPPHIRE_GEM.get());
		assertSame(GemifyModItems.RUBY_GEM.get(), vars(player).playerGem.m_41720_());
		assertSame(GemifyModItems.SAPPHIRE_GEM.get(), player.m_150109_().m_36056_().m_41720_());
	}

	@Test
	void aSapphireSetsTheGemButNoClass() {
		choose(player, GemifyModItems.SAPPHIRE_GEM.get());
		assertSame(GemifyModItems.SAPPHIRE_GEM.get(), vars(player).playerGem.m_41720_());
		assertEquals(0, vars(player).playerClass);
		assertEquals(20, player.m_21051_(Attributes.f_22276_).m_22135_());
	}

	@Test
	void bubbleColoursFollowTheClientCopyOfTheGem() {
		// The expected colour "none" matches no property, so all nine properties must read 0, both
		// before any choice and with a null entity.
		assertColour(Minecraft.m_91087_().f_91074_, "none");
		assertColour(null, "none");
		// Map.of has no fixed iteration order. Each gem therefore gets its own fresh world, so no
		// check depends on the gem before it.
		for (Map.Entry<Item, String> gem : Map.of(GemifyModItems.RUBY_GEM.get(), "red", GemifyModItems.AQUAMARINE_GEM.get(), "lightblue", GemifyModItems.EMERALD_GEM.get(), "green",
				GemifyModItems.BISMUTH_GEM.get(), "cyan", GemifyModItems.GOLD_SAPPHIRE_GEM.get(), "yellow").entrySet()) {
			freshWorld();
			choose(player, gem.getKey());
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			// The gem must appear on the LocalPlayer's capability, not only on the ServerPlayer's.
			assertSame(gem.getKey(), vars(client).playerGem.m_41720_());
			assertColour(client, gem.getValue());
		}
	}

	private static void assertColour(LocalPlayer client, String colour) {
		ItemStack bubble = new ItemStack(GemifyModItems.BUBBLE.get());
		// Exactly one property, the one named by colour, must read 1 and the other eight must read
		// 0. For example, with aquamarine only bubble_lightblue gives 1. m_141951_ clamps to the
		// range 0 to 1, so a raw value above 1 still counts as 1. A null client passes a null
		// level too.
		for (String property : "red orange yellow lime green cyan lightblue blue purple".split(" "))
			assertEquals(property.equals(colour) ? 1 : 0, ItemProperties.m_117829_(bubble, new ResourceLocation("gemify:bubble_" + property)).m_141951_(bubble,
					client == null ? null : (ClientLevel) client.m_9236_(), client, 0), colour + " " + property);
	}

	@Test
	void variablesAreKeptThroughSavesAndRespawn() {
		choose(player, GemifyModItems.RUBY_GEM.get());
		// These values differ from the defaults, so a field that is not saved and restored would
		// come back changed and break the NBT equality below.
		vars(player).gemLevel = 7;
		vars(player).hasBeenToPoofBefore = true;
		CompoundTag saved = vars(player).writeNBT();
		// Logging back in with the serialized capabilities, and then respawning, must each
		// reproduce exactly the saved NBT.
		player = Launcher.logIn(player.serializeCaps());
		assertEquals(saved, vars(player).writeNBT());
		player = Launcher.respawn();
		assertEquals(saved, vars(player).writeNBT());
		// After saveAll and a restart, the isPlayerGem flag set by the ruby choice must still be
		// true in the Level.f_46428_ level.
		Launcher.startServer(Launcher.server.saveAll());
		assertTrue(GemifyModVariables.MapVariables.get(Launcher.server.m_129880_(Level.f_46428_)).isPlayerGem);
	}
}
