// Host stand-in written for this project.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.*;
import net.minecraftforge.common.util.*;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {
}
