/*
 * Checks where a tossed item lands when the player stands at 50, 70, 50. A bubble goes to the
 * level's m_220360_ position until a respawn position is set in Level.f_46428_, and after that it
 * goes to that position. A gem shard lands at the player. A respawn position set in Level.f_46429_
 * sends the bubble back to the level's position.
 */
package mod.gemify.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mod.gemify.init.GemifyModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Launcher;

class TeleportBubbleProcedureTest {
	private ServerPlayer player;

	@BeforeEach
	void freshWorld() {
		player = Launcher.freshWorld();
		player.m_6021_(50, 70, 50);
	}

	private void assertDropLandsAt(Item item, double x, double y, double z) {
		Entity dropped = player.m_36176_(new ItemStack(item), false);
		// The doubles are compared exactly, so an item must land on the block coordinates
		// themselves with no half-block offset: 10, 64, -3 and not 10.5, 64, -2.5.
		assertArrayEquals(new double[] { x, y, z }, new double[] { dropped.m_20185_(), dropped.m_20186_(), dropped.m_20189_() });
	}

	@Test
	void aTossedBubbleGoesToTheRespawnPointOrTheWorldSpawn() {
		BlockPos spawn = player.m_9236_().m_220360_();
		assertDropLandsAt(GemifyModItems.BUBBLE.get(), spawn.m_123341_(), spawn.m_123342_(), spawn.m_123343_());
		player.m_9158_(Level.f_46428_, new BlockPos(10, 64, -3), 0, true, false);
		assertDropLandsAt(GemifyModItems.BUBBLE.get(), 10, 64, -3);
		assertDropLandsAt(GemifyModItems.GEM_SHARD.get(), 50, 70, 50);
		player.m_9158_(Level.f_46429_, new BlockPos(10, 64, -3), 0, true, false);
		assertDropLandsAt(GemifyModItems.BUBBLE.get(), spawn.m_123341_(), spawn.m_123342_(), spawn.m_123343_());
	}
}
