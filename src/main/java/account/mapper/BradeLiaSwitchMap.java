/*
 * Builds a lookup table indexed by BradeLiaType ordinal. It gives CHILD_ON_KNEES case 1 and
 * FORFAIT_BAMBIN case 2, and every other constant keeps the default 0, which matches no case.
 */
package account.mapper;

import com.velbemex.core.model.common.BradeLiaType;

// Maps enum ordinals to switch case indices.
public final class BradeLiaSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaType;

    static {
        int[] iArr = new int[BradeLiaType.values().length];
        $SwitchMap$com$vsct$core$model$common$BradeLiaType = iArr;
        iArr[BradeLiaType.CHILD_ON_KNEES.ordinal()] = 1;
        iArr[BradeLiaType.FORFAIT_BAMBIN.ordinal()] = 2;
    }
}
