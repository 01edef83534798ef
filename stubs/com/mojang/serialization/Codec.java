// Host stand-in written for this project.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	Codec<Boolean> BOOL = primitive("boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
	Codec<Integer> INT = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
	Codec<String> STRING = primitive("string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

	DataResult<A> read(JsonElement json);

	DataResult<JsonElement> write(A value);

	static <A> Codec<A> of(Function<JsonElement, DataResult<A>> reader, Function<A, DataResult<JsonElement>> writer) {
		return new Codec<>() {
			public DataResult<A> read(JsonElement json) {
				return reader.apply(json);
			}

			public DataResult<JsonElement> write(A value) {
				return writer.apply(value);
			}
		};
	}

	private static <A> Codec<A> primitive(String what, Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonPrimitive> put) {
		return of(j -> j != null && j.isJsonPrimitive() && is.test(j.getAsJsonPrimitive()) ? DataResult.success(get.apply(j.getAsJsonPrimitive())) : DataResult.error(() -> "Not a " + what + ": " + j), v -> DataResult.success(put.apply(v)));
	}

	/**
	 * This ignores ops and casts the input to JsonElement, unlike DataFixerUpper, which reads
	 * through the given ops.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return read((JsonElement) input);
	}

	@SuppressWarnings("unchecked")
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return (DataResult<T>) write(input);
	}

	default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
		return of(j -> read(j).flatMap(to), s -> from.apply(s).flatMap(this::write));
	}

	default Codec<List<A>> listOf() {
		return of(j -> {
			if (j == null || !j.isJsonArray())
				return DataResult.error(() -> "Not a list: " + j);
			List<A> out = new ArrayList<>();
			for (JsonElement e : j.getAsJsonArray()) {
				DataResult<A> r = read(e);
				if (r.result().isEmpty())
					return DataResult.error(r.error().get()::message);
				out.add(r.result().get());
			}
			return DataResult.success(List.copyOf(out));
		}, l -> {
			JsonArray out = new JsonArray();
			for (A v : l) {
				DataResult<JsonElement> r = write(v);
				if (r.result().isEmpty())
					return r;
				out.add(r.result().get());
			}
			return DataResult.success(out);
		});
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(m -> m.has(name) ? read(m.get(name)) : DataResult.error(() -> "No key " + name), (v, m) -> write(v).map(e -> {
			m.add(name, e);
			return m;
		}));
	}

	default MapCodec<A> optionalFieldOf(String name, A def) {
		MapCodec<A> field = fieldOf(name);
		// This always writes the key, unlike DataFixerUpper, which leaves the key out when the
		// value equals the default.
		return new MapCodec<>(m -> m.has(name) ? field.reader().apply(m) : DataResult.success(def), field.writer());
	}
}
