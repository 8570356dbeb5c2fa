/*
 * Numbers PROMO_CODE 1 and ADVANTAGE_CODE 2, the reverse of DiscountCodeTypeSwitchMap;
 * BUSINESS_CODE and any other type read 0 here.
 */
package com.velbemex.core.ui.components.discountcodes;

public final class DiscountCodeTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType = new int[DiscountCodeType.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType[DiscountCodeType.PROMO_CODE.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$discountcodes$DiscountCodeType[DiscountCodeType.ADVANTAGE_CODE.ordinal()] = 2;
    }
}
