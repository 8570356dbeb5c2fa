/*
 * Immutable value holding two optional strings, reason and delay, with a builder and
 * copy-on-change "with" methods. The constructor is private, so instances come only from the
 * builder and the "with" methods. Equality and hashing cover both fields and treat two nulls as
 * equal.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

public final class ImmutableDisruption implements Disruption {
	@Nullable
	private final String reason;
	@Nullable
	private final String delay;

	private ImmutableDisruption(@Nullable String reason, @Nullable String delay) {
		this.reason = reason;
		this.delay = delay;
	}

	@Override
	@Nullable
	public String getReason() {
		return reason;
	}
	
	@Override
	@Nullable
	public String getDelay() {
		return delay;
	}

	public final ImmutableDisruption withReason(@Nullable String value) {
		// The shortcut compares references, so an equal but distinct string still yields a new
		// instance, though equals treats the two as equal.
		if (this.reason == value) return this;
		String newValue = value;
		return new ImmutableDisruption(newValue, this.delay);
	}

	public final ImmutableDisruption withDelay(@Nullable String value) {
		if (this.delay == value) return this;
		String newValue = value;
		return new ImmutableDisruption(this.reason, newValue);
	}

	@Override
	public boolean equals(Object another) {
		return this == another
				|| another instanceof ImmutableDisruption
				&& equalTo((ImmutableDisruption) another);
	}

	@Override
	public int hashCode() {
		// Worked example: with both fields null, h = 31*17 + 0 = 527, then 527*17 + 0 = 8959.
		int h = 31;
		h = h * 17 + hashCode(this.reason);
		h = h * 17 + hashCode(this.delay);
		
		return h;
	}

	@Override
	public String toString() {
		return "Disruption{"
				+ "reason=" + reason
				+ ", delay=" + delay
				+ "}";
	}

	public static ImmutableDisruption copyOf(Disruption instance) {
		// An instance that is already immutable is returned as is, with no copy made.
		if (instance instanceof ImmutableDisruption) {
			return (ImmutableDisruption) instance;
		}

		return ImmutableDisruption.builder()
				.from(instance)
				.build();
	}

	public static Builder builder() {
		return new Builder();
	}

	private boolean equalTo(ImmutableDisruption another) {
		return equals(this.reason, another.reason)
				&& equals(this.delay, another.delay);
	}

	private static int hashCode(Object o) {
		return o != null ? o.hashCode() : 0;
	}

	private static boolean equals(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}

	private static <T> T requireNonNull(T object, String message) {
		if (object == null) {
			throw new NullPointerException(message);
		}
		return object;
	}

	public static final class Builder {
		@Nullable private String reason;
		@Nullable private String delay;

		private Builder() {
		}

		public final Builder from(Disruption instance) {
			requireNonNull(instance, "instance");
			String reasonValue = instance.getReason();
			// Null getter results are skipped, so from() never clears a value already set on the
			// builder; calling reason(null) explicitly clears it.
			if (reasonValue != null) {
				reason(reasonValue);
			}
			String delayValue = instance.getDelay();
			if (delayValue != null) {
				delay(delayValue);
			}

			return this;
		}

		public final Builder reason(@Nullable String reason) {
			this.reason = reason;
			return this;
		}

		public final Builder delay(@Nullable String delay) {
			this.delay = delay;
			return this;
		}

		public ImmutableDisruption build() throws IllegalStateException {
			return new ImmutableDisruption(reason, delay);
		}
	}
}
