// Host stand-in written for this project.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final CompoundTag disk;

	public DimensionDataStorage(CompoundTag disk) {
		this.disk = disk;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> disk.m_128441_(n) ? load.apply(disk.m_128469_(n).m_128469_("data")) : create.get());
	}

	/**
	 * Saves into the disk tag without clearing dirty flags, which Minecraft clears after writing
	 * files.
	 */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				CompoundTag file = new CompoundTag();
				file.m_128365_("data", data.m_7176_(new CompoundTag()));
				disk.m_128365_(name, file);
			}
		});
	}
}
