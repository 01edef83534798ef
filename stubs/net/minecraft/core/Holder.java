// Host stand-in written for this project.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T m_203334_) implements Holder<T> {
	}
}
