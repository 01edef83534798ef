/*
 * Declares the items of the gemify namespace through one deferred register. Plain items come from
 * their own item classes. The block helper wraps blocks registered elsewhere in a BlockItem whose
 * name comes from the block's id. Every entry is a supplier that runs later, when the register
 * fires, so no item is built when the class loads. On the client, a setup handler then attaches
 * nine color properties to the bubble item. Each property is worked out on every render by a
 * procedure that receives the renderer's entity argument.
 */
package mod.gemify.init;

import mod.gemify.item.AquamarineGemItem;
import mod.gemify.item.BismuthGemItem;
import mod.gemify.item.BixbiteGemItem;
import mod.gemify.item.BlackSapphireGemItem;
import mod.gemify.item.BlueEssenceItem;
import mod.gemify.item.BubbleItem;
import mod.gemify.item.EmeraldGemItem;
import mod.gemify.item.GemShardItem;
import mod.gemify.item.GemTechCoreItem;
import mod.gemify.item.GoldSapphireGemItem;
import mod.gemify.item.GreenSapphireGemItem;
import mod.gemify.item.LapisLazuliGemItem;
import mod.gemify.item.LarimarGemItem;
import mod.gemify.item.MoissaniteGemItem;
import mod.gemify.item.MorganiteGemItem;
import mod.gemify.item.NephriteGemItem;
import mod.gemify.item.OrangeSapphireGemItem;
import mod.gemify.item.PadparadschaGemItem;
import mod.gemify.item.PebbleGemItem;
import mod.gemify.item.PeridotGemItem;
import mod.gemify.item.PinkEssenceItem;
import mod.gemify.item.PinkSapphireGemItem;
import mod.gemify.item.PrehniteGemItem;
import mod.gemify.item.PurpleSapphireGemItem;
import mod.gemify.item.RubyGemItem;
import mod.gemify.item.RutileGemItem;
import mod.gemify.item.SapphireGemItem;
import mod.gemify.item.ShootingStarItem;
import mod.gemify.item.SnowflakeObsidianGemItem;
import mod.gemify.item.WhiteEssenceItem;
import mod.gemify.item.WhiteSapphireGemItem;
import mod.gemify.item.YellowEssenceItem;
import mod.gemify.procedures.BlueBubbleColorProcedure;
import mod.gemify.procedures.CyanBubbleColorProcedure;
import mod.gemify.procedures.GreenBubbleColorProcedure;
import mod.gemify.procedures.LightBlueBubbleColorProcedure;
import mod.gemify.procedures.LimeBubbleColorProcedure;
import mod.gemify.procedures.OrangeBubbleColorProcedure;
import mod.gemify.procedures.PurpleBubbleColorProcedure;
import mod.gemify.procedures.RedBubbleColorProcedure;
import mod.gemify.procedures.YellowBubbleColorProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class is subscribed on the mod bus for the client dist only, so clientLoad runs only during
 * client setup. The annotation controls event subscription only, so common code can still read the
 * static registry fields.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GemifyModItems {
	/**
	 * This field must come first. Java runs static initializers in the order they appear, so any
	 * field below that calls REGISTRY.register would find a null register if this line moved
	 * lower.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gemify");
	/**
	 * Block items and plain items are mixed in one register. Names must be unique within the
	 * namespace, and the register rejects a repeated name.
	 */
	public static final RegistryObject<Item> DRAINED_BLOCK = block(GemifyModBlocks.DRAINED_BLOCK);
	/**
	 * The lambda is only stored here. The item constructor runs when the registry event calls the
	 * supplier, not when this field is initialized.
	 */
	public static final RegistryObject<Item> SHOOTING_STAR = REGISTRY.register("shooting_star", () -> new ShootingStarItem());
	public static final RegistryObject<Item> RUBY_GEM = REGISTRY.register("ruby_gem", () -> new RubyGemItem());
	public static final RegistryObject<Item> SOLID_DRAINED_BLOCK = block(GemifyModBlocks.SOLID_DRAINED_BLOCK);
	public static final RegistryObject<Item> WHITE_ESSENCE = REGISTRY.register("white_essence", () -> new WhiteEssenceItem());
	public static final RegistryObject<Item> YELLOW_ESSENCE = REGISTRY.register("yellow_essence", () -> new YellowEssenceItem());
	public static final RegistryObject<Item> BLUE_ESSENCE = REGISTRY.register("blue_essence", () -> new BlueEssenceItem());
	public static final RegistryObject<Item> PINK_ESSENCE = REGISTRY.register("pink_essence", () -> new PinkEssenceItem());
	public static final RegistryObject<Item> INJECTOR_BLOCK = block(GemifyModBlocks.INJECTOR_BLOCK);
	public static final RegistryObject<Item> SHOOTING_STAR_BLOCK = block(GemifyModBlocks.SHOOTING_STAR_BLOCK);
	public static final RegistryObject<Item> GEM_SHARD = REGISTRY.register("gem_shard", () -> new GemShardItem());
	public static final RegistryObject<Item> GEM_BOARD = block(GemifyModBlocks.GEM_BOARD);
	public static final RegistryObject<Item> GEM_TECH_CORE = REGISTRY.register("gem_tech_core", () -> new GemTechCoreItem());
	public static final RegistryObject<Item> DRILL_BLOCK = block(GemifyModBlocks.DRILL_BLOCK);
	public static final RegistryObject<Item> SAPPHIRE_GEM = REGISTRY.register("sapphire_gem", () -> new SapphireGemItem());
	public static final RegistryObject<Item> AQUAMARINE_GEM = REGISTRY.register("aquamarine_gem", () -> new AquamarineGemItem());
	public static final RegistryObject<Item> BISMUTH_GEM = REGISTRY.register("bismuth_gem", () -> new BismuthGemItem());
	public static final RegistryObject<Item> BIXBITE_GEM = REGISTRY.register("bixbite_gem", () -> new BixbiteGemItem());
	public static final RegistryObject<Item> EMERALD_GEM = REGISTRY.register("emerald_gem", () -> new EmeraldGemItem());
	public static final RegistryObject<Item> LAPIS_LAZULI_GEM = REGISTRY.register("lapis_lazuli_gem", () -> new LapisLazuliGemItem());
	public static final RegistryObject<Item> LARIMAR_GEM = REGISTRY.register("larimar_gem", () -> new LarimarGemItem());
	public static final RegistryObject<Item> MOISSANITE_GEM = REGISTRY.register("moissanite_gem", () -> new MoissaniteGemItem());
	public static final RegistryObject<Item> MORGANITE_GEM = REGISTRY.register("morganite_gem", () -> new MorganiteGemItem());
	public static final RegistryObject<Item> NEPHRITE_GEM = REGISTRY.register("nephrite_gem", () -> new NephriteGemItem());
	public static final RegistryObject<Item> SNOWFLAKE_OBSIDIAN_GEM = REGISTRY.register("snowflake_obsidian_gem", () -> new SnowflakeObsidianGemItem());
	public static final RegistryObject<Item> PEBBLE_GEM = REGISTRY.register("pebble_gem", () -> new PebbleGemItem());
	public static final RegistryObject<Item> PERIDOT_GEM = REGISTRY.register("peridot_gem", () -> new PeridotGemItem());
	public static final RegistryObject<Item> PREHNITE_GEM = REGISTRY.register("prehnite_gem", () -> new PrehniteGemItem());
	public static final RegistryObject<Item> RUTILE_GEM = REGISTRY.register("rutile_gem", () -> new RutileGemItem());
	/**
	 * clientLoad attaches its model properties to this item, so renaming or removing it breaks
	 * those nine registrations.
	 */
	public static final RegistryObject<Item> BUBBLE = REGISTRY.register("bubble", () -> new BubbleItem());
	public static final RegistryObject<Item> WHITE_SAPPHIRE_GEM = REGISTRY.register("white_sapphire_gem", () -> new WhiteSapphireGemItem());
	public static final RegistryObject<Item> PADPARADSCHA_GEM = REGISTRY.register("padparadscha_gem", () -> new PadparadschaGemItem());
	public static final RegistryObject<Item> PURPLE_SAPPHIRE_GEM = REGISTRY.register("purple_sapphire_gem", () -> new PurpleSapphireGemItem());
	public static final RegistryObject<Item> GREEN_SAPPHIRE_GEM = REGISTRY.register("green_sapphire_gem", () -> new GreenSapphireGemItem());
	public static final RegistryObject<Item> ORANGE_SAPPHIRE_GEM = REGISTRY.register("orange_sapphire_gem", () -> new OrangeSapphireGemItem());
	public static final RegistryObject<Item> BLACK_SAPPHIRE_GEM = REGISTRY.register("black_sapphire_gem", () -> new BlackSapphireGemItem());
	public static final RegistryObject<Item> GOLD_SAPPHIRE_GEM = REGISTRY.register("gold_sapphire_gem", () -> new GoldSapphireGemItem());
	public static final RegistryObject<Item> PINK_SAPPHIRE_GEM = REGISTRY.register("pink_sapphire_gem", () -> new PinkSapphireGemItem());
	/**
	 * Builds a plain BlockItem with default properties for the given block entry. The item name is
	 * read from the block's id right away, which works because a RegistryObject carries its id
	 * before the block exists. block.get() stays inside the supplier, so it is only resolved when
	 * items are registered, and blocks are registered before items. For example, DRILL_BLOCK gets
	 * an item whose path matches the block's path.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup can be dispatched off the main thread, so enqueueWork defers these writes
		// to the shared property table until they can run on the main thread.
		event.enqueueWork(() -> {
			// The property is recomputed whenever a bubble stack renders. The procedure's numeric
			// result is cast to float, and item model overrides can compare it to predicate
			// thresholds under the name gemify:bubble_red. The stack, level and int arguments are
			// ignored, so only the entity decides the value.
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_red"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) RedBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_orange"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) OrangeBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_yellow"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) YellowBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_lime"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) LimeBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_green"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GreenBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_cyan"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CyanBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_lightblue"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) LightBlueBubbleColorProcedure.execute(entity));
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_blue"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) BlueBubbleColorProcedure.execute(entity));
			// All nine properties have the same shape. A new color needs its own procedure, a line
			// like this under a new name, and a model that refers to that name.
			ItemProperties.register(BUBBLE.get(), new ResourceLocation("gemify:bubble_purple"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PurpleBubbleColorProcedure.execute(entity));
		});
	}
}
