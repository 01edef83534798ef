/*
 * Tests the injector block. Four essences in the right order, with a drill block under the
 * injector, turn the block at STAR into a shooting star and empty the slots. A wrong order, or no
 * drill, leaves STAR as it was and the essences in place. The block entity's slots also survive a
 * save and load. Each test starts from Launcher.freshWorld() and fills the injector through the
 * menu that opening it produces.
 */
package mod.gemify.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mod.gemify.block.entity.InjectorBlockBlockEntity;
import mod.gemify.init.GemifyModBlocks;
import mod.gemify.init.GemifyModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.RegistryObject;

class InjectorBlockBlockTest {
	/**
	 * STAR is three blocks under the injector, at (0, 67, 0); the optional drill goes between
	 * them, at (0, 69, 0).
	 */
	private static final BlockPos INJECTOR = new BlockPos(0, 70, 0), STAR = new BlockPos(0, 67, 0);
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void freshWorld() {
		player = Launcher.freshWorld();
		level = (ServerLevel) player.m_9236_();
	}

	@SuppressWarnings("unchecked")
	private Map<Integer, Slot> injectorWith(boolean drill, List<RegistryObject<Item>> essences) {
		level.m_7731_(INJECTOR, GemifyModBlocks.INJECTOR_BLOCK.get().m_49966_(), 3);
		if (drill)
			level.m_7731_(INJECTOR.m_7918_(0, -1, 0), GemifyModBlocks.DRILL_BLOCK.get().m_49966_(), 3);
		Launcher.useBlock(player, INJECTOR);
		Map<Integer, Slot> slots = ((Supplier<Map<Integer, Slot>>) player.f_36096_).get();
		for (int i = 0; i < 4; i++)
			slots.get(i).m_5852_(new ItemStack(essences.get(i).get()));
		level.m_7731_(INJECTOR.m_7918_(1, 0, 0), Blocks.f_50330_.m_49966_(), 3);
		return slots;
	}

	@Test
	void poweringTheRightEssencesOverADrillMakesAShootingStar() {
		Map<Integer, Slot> slots = injectorWith(true, List.of(GemifyModItems.WHITE_ESSENCE, GemifyModItems.YELLOW_ESSENCE, GemifyModItems.BLUE_ESSENCE, GemifyModItems.PINK_ESSENCE));
		// All four slots must be empty afterwards, so a successful run uses up every essence.
		assertSame(GemifyModBlocks.SHOOTING_STAR_BLOCK.get(), level.m_8055_(STAR).m_60734_());
		for (int i = 0; i < 4; i++)
			assertTrue(slots.get(i).m_7993_().m_41619_());
	}

	@Test
	void wrongOrderOrNoDrillChangesNothing() {
		// Yellow and white are swapped in slots 0 and 1; slot 0 must still hold yellow afterwards.
		Map<Integer, Slot> slots = injectorWith(true, List.of(GemifyModItems.YELLOW_ESSENCE, GemifyModItems.WHITE_ESSENCE, GemifyModItems.BLUE_ESSENCE, GemifyModItems.PINK_ESSENCE));
		assertSame(Blocks.f_50016_, level.m_8055_(STAR).m_60734_());
		assertSame(GemifyModItems.YELLOW_ESSENCE.get(), slots.get(0).m_7993_().m_41720_());
		// Resets player and level so the no-drill case does not see the first injector.
		freshWorld();
		// Right order, but no drill under the injector.
		slots = injectorWith(false, List.of(GemifyModItems.WHITE_ESSENCE, GemifyModItems.YELLOW_ESSENCE, GemifyModItems.BLUE_ESSENCE, GemifyModItems.PINK_ESSENCE));
		assertSame(Blocks.f_50016_, level.m_8055_(STAR).m_60734_());
		assertFalse(slots.get(3).m_7993_().m_41619_());
	}

	@Test
	void slotsAreKeptWhenTheBlockEntityIsSavedAndLoaded() {
		injectorWith(false, List.of(GemifyModItems.WHITE_ESSENCE, GemifyModItems.YELLOW_ESSENCE, GemifyModItems.BLUE_ESSENCE, GemifyModItems.PINK_ESSENCE));
		// The loaded copy must write back an equal tag, and slot 3 must appear under Inventory,
		// then Items, with key "3"; with no drill the items stay in place.
		CompoundTag saved = level.m_7702_(INJECTOR).saveWithoutMetadata();
		InjectorBlockBlockEntity loaded = new InjectorBlockBlockEntity(INJECTOR, GemifyModBlocks.INJECTOR_BLOCK.get().m_49966_());
		loaded.m_142466_(saved);
		assertEquals(saved, loaded.saveWithoutMetadata());
		assertTrue(saved.m_128469_("Inventory").m_128469_("Items").m_128441_("3"));
	}
}
