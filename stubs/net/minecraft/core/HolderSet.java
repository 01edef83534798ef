// Host stand-in written for this project.
package net.minecraft.core;

import java.util.*;

public final class HolderSet<T> {
	private final List<Holder<T>> holders;

	private HolderSet(List<Holder<T>> holders) {
		this.holders = List.copyOf(holders);
	}

	public static <T> HolderSet<T> m_205809_(List<Holder<T>> holders) {
		return new HolderSet<>(holders);
	}

	public int m_203632_() {
		return holders.size();
	}

	public Holder<T> m_203662_(int index) {
		return holders.get(index);
	}

	public boolean equals(Object o) {
		return o instanceof HolderSet<?> s && s.holders.equals(holders);
	}

	public int hashCode() {
		return holders.hashCode();
	}
}
