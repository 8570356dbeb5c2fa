/*
 * Numbers ADVANTAGE_CODE 1, PROMO_CODE 2 and BUSINESS_CODE 3 in a table indexed by
 * DiscountCodeType ordinal; any other code type reads 0.
 */
package com.velbemex.core.ui.components.discountcodes;

public final class DiscountCodeTypeSwitchMap {
    /**
     * Built once at class initialization and sized to the enum.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType = new int[DiscountCodeType.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType[DiscountCodeType.ADVANTAGE_CODE.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType[DiscountCodeType.PROMO_CODE.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType[DiscountCodeType.BUSINESS_CODE.ordinal()] = 3;
    }
}
