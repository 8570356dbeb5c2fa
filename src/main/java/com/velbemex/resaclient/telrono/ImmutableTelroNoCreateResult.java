package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TelroNoCreateResult", generator = "Immutables")
public final class ImmutableTelroNoCreateResult extends TelroNoCreateResult {
	private final @Nullable String uuid;
	private ImmutableTelroNoCreateResult(Builder builder) {
		this.uuid = builder.uuid;
	}
	/**
	 * @return The value of the {@code uuid} attribute
	 */
	@Override
	public @Nullable String getUuid() {
		return uuid;
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableTelroNoCreateResult} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableTelroNoCreateResult
			&& equalTo((ImmutableTelroNoCreateResult) another);
	}
	private boolean equalTo(ImmutableTelroNoCreateResult another) {
		return equals(uuid, another.uuid);
	}
	/**
	 * Computes a hash code from attributes: {@code uuid}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + hashCode(uuid);
		return h;
	}
	/**
	 * Prints the immutable value {@code TelroNoCreateResult} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "TelroNoCreateResult{"
			+ "uuid=" + uuid
			+ "}";
	}
	/**
	 * Creates a builder for {@link ImmutableTelroNoCreateResult ImmutableTelroNoCreateResult}.
	 * @return A new ImmutableTelroNoCreateResult builder
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Builds instances of type {@link ImmutableTelroNoCreateResult ImmutableTelroNoCreateResult}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "TelroNoCreateResult", generator = "Immutables")
	public static final class Builder {
		private @Nullable String uuid;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code TelroNoCreateResult} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TelroNoCreateResult instance) {
			requireNonNull(instance, "instance");
			String uuidValue = instance.getUuid();
			if (uuidValue != null) {
				uuid(uuidValue);
			}
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoCreateResult#getUuid() uuid} attribute.
		 * @param uuid The value for uuid (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder uuid(@Nullable String uuid) {
			this.uuid = uuid;
			return this;
		}
		/**
		 * Builds a new {@link ImmutableTelroNoCreateResult ImmutableTelroNoCreateResult}.
		 * @return An immutable instance of TelroNoCreateResult
		 */
		public ImmutableTelroNoCreateResult build() {
			return new ImmutableTelroNoCreateResult(this);
		}
	}
	private static <T> T requireNonNull(T obj, String paramName) {
		Objects.requireNonNull(obj, paramName);
		return obj;
	}
	private static int hashCode(Object obj) {
		return obj != null ? obj.hashCode() : 0;
	}
	private static boolean equals(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}
}
