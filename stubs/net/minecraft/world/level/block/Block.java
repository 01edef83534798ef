// Host stand-in written for this project.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition definition = new StateDefinition(Map.of());
	private final BlockState defaultState = new BlockState(this, Map.of());
	public Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public StateDefinition m_49965_() {
		return definition;
	}

	/**
	 * Returns the field, null unless set; Minecraft looks up the block's item, falling back to
	 * air.
	 */
	public Item m_5456_() {
		return item;
	}

	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6861_(BlockState state, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
	}
}
