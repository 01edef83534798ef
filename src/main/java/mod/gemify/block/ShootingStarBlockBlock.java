package mod.gemify.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain block that passes 3f and 10f and has no behaviour of its own.
 */
public class ShootingStarBlockBlock extends Block {
	public ShootingStarBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 10f));
	}
}
