// Host stand-in written for this project.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.*;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName()).registered = true;
	}
}
