/*
 * Builds three identical lookup tables, each indexed by PaymentInputMode ordinal, so switch code
 * can branch on a mode through an int. Each table turns STD into case 1 and EASY into case 2, and
 * any other constant keeps the default 0, which matches no case. Every table is sized from
 * values().length, so it stays in range when constants are added.
 */
package app.finalization.query;

import com.velbemex.core.model.basket.PaymentInputMode;

// Maps enum ordinals to switch case indices.
public final class PaymentInputModeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$basket$PaymentInputMode;
    public static final int[] $SwitchMap$com$vsct$core$model$basket$PaymentInputMode$;
    public static final int[] $SwitchMap$com$vsct$core$model$basket$PaymentInputMode$$;

    static {
        int[] iArr = new int[PaymentInputMode.values().length];
        $SwitchMap$com$vsct$core$model$basket$PaymentInputMode = iArr;
        PaymentInputMode mode = PaymentInputMode.STD;
        iArr[mode.ordinal()] = 1;
        PaymentInputMode mode1 = PaymentInputMode.EASY;
        iArr[mode1.ordinal()] = 2;
        int[] iArr2 = new int[PaymentInputMode.values().length];
        $SwitchMap$com$vsct$core$model$basket$PaymentInputMode$ = iArr2;
        iArr2[mode.ordinal()] = 1;
        iArr2[mode1.ordinal()] = 2;
        int[] iArr3 = new int[PaymentInputMode.values().length];
        $SwitchMap$com$vsct$core$model$basket$PaymentInputMode$$ = iArr3;
        iArr3[mode.ordinal()] = 1;
        iArr3[mode1.ordinal()] = 2;
    }
}
