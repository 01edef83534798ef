// Host stand-in written for this project.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * This is tied to Gson objects, unlike DataFixerUpper's MapCodec, which works over any ops.
 */
public record MapCodec<A>(Function<JsonObject, DataResult<A>> reader, BiFunction<A, JsonObject, DataResult<JsonObject>> writer) {
	public MapCodec<A> orElse(A def) {
		return new MapCodec<>(m -> {
			DataResult<A> r = reader.apply(m);
			return r.result().isPresent() ? r : DataResult.success(def);
		}, writer);
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(getter, this);
	}
}
