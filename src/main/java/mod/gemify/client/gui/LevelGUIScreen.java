/*
 * Client screen for the level menu: a 176 by 166 grey panel with one extra line of text. The text
 * is produced each frame by the level-up procedure from the menu's world, position and player,
 * which the constructor copies from the menu.
 */
package mod.gemify.client.gui;

import mod.gemify.procedures.GemLevelUpProcedure;
import mod.gemify.world.inventory.LevelGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LevelGUIScreen extends AbstractContainerScreen<LevelGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public LevelGUIScreen(LevelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are copied once from the menu and never change. The text procedure always
		// sees the position and player the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Panel width and height in pixels. The parent uses them to place the panel and to
		// position the slots.
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Covers the panel rectangle with opaque grey.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		super.m_280003_(guiGraphics, mouseX, mouseY);
		// The procedure is called again on every frame, so its text stays current. The text is
		// drawn at 79, 20 relative to the panel, in dark grey 0xFF3C3C3C and without shadow.
		guiGraphics.m_280614_(this.f_96547_, GemLevelUpProcedure.execute(world, x, y, z, entity), 79, 20, -12829636, false);
	}
}
