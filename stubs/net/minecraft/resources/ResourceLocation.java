// Host stand-in written for this project.
package net.minecraft.resources;

import com.mojang.serialization.*;

public class ResourceLocation {
	public static final Codec<ResourceLocation> f_135803_ = Codec.STRING.flatXmap(s -> {
		try {
			return DataResult.success(new ResourceLocation(s));
		} catch (IllegalArgumentException e) {
			return DataResult.error(() -> "Not a valid resource location: " + s + " " + e.getMessage());
		}
	}, l -> DataResult.success(l.toString()));
	private final String namespace, path;

	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		// Namespace and path are checked together, so a '/' in the namespace passes here;
		// Minecraft rejects it.
		if (!(namespace + "/" + path).matches("[a-z0-9_.\\-/]+"))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public String m_135815_() {
		return path;
	}

	public String m_135827_() {
		return namespace;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
