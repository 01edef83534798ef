package mod.gemify.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Passes 50f and 1200f, ten and two hundred times DrainedBlockBlock's 5f and 6f.
 */
public class SolidDrainedBlockBlock extends Block {
	public SolidDrainedBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(50f, 1200f));
	}
}
