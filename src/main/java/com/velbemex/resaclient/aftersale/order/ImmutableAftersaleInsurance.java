package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.LocaleCurrencyPrice;

/**
 * Value type whose seven attributes may each be null. Fields are final; the with methods and the
 * builder always hand back a separate object instead of changing this one.
 */
public final class ImmutableAftersaleInsurance implements AftersaleInsurance {

    @Nullable
    private final String name;
    @Nullable
    private final Double price;
    @Nullable
    private final LocaleCurrencyPrice localeCurrencyPrice;
    @Nullable
    private final String policeNumber;
    @Nullable
    private final String afterSaleCancellationSinister;
    @Nullable
    private final String afterSaleCancellationSinisterFinalized;
    @Nullable
    private final String url;


    /**
     * Called only by the builder and the with methods. Arguments are stored as given, with no null
     * checks and no copy of the LocaleCurrencyPrice object.
     */
    private ImmutableAftersaleInsurance(
            @Nullable String name,
            @Nullable Double price,
            @Nullable LocaleCurrencyPrice localeCurrencyPrice,
            @Nullable String policeNumber,
            @Nullable String afterSaleCancellationSinister,
            @Nullable String afterSaleCancellationSinisterFinalized,
            @Nullable String url) {
        this.name = name;
        this.price = price;
        this.localeCurrencyPrice = localeCurrencyPrice;
        this.policeNumber = policeNumber;
        this.afterSaleCancellationSinister = afterSaleCancellationSinister;
        this.afterSaleCancellationSinisterFinalized = afterSaleCancellationSinisterFinalized;
        this.url = url;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @Override
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return The value of the {@code price} attribute
     */
    @Override
    @Nullable
    public Double getPrice() {
        return price;
    }

    /**
     * @return The value of the {@code localeCurrencyPrice} attribute
     */
    @Override
    @Nullable
    public LocaleCurrencyPrice getLocaleCurrencyPrice() {
        return localeCurrencyPrice;
    }

    /**
     * @return The value of the {@code policeNumber} attribute
     */
    @Override
    @Nullable
    public String getPoliceNumber() {
        return policeNumber;
    }

    /**
     * @return The value of the {@code afterSaleCancellationSinister} attribute
     */
    @Override
    @Nullable
    public String getAfterSaleCancellationSinister() {
        return afterSaleCancellationSinister;
    }

    /**
     * @return The value of the {@code afterSaleCancellationSinisterFinalized} attribute
     */
    @Override
    @Nullable
    public String getAfterSaleCancellationSinisterFinalized() {
        return afterSaleCancellationSinisterFinalized;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getName() name} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for name (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withName(@Nullable String value) {
        // The same instance is returned when the value is unchanged, including null to null, so
        // identity of the result shows whether anything changed.
        if (equals(this.name, value)) return this;
        // Arguments must follow the constructor's parameter order; five of the slots are Strings,
        // so a swapped pair would still compile.
        return new ImmutableAftersaleInsurance(value, this.price, this.localeCurrencyPrice, this.policeNumber, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getPrice() price} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for price (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withPrice(@Nullable Double value) {
        // Double.equals compares bit patterns. A NaN price matches NaN and returns this, while 0.0
        // and -0.0 differ and produce a new copy.
        if (equals(this.price, value)) return this;
        return new ImmutableAftersaleInsurance(this.name, value, this.localeCurrencyPrice, this.policeNumber, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for localeCurrencyPrice (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
        // Unlike the other attributes, this compares references only, so passing an equal but
        // distinct LocaleCurrencyPrice still creates a new instance.
        if (this.localeCurrencyPrice == value) return this;
        return new ImmutableAftersaleInsurance(this.name, this.price, value, this.policeNumber, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getPoliceNumber() policeNumber} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for policeNumber (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withPoliceNumber(@Nullable String value) {
        if (equals(this.policeNumber, value)) return this;
        return new ImmutableAftersaleInsurance(this.name, this.price, this.localeCurrencyPrice, value, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getAfterSaleCancellationSinister() afterSaleCancellationSinister} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for afterSaleCancellationSinister (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withAfterSaleCancellationSinister(@Nullable String value) {
        if (equals(this.afterSaleCancellationSinister, value)) return this;
        return new ImmutableAftersaleInsurance(this.name, this.price, this.localeCurrencyPrice, this.policeNumber, value, this.afterSaleCancellationSinisterFinalized, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getAfterSaleCancellationSinisterFinalized() afterSaleCancellationSinisterFinalized} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for afterSaleCancellationSinisterFinalized (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withAfterSaleCancellationSinisterFinalized(@Nullable String value) {
        if (equals(this.afterSaleCancellationSinisterFinalized, value)) return this;
        return new ImmutableAftersaleInsurance(this.name, this.price, this.localeCurrencyPrice, this.policeNumber, this.afterSaleCancellationSinister, value, this.url);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleInsurance#getUrl() url} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for url (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleInsurance withUrl(@Nullable String value) {
        if (equals(this.url, value)) return this;
        return new ImmutableAftersaleInsurance(this.name, this.price, this.localeCurrencyPrice, this.policeNumber, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, value);
    }


    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only another ImmutableAftersaleInsurance can compare equal; a different
        // AftersaleInsurance implementation holding the same values does not.
        return another instanceof ImmutableAftersaleInsurance
                && equalTo((ImmutableAftersaleInsurance) another);
    }


    private boolean equalTo(ImmutableAftersaleInsurance another) {
        // Every field takes part, and price uses Double.equals. Any field added here must also be
        // hashed in hashCode to keep equal objects hashing alike.
        return equals(name, another.name)
                && equals(price, another.price)
                && equals(localeCurrencyPrice, another.localeCurrencyPrice)
                && equals(policeNumber, another.policeNumber)
                && equals(afterSaleCancellationSinister, another.afterSaleCancellationSinister)
                && equals(afterSaleCancellationSinisterFinalized, another.afterSaleCancellationSinisterFinalized)
                && equals(url, another.url);
    }


    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + fieldHash, starting from 5381, and int overflow wraps
        // silently. A null field adds 0, and field order matters: swapping the values of two
        // String fields changes the hash.
        int h = 5381;

        h += (h << 5) + hashCode(name);
        h += (h << 5) + hashCode(price);
        h += (h << 5) + hashCode(localeCurrencyPrice);
        h += (h << 5) + hashCode(policeNumber);
        h += (h << 5) + hashCode(afterSaleCancellationSinister);
        h += (h << 5) + hashCode(afterSaleCancellationSinisterFinalized);
        h += (h << 5) + hashCode(url);
        return h;
    }


    @Override
    public String toString() {
        // The label uses the interface name, and null fields print as "null".
        return "AftersaleInsurance{"
                + "name=" + name
                + ", price=" + price
                + ", localeCurrencyPrice=" + localeCurrencyPrice
                + ", policeNumber=" + policeNumber
                + ", afterSaleCancellationSinister=" + afterSaleCancellationSinister
                + ", afterSaleCancellationSinisterFinalized=" + afterSaleCancellationSinisterFinalized
                + ", url=" + url
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link AftersaleInsurance} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable AftersaleInsurance instance
     */
    public static ImmutableAftersaleInsurance copyOf(AftersaleInsurance instance) {
        // An instance of this class is returned unchanged, since it cannot be modified.
        if (instance instanceof ImmutableAftersaleInsurance) {
            return (ImmutableAftersaleInsurance) instance;
        }
        // A null instance fails here with a NullPointerException whose message is "instance",
        // raised by Builder.from. Null attributes of the source stay null in the copy.
        return ImmutableAftersaleInsurance.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableAftersaleInsurance ImmutableAftersaleInsurance}.
     * <pre>
     * ImmutableAftersaleInsurance.builder()
     *    .name(String | null) // nullable {@link AftersaleInsurance#getName() name}
     *    .price(Double | null) // nullable {@link AftersaleInsurance#getPrice() price}
     *    .localeCurrencyPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link AftersaleInsurance#getLocaleCurrencyPrice() localeCurrencyPrice}
     *    .policeNumber(String | null) // nullable {@link AftersaleInsurance#getPoliceNumber() policeNumber}
     *    .afterSaleCancellationSinister(String | null) // nullable {@link AftersaleInsurance#getAfterSaleCancellationSinister() afterSaleCancellationSinister}
     *    .afterSaleCancellationSinisterFinalized(String | null) // nullable {@link AftersaleInsurance#getAfterSaleCancellationSinisterFinalized() afterSaleCancellationSinisterFinalized}
     *    .url(String | null) // nullable {@link AftersaleInsurance#getUrl() url}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableAftersaleInsurance builder
     */
    public static ImmutableAftersaleInsurance.Builder builder() {
        return new ImmutableAftersaleInsurance.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAftersaleInsurance ImmutableAftersaleInsurance}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * All fields start null, so build() on an untouched builder yields an instance with every
         * attribute null.
         */
        private String name;
        private Double price;
        private LocaleCurrencyPrice localeCurrencyPrice;
        private String policeNumber;
        private String afterSaleCancellationSinister;
        private String afterSaleCancellationSinisterFinalized;
        private String url;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AftersaleInsurance} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder from(AftersaleInsurance instance) {
            // Fails before reading anything, so a null argument leaves the builder unchanged.
            requireNonNull(instance, "instance");
            String nameValue = instance.getName();
            // Null source values are skipped rather than copied, so from() only overwrites
            // attributes the source actually has. Calling it with two sources merges them, and the
            // later non-null value wins. Example: builder().name("A").from(x) keeps "A" when
            // x.getName() is null.
            if (nameValue != null) {
                name(nameValue);
            }
            Double priceValue = instance.getPrice();
            if (priceValue != null) {
                price(priceValue);
            }
            LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
            if (localeCurrencyPriceValue != null) {
                localeCurrencyPrice(localeCurrencyPriceValue);
            }
            String policeNumberValue = instance.getPoliceNumber();
            if (policeNumberValue != null) {
                policeNumber(policeNumberValue);
            }
            String afterSaleCancellationSinisterValue = instance.getAfterSaleCancellationSinister();
            if (afterSaleCancellationSinisterValue != null) {
                afterSaleCancellationSinister(afterSaleCancellationSinisterValue);
            }
            String afterSaleCancellationSinisterFinalizedValue = instance.getAfterSaleCancellationSinisterFinalized();
            if (afterSaleCancellationSinisterFinalizedValue != null) {
                afterSaleCancellationSinisterFinalized(afterSaleCancellationSinisterFinalizedValue);
            }
            String urlValue = instance.getUrl();
            if (urlValue != null) {
                url(urlValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getName() name} attribute.
         *
         * @param name The value for name (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getPrice() price} attribute.
         *
         * @param price The value for price (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder price(@Nullable Double price) {
            this.price = price;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
         *
         * @param localeCurrencyPrice The value for localeCurrencyPrice (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
            this.localeCurrencyPrice = localeCurrencyPrice;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getPoliceNumber() policeNumber} attribute.
         *
         * @param policeNumber The value for policeNumber (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder policeNumber(@Nullable String policeNumber) {
            this.policeNumber = policeNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getAfterSaleCancellationSinister() afterSaleCancellationSinister} attribute.
         *
         * @param afterSaleCancellationSinister The value for afterSaleCancellationSinister (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder afterSaleCancellationSinister(@Nullable String afterSaleCancellationSinister) {
            this.afterSaleCancellationSinister = afterSaleCancellationSinister;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getAfterSaleCancellationSinisterFinalized() afterSaleCancellationSinisterFinalized} attribute.
         *
         * @param afterSaleCancellationSinisterFinalized The value for afterSaleCancellationSinisterFinalized (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder afterSaleCancellationSinisterFinalized(@Nullable String afterSaleCancellationSinisterFinalized) {
            this.afterSaleCancellationSinisterFinalized = afterSaleCancellationSinisterFinalized;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleInsurance#getUrl() url} attribute.
         *
         * @param url The value for url (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleInsurance.Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAftersaleInsurance ImmutableAftersaleInsurance}.
         *
         * @return An immutable instance of AftersaleInsurance
         */
        public ImmutableAftersaleInsurance build() {
            // Each call creates a new instance from the current fields, so the builder can be
            // changed and built again without affecting earlier results.
            return new ImmutableAftersaleInsurance(name, price, localeCurrencyPrice, policeNumber, afterSaleCancellationSinister, afterSaleCancellationSinisterFinalized, url);
        }
    }

    /**
     * Returns its argument so the check can wrap a value inline.
     */
    private static <T> T requireNonNull(T obj, String message) {

        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Null maps to 0 so nullable fields can be hashed without a separate check.
     */
    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        // The reference test covers both-null and same-object cases, and a is dereferenced only
        // when non-null.
        return a == b || (a != null && a.equals(b));
    }
}
