// Host stand-in written for this project.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private Entity entityRepresentation;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public int m_41741_() {
		return m_41720_().properties.maxStackSize;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack part = m_41777_();
		part.count = taken;
		count -= taken;
		return part;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public Entity m_41609_() {
		return entityRepresentation;
	}

	public void m_41636_(Entity entity) {
		this.entityRepresentation = entity;
	}

	/**
	 * Writes Count as an int and no tag compound; Minecraft writes Count as a byte plus the
	 * stack's tag.
	 */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		tag.m_128405_("Count", m_41613_());
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = tag.m_128441_("id") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))) : null;
		return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
	}
}
