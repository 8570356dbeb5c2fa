/*
 * Builds two int tables over CreditCardType, indexed by ordinal(), that give the five listed card
 * types the labels 1 to 5 in listing order and leave any other constant at 0. Both are filled once
 * during class initialization.
 */
package app.cardtype;

import com.velbemex.core.model.common.CreditCardType;

public final class CreditCardTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$CreditCardType;
    /**
     * The same five pairs as the first table, held in a separate array.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$CreditCardType$;

    static {
        // Sized by values().length, so with, say, seven card types, two slots would stay 0.
        $SwitchMap$com$vsct$core$model$common$CreditCardType = new int[CreditCardType.values().length];
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.VISA.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.MASTERCARD.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.CB.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.AMEX.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$CreditCardType[CreditCardType.MAESTRO.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$CreditCardType$ = new int[CreditCardType.values().length];
        $SwitchMap$com$vsct$core$model$common$CreditCardType$[CreditCardType.VISA.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$CreditCardType$[CreditCardType.MASTERCARD.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$CreditCardType$[CreditCardType.CB.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$CreditCardType$[CreditCardType.AMEX.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$CreditCardType$[CreditCardType.MAESTRO.ordinal()] = 5;
    }
}
