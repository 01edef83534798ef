// Host stand-in written for this project.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class Items {
	public static final Item f_41852_ = new BlockItem(Blocks.f_50016_, new Item.Properties());
}
