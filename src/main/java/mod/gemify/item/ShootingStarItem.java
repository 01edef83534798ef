/*
 * Plain common item that stacks to 64 and has no behaviour of its own.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ShootingStarItem extends Item {
	public ShootingStarItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
