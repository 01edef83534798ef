// Host stand-in written for this project.
package net.minecraft.client.gui;

public class Font {
}
