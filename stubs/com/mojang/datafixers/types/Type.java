// Host stand-in written for this project.
package com.mojang.datafixers.types;

public interface Type<A> {
}
