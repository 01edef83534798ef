// Host stand-in written for this project.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component f_96539_;
	protected Font f_96547_ = new Font();
	/**
	 * The size is fixed here; vanilla sets it in init.
	 */
	public int f_96543_ = 427, f_96544_ = 240;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}
}
