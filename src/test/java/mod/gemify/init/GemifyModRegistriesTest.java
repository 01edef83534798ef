/*
 * Checks the mod's registrations after a single shared load. Every public RegistryObject field in
 * the item, block, menu and sound holders must resolve. Each block's m_5456_ item must be
 * registered under the block's own id, and exactly 38 item keys may have gemify as their
 * m_135827_. Each creative tab's m_40786_ text and ordered contents are compared with expected
 * lists, and the bubble item must have all nine colour properties registered.
 */
package mod.gemify.init;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class GemifyModRegistriesTest {
	@BeforeAll
	static void load() {
		// JUnit runs this static method once before all tests of the class, so the tests share one
		// load and none of them resets it.
		Launcher.load();
	}

	@Test
	void everyEntryResolvesAndBlockItemsSitUnderTheirBlocksPath() throws Exception {
		// Only public fields are scanned, and field.get(null) needs them to be static. Values that
		// are not a RegistryObject are skipped, and the id is passed as the failure message so a
		// failing entry is named.
		for (Class<?> type : List.of(GemifyModItems.class, GemifyModBlocks.class, GemifyModMenus.class, GemifyModSounds.class))
			for (Field field : type.getFields())
				if (field.get(null) instanceof RegistryObject<?> entry)
					assertNotNull(entry.get(), entry.getId().toString());
		// A block with no item registered for it, or with one registered under another id, fails
		// here. The cast assumes every RegistryObject field in GemifyModBlocks holds a Block.
		for (Field field : GemifyModBlocks.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> block)
				assertEquals(block.getId(), ForgeRegistries.ITEMS.getKey(((Block) block.get()).m_5456_()));
		// The count covers every gemify item key, block items included, so adding or removing any
		// item means changing 38.
		assertEquals(38, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("gemify")).count());
	}

	@Test
	void tabsHoldTheirEntriesInOrderUnderTranslatedTitles() {
		assertTab(GemifyModTabs.GEM_TECH.get(), "Gem Tech", "injector_block drill_block gem_board");
		assertTab(GemifyModTabs.GEMIFY_MISC.get(), "Gemify Misc", "drained_block solid_drained_block shooting_star_block");
		assertTab(GemifyModTabs.GEM_CREATION.get(), "Gem Creation", "shooting_star white_essence yellow_essence blue_essence pink_essence gem_shard gem_tech_core");
		assertTab(GemifyModTabs.GEMSTONES.get(), "Gemstones", "pebble_gem ruby_gem sapphire_gem peridot_gem lapis_lazuli_gem bismuth_gem rutile_gem aquamarine_gem nephrite_gem emerald_gem"
				+ " snowflake_obsidian_gem prehnite_gem bixbite_gem larimar_gem moissanite_gem morganite_gem white_sapphire_gem padparadscha_gem purple_sapphire_gem"
				+ " green_sapphire_gem orange_sapphire_gem black_sapphire_gem gold_sapphire_gem pink_sapphire_gem");
	}

	private static void assertTab(CreativeModeTab tab, String title, String entries) {
		assertEquals(title, tab.m_40786_().getString());
		// Both sides are ordered lists, so order matters as well as membership, and a tab holding
		// a duplicate also fails. For example, "injector_block drill_block gem_board" becomes
		// gemify:injector_block, gemify:drill_block and gemify:gem_board, in that order.
		assertEquals(Arrays.stream(entries.split(" ")).map(path -> new ResourceLocation("gemify", path)).toList(),
				tab.m_260957_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());
	}

	@Test
	void bubbleCarriesTheNineColourProperties() {
		ItemStack bubble = new ItemStack(GemifyModItems.BUBBLE.get());
		// This only checks that each gemify:bubble_<colour> property exists. The value each one
		// returns is checked in GemifyModVariablesTest.assertColour.
		for (String colour : "red orange yellow lime green cyan lightblue blue purple".split(" "))
			assertNotNull(ItemProperties.m_117829_(bubble, new ResourceLocation("gemify:bubble_" + colour)), colour);
	}
}
