/*
 * Registers three sound events in the gemify namespace. Each event is created from a location
 * identical to its registry name, so the mod's sound definitions must list send, pop and bubbled
 * under these same names.
 */
package mod.gemify.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "gemify");
	/**
	 * The location matches the register name. If the two diverged, the registry entry and the
	 * event's own location would name different ids.
	 */
	public static final RegistryObject<SoundEvent> SEND = REGISTRY.register("send", () -> SoundEvent.m_262824_(new ResourceLocation("gemify", "send")));
	public static final RegistryObject<SoundEvent> POP = REGISTRY.register("pop", () -> SoundEvent.m_262824_(new ResourceLocation("gemify", "pop")));
	public static final RegistryObject<SoundEvent> BUBBLED = REGISTRY.register("bubbled", () -> SoundEvent.m_262824_(new ResourceLocation("gemify", "bubbled")));
}
