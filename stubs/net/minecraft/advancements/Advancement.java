// Host stand-in written for this project.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.*;

public record Advancement(ResourceLocation id, List<String> criteria) {
}
