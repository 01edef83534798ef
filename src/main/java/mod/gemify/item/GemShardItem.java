/*
 * An uncommon item whose properties also carry a FoodProperties value built with 0 and 0f, and
 * which passes 16 to m_41487_.
 */
package mod.gemify.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GemShardItem extends Item {
	public GemShardItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_())
						.m_38767_()));
	}
}
