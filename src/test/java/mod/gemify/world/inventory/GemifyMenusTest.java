/*
 * Opens the mod's menus through Launcher and checks what their slots do. A gem board placed at AT
 * turns gem shards into gemLevel and gemXP, but only when the player has chosen a gem. The
 * injector menu's slots must be the block entity's item-handler slots, and the bubble's menu must
 * hand its items back when it closes. Slots are reached by index through the player's f_36096_
 * field, cast to a supplier of an index-to-slot map.
 */
package mod.gemify.world.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mod.gemify.client.gui.BubbleInvScreen;
import mod.gemify.client.gui.InjectorGUIScreen;
import mod.gemify.init.GemifyModBlocks;
import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.Launcher;

class GemifyMenusTest {
	private static final BlockPos AT = new BlockPos(2, 64, 2);
	private ServerPlayer player;

	@BeforeEach
	void freshWorld() {
		player = Launcher.freshWorld();
	}

	@SuppressWarnings("unchecked")
	private Slot slot(int index) {
		// The unchecked cast assumes f_36096_ holds a Supplier<Map<Integer, Slot>>. Any other type
		// throws ClassCastException, and an index with no slot gives null.
		return ((Supplier<Map<Integer, Slot>>) player.f_36096_).get().get(index);
	}

	private GemifyModVariables.PlayerVariables vars() {
		return player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Optionally uses a sapphire from slot 0 first, then places and opens a gem board at AT. It
	 * puts count items into menu slot 0 and calls Launcher.tick ticks times.
	 */
	private void feedGemBoard(boolean chooseGem, Item item, int count, int ticks) {
		if (chooseGem) {
			player.m_150109_().m_6836_(0, new ItemStack(GemifyModItems.SAPPHIRE_GEM.get()));
			Launcher.useItem(player);
		}
		player.m_9236_().m_7731_(AT, GemifyModBlocks.GEM_BOARD.get().m_49966_(), 3);
		Launcher.useBlock(player, AT);
		slot(0).m_5852_(new ItemStack(item, count));
		for (int i = 0; i < ticks; i++)
			Launcher.tick();
	}

	@Test
	void gemShardsRaiseTheGemLevel() {
		// With 12 shards over 12 ticks, every shard is consumed, gemLevel becomes 1 and gemXP 2.
		// Only one sound may be recorded, so a second level-up or any other sound fails the test.
		feedGemBoard(true, GemifyModItems.GEM_SHARD.get(), 12, 12);
		assertTrue(slot(0).m_7993_().m_41619_());
		assertEquals(1, vars().gemLevel);
		assertEquals(2, vars().gemXP);
		assertEquals(1, player.m_9236_().sounds.size());
		assertTrue(player.m_9236_().sounds.get(0).startsWith("minecraft:entity.player.levelup"));
		assertTrue(Launcher.renderScreen().contains("1"));
		freshWorld();
		// The values are set before feedGemBoard chooses the sapphire, so this setup only holds if
		// the gem choice leaves gemLevel and gemXP alone.
		player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
			vars.gemLevel = 9;
			vars.gemXP = 9;
		});
		// One shard fed at level 9 with 9 XP must produce exactly this one chat line and no other
		// message.
		feedGemBoard(true, GemifyModItems.GEM_SHARD.get(), 1, 1);
		assertEquals(List.of("\u00A72Power One Unlocked"), player.messages);
	}

	@Test
	void nothingIsConsumedAtLevelFiftyForOtherItemsOrWithoutAGem() {
		// In each of three cases nothing may be taken or gained: at gemLevel 50, with blue essence
		// instead of shards, and with no gem chosen.
		player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.gemLevel = 50);
		feedGemBoard(true, GemifyModItems.GEM_SHARD.get(), 3, 2);
		assertEquals(3, slot(0).m_7993_().m_41613_());
		freshWorld();
		feedGemBoard(true, GemifyModItems.BLUE_ESSENCE.get(), 1, 2);
		assertEquals(0, vars().gemXP);
		freshWorld();
		feedGemBoard(false, GemifyModItems.GEM_SHARD.get(), 3, 2);
		assertEquals(3, slot(0).m_7993_().m_41613_());
		// No gem was chosen in this case, so inventory slot 0 is free. All 3 unconsumed shards
		// must come back into it when the menu closes.
		Launcher.closeContainer();
		assertEquals(3, player.m_150109_().m_8020_(0).m_41613_());
		assertSame(GemifyModItems.GEM_SHARD.get(), player.m_150109_().m_8020_(0).m_41720_());
	}

	@Test
	void injectorMenuSlotsAreTheBlockEntitysSlots() {
		player.m_9236_().m_7731_(AT, GemifyModBlocks.INJECTOR_BLOCK.get().m_49966_(), 3);
		Launcher.useBlock(player, AT);
		assertInstanceOf(InjectorGUIScreen.class, Minecraft.m_91087_().f_91080_);
		// Menu slot 2 and handler slot 2 must be the same storage, so an item put in through the
		// menu is seen through the block entity's ITEM_HANDLER capability.
		slot(2).m_5852_(new ItemStack(GemifyModItems.BLUE_ESSENCE.get()));
		player.m_9236_().m_7702_(AT).getCapability(ForgeCapabilities.ITEM_HANDLER, null)
				.ifPresent(handler -> assertSame(GemifyModItems.BLUE_ESSENCE.get(), handler.getStackInSlot(2).m_41720_()));
	}

	@Test
	void bubbleInventoryGivesItsItemsBackOnClosing() {
		player.m_150109_().m_6836_(0, new ItemStack(GemifyModItems.BUBBLE.get()));
		Launcher.useItem(player);
		assertInstanceOf(BubbleInvScreen.class, Minecraft.m_91087_().f_91080_);
		// The bubble was placed in inventory slot 0, so the essence left in menu slot 3 is
		// expected back in inventory slot 1.
		slot(3).m_5852_(new ItemStack(GemifyModItems.PINK_ESSENCE.get()));
		Launcher.closeContainer();
		assertSame(GemifyModItems.PINK_ESSENCE.get(), player.m_150109_().m_8020_(1).m_41720_());
	}
}
