/*
 * Builds two lookup tables indexed by enum ordinal for switch code, and SncfBeneficiaryRole.SNCF
 * maps to case 1. Seven FlexibilityLevel constants each get their own case from 1 to 7, so similar
 * pairs such as NO_FLEXIBILITY and NOFLEX have distinct case numbers. Any constant not listed
 * keeps the default 0, which matches no case.
 */
package travel.client.ui.offer.flexibility;

import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.SncfBeneficiaryRole;

// Maps enum ordinals to switch case indices.
public final class BeneficiaryFlexibilitySwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$SncfBeneficiaryRole;
    public static final int[] $SwitchMap$com$vsct$core$model$common$FlexibilityLevel;

    static {
        int[] iArr = new int[SncfBeneficiaryRole.values().length];
        $SwitchMap$com$vsct$core$model$common$SncfBeneficiaryRole = iArr;
        iArr[SncfBeneficiaryRole.SNCF.ordinal()] = 1;
        int[] iArr2 = new int[FlexibilityLevel.values().length];
        $SwitchMap$com$vsct$core$model$common$FlexibilityLevel = iArr2;
        iArr2[FlexibilityLevel.NO_FLEXIBILITY.ordinal()] = 1;
        iArr2[FlexibilityLevel.NOFLEX.ordinal()] = 2;
        iArr2[FlexibilityLevel.UNKNOWN_FLEXIBILITY.ordinal()] = 3;
        iArr2[FlexibilityLevel.CONDITIONAL_FLEXIBILITY.ordinal()] = 4;
        iArr2[FlexibilityLevel.SEMIFLEX.ordinal()] = 5;
        iArr2[FlexibilityLevel.FULL_FLEXIBILITY.ordinal()] = 6;
        iArr2[FlexibilityLevel.FLEX.ordinal()] = 7;
    }
}
