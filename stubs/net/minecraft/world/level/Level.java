// Host stand-in written for this project.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Keeps blocks in hash maps without chunks or height limits, and records sounds and explosions as
 * text rather than playing or running them.
 */
public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<String> explosions = new ArrayList<>();

	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Always true, where Minecraft returns false outside the world or when the state is unchanged.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
		if ((flags & 1) != 0)
			for (BlockPos next : neighbours(pos))
				m_8055_(next).m_60734_().m_6861_(m_8055_(next), this, next, state.m_60734_(), pos, false);
		return true;
	}

	/**
	 * Only a neighbouring redstone block gives a signal, unlike Minecraft.
	 */
	public int m_277086_(BlockPos pos) {
		int signal = 0;
		for (BlockPos next : neighbours(pos))
			if (m_8055_(next).m_60734_() == Blocks.f_50330_)
				signal = 15;
		return signal;
	}

	private static List<BlockPos> neighbours(BlockPos pos) {
		return List.of(pos.m_7918_(0, -1, 0), pos.m_7918_(0, 1, 0), pos.m_7918_(0, 0, -1), pos.m_7918_(0, 0, 1), pos.m_7918_(-1, 0, 0), pos.m_7918_(1, 0, 0));
	}

	public BlockPos m_220360_() {
		return new BlockPos(0, 64, 0);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.m_11660_() + " at " + pos + " (" + source + ")");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		sounds.add(sound.m_11660_() + " at (" + x + ", " + y + ", " + z + ") local (" + source + ")");
	}

	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		explosions.add("power " + power + " at (" + x + ", " + y + ", " + z + ") " + interaction);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
