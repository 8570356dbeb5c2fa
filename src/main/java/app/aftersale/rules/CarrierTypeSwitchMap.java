package app.aftersale.rules;

import com.velbemex.core.model.common.CarrierType;

/**
 * Lookup table mapping {@link CarrierType} ordinals to switch case indexes.
 */
public final class CarrierTypeSwitchMap {
    /**
     * Only EUROSTAR and OUIGO get a case. Every other carrier reads 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$CarrierType = new int[CarrierType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$CarrierType[CarrierType.EUROSTAR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$CarrierType[CarrierType.OUIGO.ordinal()] = 2;
    }
}
