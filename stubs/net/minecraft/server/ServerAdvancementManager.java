// Host stand-in written for this project.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements;

	public ServerAdvancementManager(Map<ResourceLocation, Advancement> advancements) {
		this.advancements = advancements;
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
