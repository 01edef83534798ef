// Host stand-in written for this project.
package net.minecraft.server;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final ServerAdvancementManager advancements;
	private final CompoundTag disk;

	public MinecraftServer(CompoundTag disk, List<ResourceKey<Level>> dimensions, ServerAdvancementManager advancements) {
		this.disk = disk;
		this.advancements = advancements;
		for (ResourceKey<Level> key : dimensions) {
			String name = key.m_135782_().toString();
			if (!disk.m_128441_(name))
				disk.m_128365_(name, new CompoundTag());
			levels.put(key, new ServerLevel(this, key, disk.m_128469_(name)));
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public CompoundTag saveAll() {
		levels.values().forEach(level -> level.m_8895_().m_78151_());
		return disk;
	}
}
