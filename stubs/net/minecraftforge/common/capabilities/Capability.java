// Host stand-in written for this project.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public boolean isRegistered() {
		return registered;
	}
}
