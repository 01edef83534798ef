// Host stand-in written for this project.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final Supplier<String> message;

	private DataResult(R value, Supplier<String> message) {
		this.value = value;
		this.message = message;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}

	public Optional<R> result() {
		return message == null ? Optional.of(value) : Optional.empty();
	}

	public Optional<PartialResult<R>> error() {
		return message == null ? Optional.empty() : Optional.of(new PartialResult<>(message.get()));
	}

	public <R2> DataResult<R2> map(Function<? super R, ? extends R2> f) {
		return message == null ? success(f.apply(value)) : error(message);
	}

	public <R2> DataResult<R2> flatMap(Function<? super R, DataResult<R2>> f) {
		return message == null ? f.apply(value) : error(message);
	}

	/**
	 * This holds only the message, while DataFixerUpper's PartialResult can also carry a partial
	 * value.
	 */
	public record PartialResult<R>(String message) {
	}
}
