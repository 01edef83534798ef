// Host stand-in written for this project.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, PLAYERS
}
