package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="MobileAfterSaleReport", generator="Immutables")
public final class ImmutableMobileAfterSaleReport
        implements MobileAfterSaleReport {
    private final @Nullable
    Double initialPrice;
    private final @Nullable
    LocaleCurrencyPrice initialLocalPrice;
    private final @Nullable
    Double newPrice;
    private final @Nullable
    LocaleCurrencyPrice newLocalPrice;
    private final @Nullable
    Double refundedTotalAmount;
    private final @Nullable
    LocaleCurrencyPrice refundedLocalAmount;
    private final @Nullable
    Double withheldAmount;
    private final @Nullable
    LocaleCurrencyPrice withheldLocalAmount;
    private final @Nullable
    Double additionalCharge;
    private final @Nullable
    LocaleCurrencyPrice additionalLocalCharge;
    private final @Nullable
    String holderCardNumber;
    private final @Nullable
    Double voucherAmount;
    // Builder 构建器
    @Generated(from="MobileAfterSaleReport", generator="Immutables")
    public static final class Builder {
        private @Nullable Double initialPrice;
        private @Nullable LocaleCurrencyPrice initialLocalPrice;
        private @Nullable Double newPrice;
        private @Nullable LocaleCurrencyPrice newLocalPrice;
        private @Nullable Double refundedTotalAmount;
        private @Nullable LocaleCurrencyPrice refundedLocalAmount;
        private @Nullable Double withheldAmount;
        private @Nullable LocaleCurrencyPrice withheldLocalAmount;
        private @Nullable Double additionalCharge;
        private @Nullable LocaleCurrencyPrice additionalLocalCharge;
        private @Nullable String holderCardNumber;
        private @Nullable Double voucherAmount;

        private Builder() {
        }

        /**
         * 以现有实例填充的构建器的属性。
         * @param instance 实例
         * @return 返回当前构建器实例 {@code this}. Useful for chained {@code builder.from(instance).build()} calls
         */
        public final Builder from(MobileAfterSaleReport instance) {
            requireNonNull(instance, "instance");
            Double initialPriceValue = instance.getInitialPrice();
            if (initialPriceValue != null) {
                initialPrice(initialPriceValue);
            }
            LocaleCurrencyPrice initialLocalPriceValue = instance.getInitialLocalPrice();
            if (initialLocalPriceValue != null) {
                initialLocalPrice(initialLocalPriceValue);
            }
            Double newPriceValue = instance.getNewPrice();
            if (newPriceValue != null) {
                newPrice(newPriceValue);
            }
            LocaleCurrencyPrice newLocalPriceValue = instance.getNewLocalPrice();
            if (newLocalPriceValue != null) {
                newLocalPrice(newLocalPriceValue);
            }
            Double refundedTotalAmountValue = instance.getRefundedTotalAmount();
            if (refundedTotalAmountValue != null) {
                refundedTotalAmount(refundedTotalAmountValue);
            }
            LocaleCurrencyPrice refundedLocalAmountValue = instance.getRefundedLocalAmount();
            if (refundedLocalAmountValue != null) {
                refundedLocalAmount(refundedLocalAmountValue);
            }
            Double withheldAmountValue = instance.getWithheldAmount();
            if (withheldAmountValue != null) {
                withheldAmount(withheldAmountValue);
            }
            LocaleCurrencyPrice withheldLocalAmountValue = instance.getWithheldLocalAmount();
            if (withheldLocalAmountValue != null) {
                withheldLocalAmount(withheldLocalAmountValue);
            }
            Double additionalChargeValue = instance.getAdditionalCharge();
            if (additionalChargeValue != null) {
                additionalCharge(additionalChargeValue);
            }
            LocaleCurrencyPrice additionalLocalChargeValue = instance.getAdditionalLocalCharge();
            if (additionalLocalChargeValue != null) {
                additionalLocalCharge(additionalLocalChargeValue);
            }
            String holderCardNumberValue = instance.getHolderCardNumber();
            if (holderCardNumberValue != null) {
                holderCardNumber(holderCardNumberValue);
            }
            Double voucherAmountValue = instance.getVoucherAmount();
            if (voucherAmountValue != null) {
                voucherAmount(voucherAmountValue);
            }
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getInitialPrice() initialPrice} 属性
         * @param initialPrice 初始化的价格
         * @return current 当前builder实例
         */
        public final Builder initialPrice(@Nullable Double initialPrice) {
            this.initialPrice = initialPrice;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getInitialLocalPrice() initialLocalPrice} 属性
         * @param initialLocalPrice The value for {@link MobileAfterSaleReport#getInitialLocalPrice() initialLocalPrice} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder initialLocalPrice(@Nullable LocaleCurrencyPrice initialLocalPrice) {
            this.initialLocalPrice = initialLocalPrice;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getNewPrice() newPrice} 属性
         * @param newPrice The value for {@link MobileAfterSaleReport#getNewPrice() newPrice} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder newPrice(@Nullable Double newPrice) {
            this.newPrice = newPrice;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getNewLocalPrice() newLocalPrice} 属性
         * @param newLocalPrice The value for {@link MobileAfterSaleReport#getNewLocalPrice() newLocalPrice} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder newLocalPrice(@Nullable LocaleCurrencyPrice newLocalPrice) {
            this.newLocalPrice = newLocalPrice;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getRefundedTotalAmount() refundedTotalAmount} 属性
         * @param refundedTotalAmount The value for {@link MobileAfterSaleReport#getRefundedTotalAmount() refundedTotalAmount} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder refundedTotalAmount(@Nullable Double refundedTotalAmount) {
            this.refundedTotalAmount = refundedTotalAmount;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getRefundedLocalAmount() refundedLocalAmount} 属性
         * @param refundedLocalAmount The value for {@link MobileAfterSaleReport#getRefundedLocalAmount() refundedLocalAmount} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder refundedLocalAmount(@Nullable LocaleCurrencyPrice refundedLocalAmount) {
            this.refundedLocalAmount = refundedLocalAmount;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getWithheldAmount() withheldAmount} 属性
         * @param withheldAmount The value for {@link MobileAfterSaleReport#getWithheldAmount() withheldAmount} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder withheldAmount(@Nullable Double withheldAmount) {
            this.withheldAmount = withheldAmount;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getWithheldLocalAmount() withheldLocalAmount} 属性
         * @param withheldLocalAmount The value for {@link MobileAfterSaleReport#getWithheldLocalAmount() withheldLocalAmount} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder withheldLocalAmount(@Nullable LocaleCurrencyPrice withheldLocalAmount) {
            this.withheldLocalAmount = withheldLocalAmount;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getAdditionalCharge() additionalCharge} 属性
         * @param additionalCharge The value for {@link MobileAfterSaleReport#getAdditionalCharge() additionalCharge} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder additionalCharge(@Nullable Double additionalCharge) {
            this.additionalCharge = additionalCharge;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getAdditionalLocalCharge() additionalLocalCharge} 属性
         * @param additionalLocalCharge The value for {@link MobileAfterSaleReport#getAdditionalLocalCharge() additionalLocalCharge} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder additionalLocalCharge(@Nullable LocaleCurrencyPrice additionalLocalCharge) {
            this.additionalLocalCharge = additionalLocalCharge;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getHolderCardNumber() holderCardNumber} 属性
         * @param holderCardNumber The value for {@link MobileAfterSaleReport#getHolderCardNumber() holderCardNumber} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder holderCardNumber(@Nullable String holderCardNumber) {
            this.holderCardNumber = holderCardNumber;
            return this;
        }

        /**
         * 初始化{@link MobileAfterSaleReport#getVoucherAmount() voucherAmount} 属性
         * @param voucherAmount The value for {@link MobileAfterSaleReport#getVoucherAmount() voucherAmount} (can be {@code null})
         * @return current 当前builder实例
         */
        public final Builder voucherAmount(@Nullable Double voucherAmount) {
            this.voucherAmount = voucherAmount;
            return this;
        }

        /**
         * 基于收集的字段值构建新的 {@link ImmutableMobileAfterSaleReport 不可变的售后报告} 的实例
         * @return 新的不可变实例
         */
        public ImmutableMobileAfterSaleReport build() {
            return new ImmutableMobileAfterSaleReport(
                    initialPrice,
                    initialLocalPrice,
                    newPrice,
                    newLocalPrice,
                    refundedTotalAmount,
                    refundedLocalAmount,
                    withheldAmount,
                    withheldLocalAmount,
                    additionalCharge,
                    additionalLocalCharge,
                    holderCardNumber,
                    voucherAmount);
        }
    }

    /**
     * Creates a builder for {@link ImmutableMobileAfterSaleReport ImmutableMobileAfterSaleReport}.
     * <pre>
     * ImmutableMobileAfterSaleReport.builder()
     *    .initialPrice(Double) // nullable {@link MobileAfterSaleReport#getInitialPrice() initialPrice}
     *    .initialLocalPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileAfterSaleReport#getInitialLocalPrice() initialLocalPrice}
     *    .newPrice(Double) // nullable {@link MobileAfterSaleReport#getNewPrice() newPrice}
     *    .newLocalPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileAfterSaleReport#getNewLocalPrice() newLocalPrice}
     *    .refundedTotalAmount(Double) // nullable {@link MobileAfterSaleReport#getRefundedTotalAmount() refundedTotalAmount}
     *    .refundedLocalAmount(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileAfterSaleReport#getRefundedLocalAmount() refundedLocalAmount}
     *    .withheldAmount(Double) // nullable {@link MobileAfterSaleReport#getWithheldAmount() withheldAmount}
     *    .withheldLocalAmount(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileAfterSaleReport#getWithheldLocalAmount() withheldLocalAmount}
     *    .additionalCharge(Double) // nullable {@link MobileAfterSaleReport#getAdditionalCharge() additionalCharge}
     *    .additionalLocalCharge(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileAfterSaleReport#getAdditionalLocalCharge() additionalLocalCharge}
     *    .holderCardNumber(String) // nullable {@link MobileAfterSaleReport#getHolderCardNumber() holderCardNumber}
     *    .voucherAmount(Double) // nullable {@link MobileAfterSaleReport#getVoucherAmount() voucherAmount}
     *    .build();
     * </pre>
     * @return A new ImmutableMobileAfterSaleReport builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 使用{@link MobileAfterSaleReport} 填入现有实例的 {@code ImmutableMobileAfterSaleReport} 实例
     * @param instance 实例化的值
     * @return 对应的{@code ImmutableMobileAfterSaleReport} 实例
     */
    public static ImmutableMobileAfterSaleReport copyOf(MobileAfterSaleReport instance) {
        if (instance instanceof ImmutableMobileAfterSaleReport) {
            return (ImmutableMobileAfterSaleReport) instance;
        }
        return ImmutableMobileAfterSaleReport.builder()
                .from(instance)
                .build();
    }

    @Override
    public @Nullable Double getInitialPrice() {
        return initialPrice;
    }

    @Override
    public @Nullable LocaleCurrencyPrice getInitialLocalPrice() {
        return initialLocalPrice;
    }

    @Override
    public @Nullable Double getNewPrice() {
        return newPrice;
    }

    @Override
    public @Nullable LocaleCurrencyPrice getNewLocalPrice() {
        return newLocalPrice;
    }

    @Override
    public @Nullable Double getRefundedTotalAmount() {
        return refundedTotalAmount;
    }

    @Override
    public @Nullable LocaleCurrencyPrice getRefundedLocalAmount() {
        return refundedLocalAmount;
    }

    @Override
    public @Nullable Double getWithheldAmount() {
        return withheldAmount;
    }

    @Override
    public @Nullable LocaleCurrencyPrice getWithheldLocalAmount() {
        return withheldLocalAmount;
    }

    @Override
    public @Nullable Double getAdditionalCharge() {
        return additionalCharge;
    }

    @Override
    public @Nullable LocaleCurrencyPrice getAdditionalLocalCharge() {
        return additionalLocalCharge;
    }

    @Override
    public @Nullable String getHolderCardNumber() {
        return holderCardNumber;
    }

    @Override
    public @Nullable Double getVoucherAmount() {
        return voucherAmount;
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getInitialPrice() initialPrice} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withInitialPrice(@Nullable Double value) {
        if (equals(this.initialPrice, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                value,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getInitialLocalPrice() initialLocalPrice} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withInitialLocalPrice(@Nullable LocaleCurrencyPrice value) {
        if (this.initialLocalPrice == value) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                value,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getNewPrice() newPrice} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withNewPrice(@Nullable Double value) {
        if (equals(this.newPrice, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                value,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getNewLocalPrice() newLocalPrice} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withNewLocalPrice(@Nullable LocaleCurrencyPrice value) {
        if (this.newLocalPrice == value) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                value,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getRefundedTotalAmount() refundedTotalAmount} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withRefundedTotalAmount(@Nullable Double value) {
        if (equals(this.refundedTotalAmount, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                value,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getRefundedLocalAmount() refundedLocalAmount} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withRefundedLocalAmount(@Nullable LocaleCurrencyPrice value) {
        if (this.refundedLocalAmount == value) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                value,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getWithheldAmount() withheldAmount} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withWithheldAmount(@Nullable Double value) {
        if (equals(this.withheldAmount, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                value,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getWithheldLocalAmount() withheldLocalAmount} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withWithheldLocalAmount(@Nullable LocaleCurrencyPrice value) {
        if (this.withheldLocalAmount == value) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                value,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getAdditionalCharge() additionalCharge} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withAdditionalCharge(@Nullable Double value) {
        if (equals(this.additionalCharge, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                value,
                this.additionalLocalCharge,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getAdditionalLocalCharge() additionalLocalCharge} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withAdditionalLocalCharge(@Nullable LocaleCurrencyPrice value) {
        if (this.additionalLocalCharge == value) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                value,
                this.holderCardNumber,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getHolderCardNumber() holderCardNumber} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withHolderCardNumber(@Nullable String value) {
        if (equals(this.holderCardNumber, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                value,
                this.voucherAmount);
    }

    /**
     * 来自 {@link MobileAfterSaleReport#getVoucherAmount() voucherAmount} 属性的返回新的 {@code ImmutableMobileAfterSaleReport} 实例.
     * 当前实例，如果该值没有改变，则直接返回。
     * @param value 一个新的该属性的值
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileAfterSaleReport withVoucherAmount(@Nullable Double value) {
        if (equals(this.voucherAmount, value)) return this;
        return new ImmutableMobileAfterSaleReport(
                this.initialPrice,
                this.initialLocalPrice,
                this.newPrice,
                this.newLocalPrice,
                this.refundedTotalAmount,
                this.refundedLocalAmount,
                this.withheldAmount,
                this.withheldLocalAmount,
                this.additionalCharge,
                this.additionalLocalCharge,
                this.holderCardNumber,
                value);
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
        return another instanceof ImmutableMobileAfterSaleReport
                && equalTo((ImmutableMobileAfterSaleReport) another);
    }

    private boolean equalTo(ImmutableMobileAfterSaleReport another) {
        return equals(initialPrice, another.initialPrice)
                && equals(initialLocalPrice, another.initialLocalPrice)
                && equals(newPrice, another.newPrice)
                && equals(newLocalPrice, another.newLocalPrice)
                && equals(refundedTotalAmount, another.refundedTotalAmount)
                && equals(refundedLocalAmount, another.refundedLocalAmount)
                && equals(withheldAmount, another.withheldAmount)
                && equals(withheldLocalAmount, another.withheldLocalAmount)
                && equals(additionalCharge, another.additionalCharge)
                && equals(additionalLocalCharge, another.additionalLocalCharge)
                && equals(holderCardNumber, another.holderCardNumber)
                && equals(voucherAmount, another.voucherAmount);
    }

    /**
     * 计算一个值的hashcode
     * @return hash code 值
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hashCode(initialPrice);
        h += (h << 5) + hashCode(initialLocalPrice);
        h += (h << 5) + hashCode(newPrice);
        h += (h << 5) + hashCode(newLocalPrice);
        h += (h << 5) + hashCode(refundedTotalAmount);
        h += (h << 5) + hashCode(refundedLocalAmount);
        h += (h << 5) + hashCode(withheldAmount);
        h += (h << 5) + hashCode(withheldLocalAmount);
        h += (h << 5) + hashCode(additionalCharge);
        h += (h << 5) + hashCode(additionalLocalCharge);
        h += (h << 5) + hashCode(holderCardNumber);
        h += (h << 5) + hashCode(voucherAmount);
        return h;
    }

    /**
     * 返回 {@code MobileAfterSaleReport} 的字符串形式，包含所有属性的值
     * @return 字符串转换的值
     */
    @Override
    public String toString() {
        return "MobileAfterSaleReport{"
                + "initialPrice=" + initialPrice
                + ", initialLocalPrice=" + initialLocalPrice
                + ", newPrice=" + newPrice
                + ", newLocalPrice=" + newLocalPrice
                + ", refundedTotalAmount=" + refundedTotalAmount
                + ", refundedLocalAmount=" + refundedLocalAmount
                + ", withheldAmount=" + withheldAmount
                + ", withheldLocalAmount=" + withheldLocalAmount
                + ", additionalCharge=" + additionalCharge
                + ", additionalLocalCharge=" + additionalLocalCharge
                + ", holderCardNumber=" + holderCardNumber
                + ", voucherAmount=" + voucherAmount
                + "}";
    }

    private ImmutableMobileAfterSaleReport(
            @Nullable Double initialPrice,
            @Nullable LocaleCurrencyPrice initialLocalPrice,
            @Nullable Double newPrice,
            @Nullable LocaleCurrencyPrice newLocalPrice,
            @Nullable Double refundedTotalAmount,
            @Nullable LocaleCurrencyPrice refundedLocalAmount,
            @Nullable Double withheldAmount,
            @Nullable LocaleCurrencyPrice withheldLocalAmount,
            @Nullable Double additionalCharge,
            @Nullable LocaleCurrencyPrice additionalLocalCharge,
            @Nullable String holderCardNumber,
            @Nullable Double voucherAmount) {
        this.initialPrice = initialPrice;
        this.initialLocalPrice = initialLocalPrice;
        this.newPrice = newPrice;
        this.newLocalPrice = newLocalPrice;
        this.refundedTotalAmount = refundedTotalAmount;
        this.refundedLocalAmount = refundedLocalAmount;
        this.withheldAmount = withheldAmount;
        this.withheldLocalAmount = withheldLocalAmount;
        this.additionalCharge = additionalCharge;
        this.additionalLocalCharge = additionalLocalCharge;
        this.holderCardNumber = holderCardNumber;
        this.voucherAmount = voucherAmount;
    }

    private static <T> T requireNonNull(T object, String message) {
        Objects.requireNonNull(object, message);
        return object;
    }

    private static boolean equals(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    private static int hashCode(@Nullable Object a) {
        return a != null ? a.hashCode() : 0;
    }
}
