/*
 * Builds two ordinal-indexed tables over SupplementaryServiceType with different coverage: the
 * first labels three constants and the second seven, so the same constant can read different
 * numbers depending on the table.
 */
package app.cardtype;

import com.velbemex.core.model.common.SupplementaryServiceType;

public final class SupplementaryServiceTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$;

    static {
        // First table: SMS 1, ANIM 2, PET 3. HBAG, FREEBAG, SBAG, BAG and any other constant read
        // 0 here.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.SMS.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.ANIM.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.PET.ordinal()] = 3;
        // The second table lists the four bag constants first, which shifts the shared three: SMS
        // reads 1 in the first table but 5 here, and PET reads 3 there but 7 here.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.HBAG.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.FREEBAG.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.SBAG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.BAG.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.SMS.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.ANIM.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[SupplementaryServiceType.PET.ordinal()] = 7;
    }
}
