// Host stand-in written for this project.
package net.minecraft.core;

public interface Registry<T> {
}
