// Host stand-in written for this project.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
