package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TelroNoConsultResult", generator = "Immutables")
public final class ImmutableTelroNoConsultResult extends TelroNoConsultResult {
	private final @Nullable List<Alert> alerts;
	private ImmutableTelroNoConsultResult(Builder builder) {
		this.alerts = builder.alerts == null ? null : createUnmodifiableList(true, builder.alerts);
	}
	/**
	 * @return The value of the {@code alerts} attribute
	 */
	@Override
	public @Nullable List<Alert> getAlerts() {
		return alerts;
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableTelroNoConsultResult} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableTelroNoConsultResult
			&& equalTo((ImmutableTelroNoConsultResult) another);
	}
	private boolean equalTo(ImmutableTelroNoConsultResult another) {
		return equals(alerts, another.alerts);
	}
	/**
	 * Computes a hash code from attributes: {@code alerts}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + hashCode(alerts);
		return h;
	}
	/**
	 * Prints the immutable value {@code TelroNoConsultResult} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "TelroNoConsultResult{"
			+ "alerts=" + alerts
			+ "}";
	}
	/**
	 * Creates a builder for {@link ImmutableTelroNoConsultResult ImmutableTelroNoConsultResult}.
	 * @return A new ImmutableTelroNoConsultResult builder
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Builds instances of type {@link ImmutableTelroNoConsultResult ImmutableTelroNoConsultResult}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@Generated(from = "TelroNoConsultResult", generator = "Immutables")
	public static final class Builder {
		private @Nullable List<Alert> alerts;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code TelroNoConsultResult} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * Collection elements and entries will be added, not replaced.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TelroNoConsultResult instance) {
			requireNonNull(instance, "instance");
			List<Alert> alertsValue = instance.getAlerts();
			if (alertsValue != null) {
				addAllAlerts(alertsValue);
			}
			return this;
		}
		public final Builder addAlerts(Alert element) {
			if (this.alerts == null) {
				this.alerts = new ArrayList<Alert>();
			}
			this.alerts.add(requireNonNull(element, "alerts element"));
			return this;
		}
		public final Builder addAlerts(Alert... elements) {
			if (this.alerts == null) {
				this.alerts = new ArrayList<Alert>();
			}
			for (Alert element : elements) {
				this.alerts.add(requireNonNull(element, "alerts element"));
			}
			return this;
		}
		public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
			requireNonNull(elements, "alerts element");
			if (this.alerts == null) {
				this.alerts = new ArrayList<Alert>();
			}
			for (Alert element : elements) {
				this.alerts.add(requireNonNull(element, "alerts element"));
			}
			return this;
		}
		public final Builder alerts(@Nullable Iterable<? extends Alert> elements) {
			if (elements == null) {
				this.alerts = null;
				return this;
			}
			this.alerts = new ArrayList<Alert>();
			return addAllAlerts(elements);
		}
		/**
		 * Builds a new {@link ImmutableTelroNoConsultResult ImmutableTelroNoConsultResult}.
		 * @return An immutable instance of TelroNoConsultResult
		 */
		public ImmutableTelroNoConsultResult build() {
			return new ImmutableTelroNoConsultResult(this);
		}
	}
	private static <T> T requireNonNull(T obj, String paramName) {
		Objects.requireNonNull(obj, paramName);
		return obj;
	}
	private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
		ArrayList<T> list;
		if (iterable instanceof Collection<?>) {
			int size = ((Collection<?>) iterable).size();
			if (size == 0) return Collections.emptyList();
			list = new ArrayList<T>();
		} else {
			list = new ArrayList<T>();
		}
		for (T element : iterable) {
			if (skipNulls && element == null) continue;
			if (checkNulls) requireNonNull(element, "element");
			list.add(element);
		}
		return list;
	}
	private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
		switch(list.size()) {
		case 0: return Collections.emptyList();
		case 1: return Collections.singletonList(list.get(0));
		default:
			if (clone) {
				return Collections.unmodifiableList(new ArrayList<T>(list));
			} else {
				if (list instanceof ArrayList<?>) {
					((ArrayList<?>) list).trimToSize();
				}
				return Collections.unmodifiableList(list);
			}
		}
	}
	private static int hashCode(Object obj) {
		return obj != null ? obj.hashCode() : 0;
	}
	private static boolean equals(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}
}
