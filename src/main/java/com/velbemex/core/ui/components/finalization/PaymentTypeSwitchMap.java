/*
 * Fills both tables once at class initialization. The first gives CREDIT 1, DEBIT 2, NEUTRAL 3 and
 * UNDEFINED 4, while the second sets only CREDIT and DEBIT, so NEUTRAL and UNDEFINED read 0 there.
 */
package com.velbemex.core.ui.components.finalization;

/**
 * Two tables keyed by ExchangeType2 ordinal, with CREDIT and DEBIT numbered alike in both.
 */
public final class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType = new int[ExchangeType2.values().length];
    /**
     * Blank final, assigned once in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType$;

    static {
        // CREDIT and DEBIT are kept in locals so that the second table can reuse them.
        ExchangeType2 credit = ExchangeType2.CREDIT;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType[credit.ordinal()] = 1;
        ExchangeType2 debit = ExchangeType2.DEBIT;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType[debit.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType[ExchangeType2.NEUTRAL.ordinal()] = 3;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType[ExchangeType2.UNDEFINED.ordinal()] = 4;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType$ = new int[ExchangeType2.values().length];
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType$[credit.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$finalization$PaymentType$[debit.ordinal()] = 2;
    }
}
