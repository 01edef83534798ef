// Host stand-in written for this project.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class IForgeRegistry<T> {
	public static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new java.util.IdentityHashMap<>();
	final ResourceKey<? extends Registry<T>> key;

	IForgeRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		return (IForgeRegistry<T>) BY_KEY.get(key);
	}

	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
	}

	public T getValue(ResourceLocation id) {
		// Unknown ids give null here, even for registries Forge defaults, such as items, which
		// give air.
		return entries.get(id);
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return entries.containsKey(id);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return key;
	}
}
