// Host stand-in written for this project.
package net.minecraft.world.entity.player;

import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return m_8020_(f_35977_);
	}

	/**
	 * With max 0 this removes and returns nothing, whereas Minecraft counts matches; with -1 it
	 * removes nothing, whereas Minecraft removes all.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = 0;
		for (Container container : new Container[] { this, craftSlots })
			for (int i = 0; i < container.m_6643_() && removed < max; i++)
				if (!container.m_8020_(i).m_41619_() && predicate.test(container.m_8020_(i)))
					removed += container.m_7407_(i, max - removed).m_41613_();
		return removed;
	}

	public void m_150079_(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
				ItemStack held = m_8020_(i);
				if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
					int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
					held.m_41764_(held.m_41613_() + moved);
					stack.m_41764_(stack.m_41613_() - moved);
				} else if (pass == 1 && held.m_41619_()) {
					m_6836_(i, stack.m_41620_(stack.m_41613_()));
				}
			}
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}
}
