package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TelroNoEligibilityResult", generator = "Immutables")
public final class ImmutableTelroNoEligibilityResult extends TelroNoEligibilityResult {
	private final Boolean isEligible;
	private final @Nullable Integer min;
	private final @Nullable Integer max;
	private final @Nullable Integer average;
	private final @Nullable Integer lowerQuartile;
	private ImmutableTelroNoEligibilityResult(Builder builder) {
		this.isEligible = builder.isEligible;
		this.min = builder.min;
		this.max = builder.max;
		this.average = builder.average;
		this.lowerQuartile = builder.lowerQuartile;
	}
	/**
	 * @return The value of the {@code isEligible} attribute
	 */
	@Override
	public Boolean isEligible() {
		return isEligible;
	}
	/**
	 * @return The value of the {@code min} attribute
	 */
	@Override
	public @Nullable Integer getMin() {
		return min;
	}
	/**
	 * @return The value of the {@code max} attribute
	 */
	@Override
	public @Nullable Integer getMax() {
		return max;
	}
	/**
	 * @return The value of the {@code average} attribute
	 */
	@Override
	public @Nullable Integer getAverage() {
		return average;
	}
	/**
	 * @return The value of the {@code lowerQuartile} attribute
	 */
	@Override
	public @Nullable Integer getLowerQuartile() {
		return lowerQuartile;
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableTelroNoEligibilityResult} that have equal attribute
	 * values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableTelroNoEligibilityResult
			&& equalTo((ImmutableTelroNoEligibilityResult) another);
	}
	private boolean equalTo(ImmutableTelroNoEligibilityResult another) {
		return isEligible.equals(another.isEligible)
			&& equals(min, another.min)
			&& equals(max, another.max)
			&& equals(average, another.average)
			&& equals(lowerQuartile, another.lowerQuartile);
	}
	/**
	 * Computes a hash code from attributes: {@code isEligible}, {@code min}, {@code max}, {@code average},
	 * {@code lowerQuartile}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + isEligible.hashCode();
		h += (h << 5) + hashCode(min);
		h += (h << 5) + hashCode(max);
		h += (h << 5) + hashCode(average);
		h += (h << 5) + hashCode(lowerQuartile);
		return h;
	}
	/**
	 * Prints the immutable value {@code TelroNoEligibilityResult} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "TelroNoEligibilityResult{"
			+ "isEligible=" + isEligible
			+ ", min=" + min
			+ ", max=" + max
			+ ", average=" + average
			+ ", lowerQuartile=" + lowerQuartile
			+ "}";
	}
	/**
	 * Creates a builder for {@link ImmutableTelroNoEligibilityResult ImmutableTelroNoEligibilityResult}.
	 * @return A new ImmutableTelroNoEligibilityResult builder
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Builds instances of type {@link ImmutableTelroNoEligibilityResult ImmutableTelroNoEligibilityResult}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "TelroNoEligibilityResult", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_IS_ELIGIBLE = 0x1L;
		private long initBits = 0x1L;
		private Boolean isEligible;
		private @Nullable Integer min;
		private @Nullable Integer max;
		private @Nullable Integer average;
		private @Nullable Integer lowerQuartile;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code TelroNoEligibilityResult} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TelroNoEligibilityResult instance) {
			requireNonNull(instance, "instance");
			isEligible(instance.isEligible());
			Integer minValue = instance.getMin();
			if (minValue != null) {
				min(minValue);
			}
			Integer maxValue = instance.getMax();
			if (maxValue != null) {
				max(maxValue);
			}
			Integer averageValue = instance.getAverage();
			if (averageValue != null) {
				average(averageValue);
			}
			Integer lowerQuartileValue = instance.getLowerQuartile();
			if (lowerQuartileValue != null) {
				lowerQuartile(lowerQuartileValue);
			}
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoEligibilityResult#isEligible() isEligible} attribute.
		 * @param isEligible The value for isEligible
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder isEligible(Boolean isEligible) {
			this.isEligible = requireNonNull(isEligible, "isEligible");
			initBits &= ~INIT_BIT_IS_ELIGIBLE;
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoEligibilityResult#getMin() min} attribute.
		 * @param min The value for min (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder min(@Nullable Integer min) {
			this.min = min;
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoEligibilityResult#getMax() max} attribute.
		 * @param max The value for max (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder max(@Nullable Integer max) {
			this.max = max;
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoEligibilityResult#getAverage() average} attribute.
		 * @param average The value for average (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder average(@Nullable Integer average) {
			this.average = average;
			return this;
		}
		/**
		 * Initializes the value for the {@link TelroNoEligibilityResult#getLowerQuartile() lowerQuartile} attribute.
		 * @param lowerQuartile The value for lowerQuartile (can be {@code null})
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder lowerQuartile(@Nullable Integer lowerQuartile) {
			this.lowerQuartile = lowerQuartile;
			return this;
		}
		/**
		 * Builds a new {@link ImmutableTelroNoEligibilityResult ImmutableTelroNoEligibilityResult}.
		 * @return An immutable instance of TelroNoEligibilityResult
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutableTelroNoEligibilityResult build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableTelroNoEligibilityResult(this);
		}
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<String>();
			if ((initBits & INIT_BIT_IS_ELIGIBLE) != 0) attributes.add("isEligible");
			return "Cannot build TelroNoEligibilityResult, some of required attributes are not set " + attributes;
		}
	}
	private static <T> T requireNonNull(T obj, String paramName) {
		Objects.requireNonNull(obj, paramName);
		return obj;
	}
	private static boolean equals(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}
	private static int hashCode(Object obj) {
		return obj != null ? obj.hashCode() : 0;
	}
}
