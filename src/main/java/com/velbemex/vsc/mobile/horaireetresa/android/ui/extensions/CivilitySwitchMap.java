/*
 * Two ordinal-indexed tables, one for HumanTraveler.Civility and one for the core Civility enum,
 * each set MR to 1 and MRS to 2 at class initialization. Any other constant of either enum reads
 * 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.Civility;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;

public final class CivilitySwitchMap {
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$bean$HumanTraveler$Civility = new int[HumanTraveler.Civility.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$Civility;

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$bean$HumanTraveler$Civility[HumanTraveler.Civility.MR.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$bean$HumanTraveler$Civility[HumanTraveler.Civility.MRS.ordinal()] = 2;
        // Sized from the core Civility enum, not HumanTraveler.Civility, since the two enums can
        // differ in constant count.
        $SwitchMap$com$vsct$core$model$common$Civility = new int[Civility.values().length];
        $SwitchMap$com$vsct$core$model$common$Civility[Civility.MR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$Civility[Civility.MRS.ordinal()] = 2;
    }
}
