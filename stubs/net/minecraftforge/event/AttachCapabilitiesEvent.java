// Host stand-in written for this project.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends Event {
	private final Class<?> type;
	private final Object object;
	public final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<?> type, Object object) {
		this.type = type;
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}

	public java.lang.reflect.Type getGenericType() {
		return type;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (providers.putIfAbsent(key, provider) != null)
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
	}
}
