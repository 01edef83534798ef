// Host stand-in written for this project.
package net.minecraftforge.fml;

import com.google.gson.*;
import io.netty.buffer.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.advancements.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Launcher {
	private static final List<Path> roots = new ArrayList<>();
	private static final List<IEventBus> modBuses = new ArrayList<>();
	public static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		load();
		for (IForgeRegistry<?> registry : IForgeRegistry.BY_KEY.values())
			for (ResourceLocation id : registry.getKeys())
				if (!id.m_135827_().equals("minecraft"))
					System.out.println(registry.getRegistryKey().m_135782_().m_135815_() + " " + id);
		for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getKeys().stream().map(ForgeRegistries.CREATIVE_MODE_TABS::getValue).toList())
			System.out.println("tab " + ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + " \"" + tab.m_40786_().getString() + "\": "
					+ tab.m_260957_().stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))).toList());
		for (KeyMapping key : RegisterKeyMappingsEvent.MAPPINGS)
			System.out.println("key " + key.m_90860_() + " \"" + Component.m_237115_(key.m_90860_()).getString() + "\" = " + (char) key.key);
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		for (MenuType<?> type : MenuScreens.SCREENS.keySet()) {
			AbstractContainerMenu menu = type.create(0, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.f_121853_));
			System.out.println("menu " + ForgeRegistries.MENU_TYPES.getKey(type) + " -> " + MenuScreens.create(type, menu, player.m_150109_(), Component.m_237113_("")).getClass().getName());
		}
	}

	public static synchronized void load() {
		if (!roots.isEmpty())
			return;
		try {
			registerVanilla();
			for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml")))
				loadMod(Paths.get(url.toURI()).getParent().getParent());
			for (IForgeRegistry<?> registry : IForgeRegistry.BY_KEY.values())
				postToMods(new RegisterEvent(registry));
			postToMods(new RegisterCapabilitiesEvent());
			postToMods(new FMLCommonSetupEvent());
			postToMods(new FMLClientSetupEvent());
			postToMods(new RegisterKeyMappingsEvent());
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		startServer(new CompoundTag());
		logIn(new CompoundTag());
	}

	private static void registerVanilla() {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		ForgeRegistries.BLOCKS.register(new ResourceLocation("redstone_block"), Blocks.f_50330_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("entity.player.levelup"), SoundEvent.m_262824_(new ResourceLocation("entity.player.levelup")));
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("strength"), MobEffects.f_19600_);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("resistance"), MobEffects.f_19606_);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("fire_resistance"), MobEffects.f_19607_);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("generic.max_health"), Attributes.f_22276_);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("generic.attack_damage"), Attributes.f_22281_);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("generic.armor"), Attributes.f_22284_);
	}

	private static void loadMod(Path root) throws Exception {
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + root);
		Path lang = root.resolve("assets/" + modId.group(1) + "/lang/en_us.json");
		if (Files.exists(lang))
			try (Reader reader = Files.newBufferedReader(lang)) {
				JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> Language.STRINGS.put(e.getKey(), e.getValue().getAsString()));
			}
		IEventBus modBus = new IEventBus();
		new FMLJavaModLoadingContext(modBus);
		Class<?> modClass = null;
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
			Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (mod != null && mod.value().equals(modId.group(1)))
				modClass = type;
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId.group(1) + "\") class in " + root);
		modClass.getDeclaredConstructor().newInstance();
		roots.add(root);
		modBuses.add(modBus);
	}

	private static void postToMods(Event event) {
		for (IEventBus bus : modBuses)
			bus.post(event);
		if (event instanceof ParallelDispatchEvent setup)
			setup.work.forEach(Runnable::run);
	}

	public static MinecraftServer startServer(CompoundTag disk) {
		List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));
		Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
		for (Path root : roots)
			try (Stream<Path> files = Files.walk(root.resolve("data"))) {
				for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
					Path relative = root.resolve("data").relativize(file);
					ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", ""));
					if (relative.getName(1).toString().equals("dimension"))
						dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, id));
					else if (relative.getName(1).toString().equals("advancements"))
						try (Reader reader = Files.newBufferedReader(file)) {
							JsonObject criteria = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria");
							advancements.put(id, new Advancement(id, new ArrayList<>(criteria.keySet())));
						}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the data of " + root, e);
			}
		server = new MinecraftServer(disk, dimensions, new ServerAdvancementManager(advancements));
		Minecraft.m_91087_().singleplayerServer = server;
		return server;
	}

	public static ServerPlayer logIn(CompoundTag capabilities) {
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_));
		player.deserializeCaps(capabilities);
		Minecraft client = Minecraft.m_91087_();
		client.f_91074_ = new LocalPlayer(new ClientLevel(Level.f_46428_));
		client.f_91080_ = null;
		server.players.clear();
		server.players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static ServerPlayer freshWorld() {
		load();
		startServer(new CompoundTag());
		return logIn(new CompoundTag());
	}

	public static ServerPlayer player() {
		return server.players.get(0);
	}

	public static ServerPlayer respawn() {
		ServerPlayer old = player();
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(old.m_8963_()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		server.players.set(0, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		for (ServerPlayer player : List.copyOf(server.players))
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	public static void useItem(ServerPlayer player) {
		player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	public static void useBlock(ServerPlayer player, BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	public static void closeContainer() {
		player().m_6915_();
		Minecraft.m_91087_().f_91074_.m_6915_();
		Minecraft.m_91087_().f_91080_ = null;
	}

	public static List<String> renderScreen() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}
}
