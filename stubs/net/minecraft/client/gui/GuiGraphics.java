// Host stand-in written for this project.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
		drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " #" + Integer.toHexString(colour));
	}

	public int m_280614_(Font font, String text, int x, int y, int colour, boolean shadow) {
		drawn.add(text);
		// Advances six per character instead of measuring with the font as vanilla does.
		return x + text.length() * 6;
	}
}
