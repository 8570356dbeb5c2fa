/*
 * Holds case numbers for two beneficiary enums. claimMap and claimMapAlt number NO_RESERVATION_FEE
 * 1, WITH_RESERVATION_FEE 2 and NINETY_PERCENT 3 by claim ordinal, while roleMap numbers SNCF 1
 * and RECIPIENT 2 by role ordinal. Unset entries read 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.SncfBeneficiaryClaim;
import com.velbemex.core.model.common.SncfBeneficiaryRole;

public final class SncfBeneficiarySwitchMap {
    public static final int[] claimMap = new int[SncfBeneficiaryClaim.values().length];
    public static final int[] claimMapAlt;
    public static final int[] roleMap;

    static {
        claimMap[SncfBeneficiaryClaim.NO_RESERVATION_FEE.ordinal()] = 1;
        claimMap[SncfBeneficiaryClaim.WITH_RESERVATION_FEE.ordinal()] = 2;
        claimMap[SncfBeneficiaryClaim.NINETY_PERCENT.ordinal()] = 3;
        claimMapAlt = new int[SncfBeneficiaryClaim.values().length];
        claimMapAlt[SncfBeneficiaryClaim.NO_RESERVATION_FEE.ordinal()] = 1;
        claimMapAlt[SncfBeneficiaryClaim.WITH_RESERVATION_FEE.ordinal()] = 2;
        claimMapAlt[SncfBeneficiaryClaim.NINETY_PERCENT.ordinal()] = 3;
        // Sized by SncfBeneficiaryRole rather than by the claim enum, so it must only be indexed
        // with role ordinals.
        roleMap = new int[SncfBeneficiaryRole.values().length];
        roleMap[SncfBeneficiaryRole.SNCF.ordinal()] = 1;
        roleMap[SncfBeneficiaryRole.RECIPIENT.ordinal()] = 2;
    }
}
