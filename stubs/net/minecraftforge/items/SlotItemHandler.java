// Host stand-in written for this project.
package net.minecraftforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
	}

	/**
	 * Splits the slot's stack in place, where Forge calls the handler's extractItem.
	 */
	public ItemStack m_6201_(int amount) {
		ItemStack part = m_7993_().m_41620_(amount);
		m_5852_(m_7993_().m_41619_() ? ItemStack.f_41583_ : m_7993_());
		return part;
	}
}
