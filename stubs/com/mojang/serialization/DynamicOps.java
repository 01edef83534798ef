// Host stand-in written for this project.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
