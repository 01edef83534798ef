/*
 * Registers four creative-mode tabs under the "gemify" namespace through one DeferredRegister,
 * each held in a RegistryObject whose supplier builds the tab when the register fires. Every tab
 * gets a Component from a key string, an icon supplier, an entries lambda and a search bar. The
 * entries lambdas list blocks from GemifyModBlocks and items from GemifyModItems, so those objects
 * must already be registered before any tab's icon or entries are asked for.
 */
package mod.gemify.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModTabs {
	/**
	 * This is the shared register for every tab below. Each field that follows adds one entry to
	 * it, so it must be initialised first, and Java's textual order of static fields makes sure it
	 * is.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "gemify");
	/**
	 * The icon and the entries are both lambdas, so GEM_BOARD and the other RegistryObjects are
	 * read only when the tab asks for them, not while this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> GEM_TECH = REGISTRY.register("gem_tech",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.gemify.gem_tech")).m_257737_(() -> new ItemStack(GemifyModBlocks.GEM_BOARD.get())).m_257501_((parameters, tabData) -> {
				// Blocks go through m_5456_() before being added, unlike the item entries further
				// down. The calls run in the order written, and that is the order tabData receives
				// them in.
				tabData.m_246326_(GemifyModBlocks.INJECTOR_BLOCK.get().m_5456_());
				tabData.m_246326_(GemifyModBlocks.DRILL_BLOCK.get().m_5456_());
				tabData.m_246326_(GemifyModBlocks.GEM_BOARD.get().m_5456_());
			})

					.withSearchBar().m_257652_());
	public static final RegistryObject<CreativeModeTab> GEMIFY_MISC = REGISTRY.register("gemify_misc",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.gemify.gemify_misc")).m_257737_(() -> new ItemStack(GemifyModBlocks.DRAINED_BLOCK.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(GemifyModBlocks.DRAINED_BLOCK.get().m_5456_());
				tabData.m_246326_(GemifyModBlocks.SOLID_DRAINED_BLOCK.get().m_5456_());
				tabData.m_246326_(GemifyModBlocks.SHOOTING_STAR_BLOCK.get().m_5456_());
			})

					.withSearchBar().m_257652_());
	/**
	 * This tab holds seven item entries. They are passed to tabData without the m_5456_() step
	 * because they come from GemifyModItems.
	 */
	public static final RegistryObject<CreativeModeTab> GEM_CREATION = REGISTRY.register("gem_creation",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.gemify.gem_creation")).m_257737_(() -> new ItemStack(GemifyModItems.SHOOTING_STAR.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(GemifyModItems.SHOOTING_STAR.get());
				tabData.m_246326_(GemifyModItems.WHITE_ESSENCE.get());
				tabData.m_246326_(GemifyModItems.YELLOW_ESSENCE.get());
				tabData.m_246326_(GemifyModItems.BLUE_ESSENCE.get());
				tabData.m_246326_(GemifyModItems.PINK_ESSENCE.get());
				tabData.m_246326_(GemifyModItems.GEM_SHARD.get());
				tabData.m_246326_(GemifyModItems.GEM_TECH_CORE.get());
			})

					.withSearchBar().m_257652_());
	/**
	 * This tab lists 24 gem items and uses RUBY_GEM as its icon, although PEBBLE_GEM is added
	 * first.
	 */
	public static final RegistryObject<CreativeModeTab> GEMSTONES = REGISTRY.register("gemstones",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.gemify.gemstones")).m_257737_(() -> new ItemStack(GemifyModItems.RUBY_GEM.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(GemifyModItems.PEBBLE_GEM.get());
				tabData.m_246326_(GemifyModItems.RUBY_GEM.get());
				tabData.m_246326_(GemifyModItems.SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.PERIDOT_GEM.get());
				tabData.m_246326_(GemifyModItems.LAPIS_LAZULI_GEM.get());
				tabData.m_246326_(GemifyModItems.BISMUTH_GEM.get());
				tabData.m_246326_(GemifyModItems.RUTILE_GEM.get());
				tabData.m_246326_(GemifyModItems.AQUAMARINE_GEM.get());
				tabData.m_246326_(GemifyModItems.NEPHRITE_GEM.get());
				tabData.m_246326_(GemifyModItems.EMERALD_GEM.get());
				tabData.m_246326_(GemifyModItems.SNOWFLAKE_OBSIDIAN_GEM.get());
				tabData.m_246326_(GemifyModItems.PREHNITE_GEM.get());
				tabData.m_246326_(GemifyModItems.BIXBITE_GEM.get());
				tabData.m_246326_(GemifyModItems.LARIMAR_GEM.get());
				tabData.m_246326_(GemifyModItems.MOISSANITE_GEM.get());
				tabData.m_246326_(GemifyModItems.MORGANITE_GEM.get());
				tabData.m_246326_(GemifyModItems.WHITE_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.PADPARADSCHA_GEM.get());
				tabData.m_246326_(GemifyModItems.PURPLE_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.GREEN_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.ORANGE_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.BLACK_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.GOLD_SAPPHIRE_GEM.get());
				tabData.m_246326_(GemifyModItems.PINK_SAPPHIRE_GEM.get());
			})

					.withSearchBar().m_257652_());
}
