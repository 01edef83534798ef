// Host stand-in written for this project.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
