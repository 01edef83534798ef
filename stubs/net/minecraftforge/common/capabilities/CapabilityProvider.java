// Host stand-in written for this project.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class CapabilityProvider implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> attached = new LinkedHashMap<>();

	protected void gatherCapabilities(Class<?> type) {
		AttachCapabilitiesEvent<?> event = new AttachCapabilitiesEvent<>(type, this);
		MinecraftForge.EVENT_BUS.post(event);
		attached.putAll(event.providers);
	}

	/**
	 * Nothing here is ever invalidated; Forge returns empty once the caps are invalidated.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap.isRegistered())
			for (ICapabilityProvider provider : attached.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	@SuppressWarnings("unchecked")
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		attached.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s)
				tag.m_128365_(id.toString(), ((ICapabilitySerializable<Tag>) s).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag tag) {
		attached.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s && tag.m_128441_(id.toString()))
				((ICapabilitySerializable<Tag>) s).deserializeNBT(tag.m_128469_(id.toString()));
		});
	}
}
