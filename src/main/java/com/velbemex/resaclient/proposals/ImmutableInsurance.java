/*
 * Immutable insurance record with a required type and price and an optional locale price and
 * police number. The builder tracks which required attributes are set in a bit mask, and build()
 * refuses to create an instance until both are, so a built instance never has a null type. The
 * "with" methods return a changed copy, and equality compares all four fields.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableInsurance implements Insurance {
	private final String type;
	private final double price;
	@Nullable
	private final LocaleCurrencyPrice localeCurrencyPrice;
	@Nullable
	private final String policeNumber;

	private ImmutableInsurance(String type, double price, @Nullable LocaleCurrencyPrice localeCurrencyPrice, @Nullable String policeNumber) {
		this.type = type;
		this.price = price;
		this.localeCurrencyPrice = localeCurrencyPrice;
		this.policeNumber = policeNumber;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public double getPrice() {
		return price;
	}
	
	@Override
	@Nullable
	public LocaleCurrencyPrice getLocaleCurrencyPrice() {
		return localeCurrencyPrice;
	}
	
	@Override
	@Nullable
	public String getPoliceNumber() {
		return policeNumber;
	}

	public final ImmutableInsurance withType(String value) {
		// The same reference returns this; otherwise a null type is rejected before copying. This
		// keeps the non-null invariant that hashCode and equalTo rely on when they call type's
		// methods directly.
		if (this.type == value) return this;
		String newValue = requireNonNull(value, "type");
		return new ImmutableInsurance(newValue, this.price, this.localeCurrencyPrice, this.policeNumber);
	}

	public final ImmutableInsurance withPrice(double value) {
		// A primitive has no reference shortcut, so every call allocates a new instance even when
		// the price is unchanged.
		double newValue = value;
		return new ImmutableInsurance(this.type, newValue, this.localeCurrencyPrice, this.policeNumber);
	}

	public final ImmutableInsurance withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
		if (this.localeCurrencyPrice == value) return this;
		LocaleCurrencyPrice newValue = value;
		return new ImmutableInsurance(this.type, this.price, newValue, this.policeNumber);
	}

	public final ImmutableInsurance withPoliceNumber(@Nullable String value) {
		if (this.policeNumber == value) return this;
		String newValue = value;
		return new ImmutableInsurance(this.type, this.price, this.localeCurrencyPrice, newValue);
	}

	@Override
	public boolean equals(Object another) {
		return this == another
				|| another instanceof ImmutableInsurance
				&& equalTo((ImmutableInsurance) another);
	}

	@Override
	public int hashCode() {
		int h = 31;
		h = h * 17 + this.type.hashCode();
		// The boxed Double's hash derives from doubleToLongBits, so it agrees with equalTo: NaN
		// prices hash and compare equal, while 0.0 and -0.0 differ.
		h = h * 17 + new Double(this.price).hashCode();
		h = h * 17 + hashCode(this.localeCurrencyPrice);
		h = h * 17 + hashCode(this.policeNumber);
		
		return h;
	}

	@Override
	public String toString() {
		return "Insurance{"
				+ "type=" + type
				+ ", price=" + price
				+ ", localeCurrencyPrice=" + localeCurrencyPrice
				+ ", policeNumber=" + policeNumber
				+ "}";
	}

	public static ImmutableInsurance copyOf(Insurance instance) {
		if (instance instanceof ImmutableInsurance) {
			return (ImmutableInsurance) instance;
		}

		return ImmutableInsurance.builder()
				.from(instance)
				.build();
	}

	public static Builder builder() {
		return new Builder();
	}

	private boolean equalTo(ImmutableInsurance another) {
		return this.type.equals(another.type)
				&& Double.doubleToLongBits(this.price) == Double.doubleToLongBits(another.price)
				&& equals(this.localeCurrencyPrice, another.localeCurrencyPrice)
				&& equals(this.policeNumber, another.policeNumber);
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
		/**
		 * Each required attribute owns one bit, and initBits starts at 0x3 with both bits set,
		 * meaning both are missing; each setter clears its bit. Example: after only type("X"),
		 * initBits is 0x2, so build() fails and the message lists [price].
		 */
		private static final long INIT_BIT_TYPE = 0x1L;
		private static final long INIT_BIT_PRICE = 0x2L;
		private long initBits = 0x3L;

		private String type;
		private double price;
		private LocaleCurrencyPrice localeCurrencyPrice;
		private String policeNumber;

		private Builder() {
		}

		public final Builder from(Insurance instance) {
			requireNonNull(instance, "instance");
			// Type and price are copied unconditionally, clearing both required bits, and a null
			// source type throws NullPointerException inside type(). Optional values are copied
			// only when non-null, so nulls never overwrite earlier builder values.
			type(instance.getType());
			price(instance.getPrice());
			LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
			if (localeCurrencyPriceValue != null) {
				localeCurrencyPrice(localeCurrencyPriceValue);
			}
			String policeNumberValue = instance.getPoliceNumber();
			if (policeNumberValue != null) {
				policeNumber(policeNumberValue);
			}

			return this;
		}

		public final Builder type(String type) {
			this.type = requireNonNull(type, "type");
			initBits &= ~INIT_BIT_TYPE;
			return this;
		}

		public final Builder price(double price) {
			this.price = price;
			initBits &= ~INIT_BIT_PRICE;
			return this;
		}

		public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
			this.localeCurrencyPrice = localeCurrencyPrice;
			return this;
		}

		public final Builder policeNumber(@Nullable String policeNumber) {
			this.policeNumber = policeNumber;
			return this;
		}

		public ImmutableInsurance build() throws IllegalStateException {
			// Any remaining bit means a required attribute was never set, and the exception
			// message names each missing one.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInsurance(type, price, localeCurrencyPrice, policeNumber);
		}

		private boolean typeIsSet() {
			return (initBits & INIT_BIT_TYPE) == 0;
		}

		private boolean priceIsSet() {
			return (initBits & INIT_BIT_PRICE) == 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if (!typeIsSet()) attributes.add("type");
			if (!priceIsSet()) attributes.add("price");
			return "Cannot build Insurance, some of required attributes are not set " + attributes;
		}
	}
}
