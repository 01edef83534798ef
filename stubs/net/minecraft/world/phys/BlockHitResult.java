// Host stand-in written for this project.
package net.minecraft.world.phys;

public class BlockHitResult {
}
