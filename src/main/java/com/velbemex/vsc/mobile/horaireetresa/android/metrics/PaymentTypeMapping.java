/*
 * Three tables, sized from values() of CreditCardType, AdvantageType and ClassificationType, give
 * the listed constants numbers from 1 upward in the order written. All other constants read 0. The
 * credit card table is created at its declaration, and the other two are assigned once inside the
 * static block before their entries are written.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.core.model.common.AdvantageType;
import com.velbemex.core.model.common.ClassificationType;
import com.velbemex.core.model.common.CreditCardType;

/**
 * Ordinal lookup tables for switches over credit card, advantage and classification types.
 */
public final class PaymentTypeMapping {
    public static final int[] $SwitchMap$com$vsct$core$model$common$CreditCardType = new int[CreditCardType.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$AdvantageType;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ClassificationType;

    static {
        // AMEX reads 1 through MAESTRO at 5. A card type not listed reads 0.
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.AMEX.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.CB.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.MASTERCARD.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.VISA.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.MAESTRO.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$AdvantageType = new int[AdvantageType.values().length];
        $SwitchMap$com$vsct$core$model$common$AdvantageType[AdvantageType.BV.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AdvantageType[AdvantageType.VOUCHER.ordinal()] = 2;
        // OTHER reads 3 as a named constant, which is distinct from the 0 an unlisted advantage
        // type reads.
        $SwitchMap$com$vsct$core$model$common$AdvantageType[AdvantageType.OTHER.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$ClassificationType = new int[ClassificationType.values().length];
        // These numbers are independent of the card and advantage numbers, so a 2 means DOMESTIC
        // only in this table.
        $SwitchMap$com$vsct$core$model$common$ClassificationType[ClassificationType.BUS.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ClassificationType[ClassificationType.DOMESTIC.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ClassificationType[ClassificationType.FOREIGN.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$ClassificationType[ClassificationType.INTERNATIONAL.ordinal()] = 4;
    }
}
