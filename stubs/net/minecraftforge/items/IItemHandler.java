// Host stand-in written for this project.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);
}
