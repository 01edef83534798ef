/*
 * Crafts a shooting star block from four essences. The block entity at (x, y, z) must hold white,
 * yellow, blue and pink essence in slots 0 to 3, and a DRILL_BLOCK must sit directly below it.
 * When all of these match, SHOOTING_STAR_BLOCK is placed three blocks down and the four slots are
 * then set to f_41583_ where the handler allows it. If any check fails, nothing changes.
 */
package mod.gemify.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import mod.gemify.init.GemifyModBlocks;
import mod.gemify.init.GemifyModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InjectorBlockRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each anonymous helper reads one slot through the block entity's item handler capability;
		// the AtomicReference holds the result because a lambda cannot assign to a local variable.
		// A missing block entity or handler leaves the f_41583_ fallback in place. Only the item
		// of each slot is compared, never the count, so a stack of any size passes.
		if (((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41720_() == GemifyModItems.WHITE_ESSENCE.get()
				&& ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 1)).m_41720_() == GemifyModItems.YELLOW_ESSENCE.get()
						&& ((new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 2)).m_41720_() == GemifyModItems.BLUE_ESSENCE.get()
								&& ((new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 3)).m_41720_() == GemifyModItems.PINK_ESSENCE.get()
										&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == GemifyModBlocks.DRILL_BLOCK.get()))))) {
			{
				// The target is at y - 3, two blocks below the drill at y - 1, and whatever stands
				// there is replaced; y - 2 is not touched.
				BlockPos _pos = BlockPos.m_274561_(x, y - 3, z);
				BlockState _bs = GemifyModBlocks.SHOOTING_STAR_BLOCK.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// Carry over matching properties from the replaced block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Each property of the replaced state is matched to the shooting star block by
					// the result of m_61708_; when the lookup yields null the property is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the new property rejects throws and the exception is
							// swallowed, so that property keeps its default.
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The state written is the default state plus any carried-over values, and it is
				// placed before any slot is cleared.
				world.m_7731_(_pos, _bs, 3);
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// Each block re-fetches the block entity and clears one slot, replacing the whole
				// stack; a handler that is not IItemHandlerModifiable is left as it is.
				int slotid = 0;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(slotid, ItemStack.f_41583_);
					});
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int slotid = 1;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(slotid, ItemStack.f_41583_);
					});
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int slotid = 2;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(slotid, ItemStack.f_41583_);
					});
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int slotid = 3;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(slotid, ItemStack.f_41583_);
					});
			}
		}
	}
}
