/*
 * A plain Item subclass of rare rarity that adds no behaviour beyond its constructor's properties.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WhiteEssenceItem extends Item {
	public WhiteEssenceItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}
}
