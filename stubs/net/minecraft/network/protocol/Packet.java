// Host stand-in written for this project.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
