/*
 * Block entity that holds four item slots. It saves them under the "Inventory" key and returns
 * them as the item-handler capability for any facing, since the direction is not checked.
 */
package mod.gemify.block.entity;

import mod.gemify.init.GemifyModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class InjectorBlockBlockEntity extends BlockEntity {
	/**
	 * Four slots, indexed 0 to 3.
	 */
	private final ItemStackHandler stacks = new ItemStackHandler(4);
	/**
	 * A single lazy wrapper serves every capability request, so all callers see the same handler
	 * and the same stacks.
	 */
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> stacks);

	public InjectorBlockBlockEntity(BlockPos position, BlockState state) {
		super(GemifyModBlockEntities.INJECTOR_BLOCK.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A missing "Inventory" entry reads back as an empty compound tag.
		stacks.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// The same key is used when loading. Renaming it on only one side would drop the saved
		// items.
		compound.m_128365_("Inventory", stacks.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Only the item-handler capability is answered here; every other request goes to the
		// parent.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
