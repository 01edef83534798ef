// Host stand-in written for this project.
package net.minecraft.nbt;

public interface Tag {
}
