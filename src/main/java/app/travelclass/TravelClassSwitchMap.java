/*
 * Builds two lookup tables indexed by enum ordinal: one gives SncfBeneficiaryRole.SNCF case 1, and
 * the other gives TravelClass.FIRST case 1. In both tables every other constant keeps the default
 * 0, which matches no case.
 */
package app.travelclass;

import com.velbemex.core.model.common.SncfBeneficiaryRole;
import com.velbemex.core.model.common.TravelClass;

// Maps enum ordinals to switch case indices.
public final class TravelClassSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$SncfBeneficiaryRole;
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass;

    static {
        int[] iArr = new int[SncfBeneficiaryRole.values().length];
        $SwitchMap$com$vsct$core$model$common$SncfBeneficiaryRole = iArr;
        iArr[SncfBeneficiaryRole.SNCF.ordinal()] = 1;
        int[] iArr2 = new int[TravelClass.values().length];
        $SwitchMap$com$vsct$core$model$common$TravelClass = iArr2;
        iArr2[TravelClass.FIRST.ordinal()] = 1;
    }
}
