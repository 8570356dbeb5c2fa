/*
 * Maps delivery modes to case numbers in two parallel tables. One is indexed by the app
 * DeliveryMode and the other by the core enum of the same simple name, which is why the core enum
 * is written fully qualified. In both tables the 22 listed constants read the same numbers, from
 * BLS at 1 to PHYSICAL_TICKET at 22, so same-named constants of the two enums read the same value.
 * Each table is sized from its own enum's values() at class load. Any constant not listed reads 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Ordinal lookup tables for switches over the app and core delivery mode enums.
 */
public final class DeliveryModeMapping {
    /**
     * The app table is sized at its declaration and is filled first in the static block.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode = new int[DeliveryMode.values().length];
    /**
     * The core table is assigned exactly once in the static block, after the app table is filled.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$DeliveryMode;

    static {
        // Numbers follow the order of these lines, not ordinal order, and ordinal() is read at
        // class load. Reordering or inserting enum constants changes which slot is written, but
        // not the number a given constant reads.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.BLS.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.IAD.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.EAD.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.EADN.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.ELT.ordinal()] = 5;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.PAH.ordinal()] = 6;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.REC.ordinal()] = 7;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKD.ordinal()] = 8;
        // The TKD_ variants here and at 19 get numbers separate from TKD's 8, so a variant reads
        // its own value rather than TKD's.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKD_FLIXBUS.ordinal()] = 9;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKD_BLABLABUS.ordinal()] = 10;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKL.ordinal()] = 11;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TOD.ordinal()] = 12;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TODI.ordinal()] = 13;
        // EADI and EADU come after the TOD pair, so they read 14 and 15 and are not numbered next
        // to EAD at 3 and EADN at 4.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.EADI.ordinal()] = 14;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.EADU.ordinal()] = 15;
        // OPTION, DIGITAL and the constants after them continue the count up to 22. A constant
        // added later without a line here reads 0.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.OPTION.ordinal()] = 16;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.DIGITAL.ordinal()] = 17;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKOUIBUS.ordinal()] = 18;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.TKD_EUROSTAR.ordinal()] = 19;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.OUIGO.ordinal()] = 20;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.DEMATERIALIZED.ordinal()] = 21;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$DeliveryMode[DeliveryMode.PHYSICAL_TICKET.ordinal()] = 22;
        // This table is sized from the core enum, independently of the app table's length. A
        // constant that exists in only one enum is unset in the other table.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode = new int[com.velbemex.core.model.common.DeliveryMode.values().length];
        // Each core constant reads the same number as its app namesake above, so TKL reads 11 in
        // both and OUIGO reads 20 in both.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.BLS.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.IAD.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.EAD.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.EADN.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.ELT.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.PAH.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.REC.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKD.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKD_FLIXBUS.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKD_BLABLABUS.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKL.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TOD.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TODI.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.EADI.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.EADU.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.OPTION.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.DIGITAL.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKOUIBUS.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.TKD_EUROSTAR.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.OUIGO.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.DEMATERIALIZED.ordinal()] = 21;
        // Adding a constant to one list but not the other makes same-named constants read
        // different numbers in the two tables.
        $SwitchMap$com$vsct$core$model$common$DeliveryMode[com.velbemex.core.model.common.DeliveryMode.PHYSICAL_TICKET.ordinal()] = 22;
    }
}
