/*
 * A plain uncommon Item subclass with no behaviour of its own beyond its properties.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GemTechCoreItem extends Item {
	public GemTechCoreItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
