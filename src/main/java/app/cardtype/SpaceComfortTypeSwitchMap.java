/*
 * Builds one ordinal-indexed table over SpaceComfortType that gives each of the eighteen listed
 * constants its own label, from 1 for DONT_CARE to 18 for APAF, and leaves any other constant at
 * 0. The table is filled once during class initialization.
 */
package app.cardtype;

import com.velbemex.core.model.common.SpaceComfortType;

public final class SpaceComfortTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$SpaceComfortType;

    static {
        // Every listed constant gets a distinct label, so constants with related names stay apart,
        // such as CALM and ESPACE_CALME or FAMILY and ESPACE_FAMILLE: ESPACE_CALME reads 5 and
        // CALM reads 6.
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType = new int[SpaceComfortType.values().length];
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.DONT_CARE.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.PRO_1ERE.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.PRO.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_PRO.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_CALME.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.CALM.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_FAMILLE.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.FAMILY.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_PRIVATIF_FIRST.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_PRIVATIF_SECOND.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.ESPACE_KID.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.KID.ordinal()] = 12;
        // WOMAN and WOMAN_ONLY likewise differ, at 13 and 14. Labels depend only on this order, so
        // inserting a line here shifts every label below it up by one.
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.WOMAN.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.WOMAN_ONLY.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.BICYCLE.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.JUMPSEAT.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.AVGL.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$SpaceComfortType[SpaceComfortType.APAF.ordinal()] = 18;
    }
}
