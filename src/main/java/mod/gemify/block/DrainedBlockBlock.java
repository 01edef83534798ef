/*
 * Plain block with no custom behaviour, built with hardness 5 and explosion resistance 6.
 */
package mod.gemify.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DrainedBlockBlock extends Block {
	public DrainedBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f));
	}
}
