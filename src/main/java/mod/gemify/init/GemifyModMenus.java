/*
 * Registers the four container menu types of the gemify namespace. Each type is built through
 * IForgeMenuType, so its menu constructor also receives the extra data buffer sent when the menu
 * opens. GemifyModScreens later links each of these types to a client screen.
 */
package mod.gemify.init;

import mod.gemify.world.inventory.BubbleBaseGUIMenu;
import mod.gemify.world.inventory.BubbleInvMenu;
import mod.gemify.world.inventory.InjectorGUIMenu;
import mod.gemify.world.inventory.LevelGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModMenus {
	/**
	 * The register must be declared before the entries, because they call REGISTRY.register during
	 * static initialization in textual order.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gemify");
	public static final RegistryObject<MenuType<InjectorGUIMenu>> INJECTOR_GUI = REGISTRY.register("injector_gui", () -> IForgeMenuType.create(InjectorGUIMenu::new));
	public static final RegistryObject<MenuType<LevelGUIMenu>> LEVEL_GUI = REGISTRY.register("level_gui", () -> IForgeMenuType.create(LevelGUIMenu::new));
	public static final RegistryObject<MenuType<BubbleBaseGUIMenu>> BUBBLE_BASE_GUI = REGISTRY.register("bubble_base_gui", () -> IForgeMenuType.create(BubbleBaseGUIMenu::new));
	public static final RegistryObject<MenuType<BubbleInvMenu>> BUBBLE_INV = REGISTRY.register("bubble_inv", () -> IForgeMenuType.create(BubbleInvMenu::new));
}
