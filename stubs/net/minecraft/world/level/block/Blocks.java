// Host stand-in written for this project.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50330_ = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5, 6));
}
