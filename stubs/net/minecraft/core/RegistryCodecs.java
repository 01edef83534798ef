// Host stand-in written for this project.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class RegistryCodecs {
	public static <E> Codec<HolderSet<E>> m_206277_(ResourceKey<? extends Registry<E>> key) {
		Codec<Holder<E>> entry = ResourceLocation.f_135803_.flatXmap(id -> {
			E value = IForgeRegistry.byKey(key).getValue(id);
			return value == null ? DataResult.error(() -> "Unknown entry " + id + " in " + key) : DataResult.success(Holder.direct(value));
		}, h -> {
			ResourceLocation id = IForgeRegistry.byKey(key).getKey(h.m_203334_());
			return id == null ? DataResult.error(() -> "Unregistered " + h.m_203334_() + " in " + key) : DataResult.success(id);
		});
		Codec<List<Holder<E>>> list = entry.listOf();
		// Unlike Minecraft's codec, this stub accepts no '#'-prefixed tag reference, only one id
		// or a JSON array of ids.
		return Codec.of(j -> (j != null && j.isJsonArray() ? list.read(j) : entry.read(j).map(List::of)).map(HolderSet::m_205809_), s -> list.write(IntStream.range(0, s.m_203632_()).mapToObj(s::m_203662_).toList()));
	}
}
