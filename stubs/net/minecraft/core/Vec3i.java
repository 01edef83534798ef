// Host stand-in written for this project.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Vec3i {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
	private final int x, y, z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Codec<Vec3i> m_194650_(int maxOffset) {
		Function<Vec3i, DataResult<Vec3i>> check = v -> IntStream.of(v.x, v.y, v.z).allMatch(c -> c >= -maxOffset && c <= maxOffset) ? DataResult.success(v) : DataResult.error(() -> "Vector " + v + " outside [-" + maxOffset + ", " + maxOffset + "]");
		return Codec.INT.listOf().flatXmap(l -> l.size() == 3 ? check.apply(new Vec3i(l.get(0), l.get(1), l.get(2))) : DataResult.error(() -> "Expected 3 ints: " + l), v -> check.apply(v).map(w -> List.of(w.x, w.y, w.z)));
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public boolean equals(Object o) {
		return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
	}

	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}
}
