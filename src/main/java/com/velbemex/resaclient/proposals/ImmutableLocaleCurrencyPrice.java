package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type whose fields are never null once built. Every way in (the builder setters and the
 * with-methods) rejects null, so equals, hashCode and toString use the fields without null checks.
 */
public final class ImmutableLocaleCurrencyPrice implements LocaleCurrencyPrice {
  private final String currency;
  private final double price;
  private final String symbol;

  /**
   * Does no checks of its own. Only the builder and the with-methods call it, and they validate
   * first.
   */
  private ImmutableLocaleCurrencyPrice(String currency, double price, String symbol) {
    this.currency = currency;
    this.price = price;
    this.symbol = symbol;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code symbol} attribute
   */
  @Override
  public String getSymbol() {
    return symbol;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocaleCurrencyPrice#getCurrency() currency} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocaleCurrencyPrice withCurrency(String value) {
    // Only the very same reference returns this. An equal but distinct string still produces a new
    // copy. Since currency is never null, a null argument always falls through and throws
    // NullPointerException with message "currency".
    if (this.currency == value) return this;
    String newValue = requireNonNull(value, "currency");
    return new ImmutableLocaleCurrencyPrice(newValue, this.price, this.symbol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocaleCurrencyPrice#getPrice() price} attribute.
   * A modified copy of the {@code this} object
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocaleCurrencyPrice withPrice(double value) {
    // There is no identity shortcut here, unlike the string with-methods, so every call allocates
    // a new instance even when the price is unchanged.
    double newValue = value;
    return new ImmutableLocaleCurrencyPrice(this.currency, newValue, this.symbol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocaleCurrencyPrice#getSymbol() symbol} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for symbol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocaleCurrencyPrice withSymbol(String value) {
    if (this.symbol == value) return this;
    String newValue = requireNonNull(value, "symbol");
    return new ImmutableLocaleCurrencyPrice(this.currency, this.price, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLocaleCurrencyPrice
        && equalTo((ImmutableLocaleCurrencyPrice) another);
  }

  private boolean equalTo(ImmutableLocaleCurrencyPrice another) {
    // Comparing bit patterns instead of using == makes NaN equal to NaN and keeps 0.0 and -0.0
    // distinct. This matches Double.hashCode, so equal objects hash alike.
    return currency.equals(another.currency)
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && symbol.equals(another.symbol);
  }

  @Override
  public int hashCode() {
    // Seed 31, then multiply by 17 before adding each field. Field order matters: reordering these
    // lines changes every hash value.
    int h = 31;
    h = h * 17 + currency.hashCode();
    h = h * 17 + new Double(price).hashCode();
    h = h * 17 + symbol.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LocaleCurrencyPrice{"
        + "currency=" + currency
        + ", price=" + price
        + ", symbol=" + symbol
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LocaleCurrencyPrice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LocaleCurrencyPrice instance
   */
  public static ImmutableLocaleCurrencyPrice copyOf(LocaleCurrencyPrice instance) {
    // Returns the argument itself rather than a copy. A null argument fails instanceof and then
    // fails in from with NullPointerException "instance".
    if (instance instanceof ImmutableLocaleCurrencyPrice) {
      return (ImmutableLocaleCurrencyPrice) instance;
    }
    return ImmutableLocaleCurrencyPrice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLocaleCurrencyPrice ImmutableLocaleCurrencyPrice}.
   * @return A new ImmutableLocaleCurrencyPrice builder
   */
  public static ImmutableLocaleCurrencyPrice.Builder builder() {
    return new ImmutableLocaleCurrencyPrice.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableLocaleCurrencyPrice ImmutableLocaleCurrencyPrice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. initBits starts with all three set (0x7) and each setter
     * clears its own. For example, after only currency and price are set, initBits is 0x4 and
     * build fails listing [symbol].
     */
    private static final long INIT_BIT_CURRENCY = 0x1L;
    private static final long INIT_BIT_PRICE = 0x2L;
    private static final long INIT_BIT_SYMBOL = 0x4L;
    private long initBits = 0x7L;

    private String currency;
    /**
     * The default 0.0 does not count as set; price must still be called explicitly before build.
     */
    private double price;
    private String symbol;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LocaleCurrencyPrice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LocaleCurrencyPrice instance) {
      // If a getter returns null, the setter for it throws after earlier attributes have already
      // been copied into this builder.
      requireNonNull(instance, "instance");
      currency(instance.getCurrency());
      price(instance.getPrice());
      symbol(instance.getSymbol());
      return this;
    }

    /**
     * Initializes the value for the {@link LocaleCurrencyPrice#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link LocaleCurrencyPrice#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(double price) {
      // Calling a setter again just overwrites the value, and clearing an already cleared bit has
      // no effect.
      this.price = price;
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link LocaleCurrencyPrice#getSymbol() symbol} attribute.
     * @param symbol The value for symbol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder symbol(String symbol) {
      this.symbol = requireNonNull(symbol, "symbol");
      initBits &= ~INIT_BIT_SYMBOL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLocaleCurrencyPrice ImmutableLocaleCurrencyPrice}.
     * @return An immutable instance of LocaleCurrencyPrice
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableLocaleCurrencyPrice build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutableLocaleCurrencyPrice(currency, price, symbol);
    }

    private boolean currencyIsSet() {
      return (initBits & INIT_BIT_CURRENCY) == 0;
    }

    private boolean priceIsSet() {
      return (initBits & INIT_BIT_PRICE) == 0;
    }

    private boolean symbolIsSet() {
      return (initBits & INIT_BIT_SYMBOL) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!currencyIsSet()) attributes.add("currency");
      if (!priceIsSet()) attributes.add("price");
      if (!symbolIsSet()) attributes.add("symbol");
      return "Cannot build LocaleCurrencyPrice, some of required attributes are not set " + attributes;
    }
  }
}
