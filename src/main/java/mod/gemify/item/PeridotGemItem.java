/*
 * Rare, fire-surviving gem item that stacks to one and always glints. Using it passes the world
 * and player to the shared gem procedure.
 */
package mod.gemify.item;

import mod.gemify.procedures.SetGemProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PeridotGemItem extends Item {
	public PeridotGemItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Always glints, whatever the stack holds. This is decided on the client only.
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent outcome is returned as is. The procedure runs on client and server without
		// affecting it.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		SetGemProcedure.execute(world, entity);
		return retval;
	}
}
