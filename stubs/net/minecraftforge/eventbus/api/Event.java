// Host stand-in written for this project.
package net.minecraftforge.eventbus.api;

public class Event {
	public java.lang.reflect.Type getGenericType() {
		return null;
	}
}
