// Host stand-in written for this project.
package net.minecraft.world.entity.player;

public class Abilities {
}
