// Host stand-in written for this project.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemProperties {
	public static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property);
		return property;
	}

	public static ClampedItemPropertyFunction m_117829_(ItemStack stack, ResourceLocation name) {
		// Looks only at per-item properties, while vanilla checks its generic properties first.
		return PROPERTIES.getOrDefault(stack.m_41720_(), Map.of()).get(name);
	}
}
