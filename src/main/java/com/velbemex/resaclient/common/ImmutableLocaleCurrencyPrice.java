package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from="LocaleCurrencyPrice", generator="Immutables")
public final class ImmutableLocaleCurrencyPrice
        implements LocaleCurrencyPrice {
    private final String currency;
    private final double price;
    private final String symbol;
    // Builder 构建器
    @Generated(from="LocaleCurrencyPrice", generator="Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CURRENCY = 0x1L;
        private static final long INIT_BIT_PRICE = 0x2L;
        private static final long INIT_BIT_SYMBOL = 0x4L;
        private long initBits = 0x7L;

        private String currency;
        private double price;
        private String symbol;

        private Builder() {
        }

        /**
         * 以现有实例填充的构建器的属性。
         * @param instance 实例
         * @return 返回当前构建器实例 {@code this}. Useful for chained {@code builder.from(instance).build()} calls
         */
        public final Builder from(LocaleCurrencyPrice instance) {
            requireNonNull(instance, "instance");
            currency(instance.getCurrency());
            price(instance.getPrice());
            symbol(instance.getSymbol());
            return this;
        }

        /**
         * 初始化{@link LocaleCurrencyPrice#getCurrency() currency} 属性
         * @param currency 币种 值
         * @return current 当前builder实例
         */
        public final Builder currency(String currency) {
            this.currency = requireNonNull(currency, "currency");
            initBits &= ~INIT_BIT_CURRENCY;
            return this;
        }

        /**
         * 初始化{@link LocaleCurrencyPrice#getPrice() price} 属性
         * @see LocaleCurrencyPrice#getPrice() price
         * @param price 价格
         * @return current 当前builder实例
         */
        public final Builder price(double price) {
            this.price = price;
            initBits &= ~INIT_BIT_PRICE;
            return this;
        }

        /**
         * 初始化{@link LocaleCurrencyPrice#getSymbol() symbol} 属性
         * @param symbol 符号
         * @return current 当前builder实例
         */
        public final Builder symbol(String symbol) {
            this.symbol = requireNonNull(symbol, "symbol");
            initBits &= ~INIT_BIT_SYMBOL;
            return this;
        }

        /**
         * 基于收集的字段值构建新的 {@link ImmutableLocaleCurrencyPrice 不可变的币种} 的实例
         * @return 新的不可变实例
         */
        public ImmutableLocaleCurrencyPrice build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLocaleCurrencyPrice(currency, price, symbol);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
            if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
            if ((initBits & INIT_BIT_SYMBOL) != 0) attributes.add("symbol");
            return "Cannot build LocaleCurrencyPrice, some of required attributes are not set " + attributes;
        }
    }

    /**
     * 使用{@link LocaleCurrencyPrice} 填入现有实例的 {@code ImmutableLocaleCurrencyPrice} 实例
     * @param instance 实例化的值
     * @return 当前的币种类的{@code ImmutableLocaleCurrencyPrice} 实例
     */
    public static ImmutableLocaleCurrencyPrice copyOf(LocaleCurrencyPrice instance) {
        if (instance instanceof ImmutableLocaleCurrencyPrice) {
            return (ImmutableLocaleCurrencyPrice) instance;
        }
        return ImmutableLocaleCurrencyPrice.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a new builder.
     * @return a new ImmutableLocaleCurrencyPrice builder
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    /**
     * 来自 {@link LocaleCurrencyPrice#getCurrency() currency} 属性的返回新的 {@code ImmutableLocaleCurrencyPrice} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLocaleCurrencyPrice withCurrency(String value) {
        String newValue = requireNonNull(value, "currency");
        if (this.currency.equals(newValue)) return this;
        return new ImmutableLocaleCurrencyPrice(newValue, this.price, this.symbol);
    }

    /**
     * 来自 {@link LocaleCurrencyPrice#getPrice() price} 属性的返回新的 {@code ImmutableLocaleCurrencyPrice} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLocaleCurrencyPrice withPrice(double value) {
        if (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(value)) return this;
        return new ImmutableLocaleCurrencyPrice(this.currency, value, this.symbol);
    }

    /**
     * 来自 {@link LocaleCurrencyPrice#getSymbol() symbol} 属性的返回新的 {@code ImmutableLocaleCurrencyPrice} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLocaleCurrencyPrice withSymbol(String value) {
        String newValue = requireNonNull(value, "symbol");
        if (this.symbol.equals(newValue)) return this;
        return new ImmutableLocaleCurrencyPrice(this.currency, this.price, newValue);
    }

    /**
     * 该方法用来做返回结果的判断
     * 此实例作为结果进行比较
     * @param another 与此进行比较的另一个对象
     * @return 如果 {目标对象} 相同, 则是 {@code true}, 其他返回 {@code false}.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLocaleCurrencyPrice
                && equalTo((ImmutableLocaleCurrencyPrice) another);
    }

    private boolean equalTo(ImmutableLocaleCurrencyPrice another) {
        return currency.equals(another.currency)
                && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
                && symbol.equals(another.symbol);
    }

    /**
     * 计算一个值的hashcode
     * @return hash code 值
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + currency.hashCode();
        h += (h << 5) + Double.valueOf(price).hashCode();
        h += (h << 5) + symbol.hashCode();
        return h;
    }

    /**
     * 返回 {@code LocaleCurrencyPrice} 的字符串形式，包含所有属性的值
     * @return 字符串转换的值
     */
    @Override
    public String toString() {
        return "LocaleCurrencyPrice{"
                + "currency=" + currency
                + ", price=" + price
                + ", symbol=" + symbol
                + "}";
    }

    private ImmutableLocaleCurrencyPrice(String currency, double price, String symbol) {
        this.currency = currency;
        this.price = price;
        this.symbol = symbol;
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
