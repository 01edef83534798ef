// Host stand-in written for this project.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	public CompoundTag serializeNBT() {
		// Items are keyed by slot number here, where Forge writes a list of tags that each hold a
		// Slot.
		CompoundTag items = new CompoundTag();
		for (int i = 0; i < stacks.length; i++)
			if (!stacks[i].m_41619_())
				items.m_128365_(String.valueOf(i), stacks[i].m_41739_(new CompoundTag()));
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", stacks.length);
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		stacks = new ItemStack[tag.m_128451_("Size")];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = ItemStack.m_41712_(tag.m_128469_("Items").m_128469_(String.valueOf(i)));
	}
}
