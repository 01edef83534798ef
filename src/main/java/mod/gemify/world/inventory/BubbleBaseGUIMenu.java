/*
 * Menu with one mod-owned slot, which the server fills with a BUBBLE item when the menu is built,
 * followed by the player's 27 main inventory slots and 9 hotbar slots. On close on the server,
 * whatever is in the mod slot is handed to the player's inventory and the slot emptied, so nothing
 * stays in the menu. get() exposes the mod slot by index to screens and callers.
 */
package mod.gemify.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.init.GemifyModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class BubbleBaseGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * One-slot handler created fresh for each menu and not stored anywhere else.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BubbleBaseGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GemifyModMenus.BUBBLE_BASE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Filled only when the world's m_5776_ is false.
		if (!this.world.m_5776_())
			internal.setStackInSlot(0, new ItemStack(GemifyModItems.BUBBLE.get()));
		// Added first, so the mod slot comes before the inventory slots and is key 0 in
		// customSlots.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 79, 35)));
		// Main inventory indexes 9 to 35, three rows of nine placed 18 pixels apart; for example,
		// si 2 and sj 8 give index 35 at (152, 120).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indexes 0 to 8 in one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		// On a ServerPlayer each internal stack goes to the player's inventory through
		// m_150109_().m_150079_, and then the slot is set empty so the same item is not handed out
		// twice.
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer) {
			for (int j = 0; j < internal.getSlots(); ++j) {
				playerIn.m_150109_().m_150079_(internal.getStackInSlot(j));
				internal.setStackInSlot(j, ItemStack.f_41583_);
			}
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
