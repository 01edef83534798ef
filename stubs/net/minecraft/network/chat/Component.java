// Host stand-in written for this project.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public interface Component {
	String getString();

	static Component m_237115_(String key) {
		return () -> Language.STRINGS.getOrDefault(key, key);
	}

	static Component m_237113_(String text) {
		return () -> text;
	}
}
