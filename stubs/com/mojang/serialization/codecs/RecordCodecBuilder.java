// Host stand-in written for this project.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> map = builder.apply(new Instance<>()).codec;
		return Codec.of(j -> j != null && j.isJsonObject() ? map.reader().apply(j.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + j), o -> map.writer().apply(o, new JsonObject()).map(m -> m));
	}

	private DataResult<JsonObject> write(O o, JsonObject map) {
		return codec.writer().apply(getter.apply(o), map);
	}

	public static final class Instance<O> {
		/**
		 * Only a five-field group exists here, whereas DataFixerUpper offers groups of one to
		 * sixteen fields.
		 */
		public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
			return new P5<>(List.of(f1, f2, f3, f4, f5));
		}
	}

	public record P5<O, T1, T2, T3, T4, T5>(List<RecordCodecBuilder<O, ?>> fields) {
		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> in, Function5<T1, T2, T3, T4, T5, R> f) {
			return new RecordCodecBuilder<>(null, new MapCodec<>(map -> {
				Object[] v = new Object[fields.size()];
				for (int i = 0; i < v.length; i++) {
					DataResult<?> r = fields.get(i).codec.reader().apply(map);
					if (r.result().isEmpty())
						return DataResult.error(r.error().get()::message);
					v[i] = r.result().get();
				}
				return DataResult.success(f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
			}, (value, map) -> {
				for (RecordCodecBuilder<O, ?> field : fields) {
					DataResult<JsonObject> r = field.write((O) value, map);
					if (r.result().isEmpty())
						return r;
				}
				return DataResult.success(map);
			}));
		}
	}

	public interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}
}
