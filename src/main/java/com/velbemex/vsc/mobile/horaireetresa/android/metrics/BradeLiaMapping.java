/*
 * Builds int tables that map enum constants to fixed case numbers: one for the push context, two
 * for the card type and one for the purchase type. Each table is sized from values() of its enum
 * when the class loads, so any ordinal is a valid index. Reading table[value.ordinal()] gives that
 * constant's number, and constants not assigned keep the int default of 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.core.model.common.BradeLiaPurchaseType;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;

/**
 * Ordinal lookup tables for switches over the commercial card enums.
 */
public final class BradeLiaMapping {
    /**
     * This table is created at its declaration, while the other three are assigned exactly once
     * inside the static block.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext = new int[BradeLiaPushContext.values().length];
    /**
     * Numbers the cards 1 to 5 and the passes 6 to 9. Card types not listed read 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaType;
    /**
     * The trailing $ tells this second card-type table apart from the first. It numbers only the
     * passes, 1 to 5, so every non-pass card reads 0 here.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaType$;
    /**
     * INITIAL reads 1 and RENEWAL reads 2. Any other purchase type reads 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaPurchaseType;

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.NONE.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.PURCHASE.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.RENEW_BEFORE.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.RENEW_AFTER.ordinal()] = 4;
        // The blank final is assigned here, before its entries are written.
        $SwitchMap$com$vsct$core$model$common$BradeLiaType = new int[BradeLiaType.values().length];
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.ENFANT_PLUS.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.JEUNE.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.WEEK_END.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.SENIOR_PLUS.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.HAPPY_CARD.ordinal()] = 5;
        // The pass constants are held in locals so that both BradeLiaType tables index the
        // same values.
        BradeLiaType youngPass = BradeLiaType.YOUNG_PASS;
        // Here the passes read 6 to 9, while the second table numbers the same constants 1 to 4.
        // The same constant reads a different number in each table.
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[youngPass.ordinal()] = 6;
        BradeLiaType seniorPass = BradeLiaType.SENIOR_PASS;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[seniorPass.ordinal()] = 7;
        BradeLiaType weekendPass = BradeLiaType.WEEKEND_PASS;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[weekendPass.ordinal()] = 8;
        BradeLiaType familyPass = BradeLiaType.FAMILY_PASS;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[familyPass.ordinal()] = 9;
        // This table has the same length as the first, so any BradeLiaType ordinal indexes both.
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$ = new int[BradeLiaType.values().length];
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$[youngPass.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$[seniorPass.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$[weekendPass.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$[familyPass.ordinal()] = 4;
        // LIBERTE_PASS_FE appears only in this table, so its entry in the first BradeLiaType
        // table stays 0.
        $SwitchMap$com$vsct$core$model$common$BradeLiaType$[BradeLiaType.LIBERTE_PASS_FE.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$BradeLiaPurchaseType = new int[BradeLiaPurchaseType.values().length];
        $SwitchMap$com$vsct$core$model$common$BradeLiaPurchaseType[BradeLiaPurchaseType.INITIAL.ordinal()] = 1;
        // Numbers are distinct within each table. Giving two constants the same number would send
        // them to the same branch.
        $SwitchMap$com$vsct$core$model$common$BradeLiaPurchaseType[BradeLiaPurchaseType.RENEWAL.ordinal()] = 2;
    }
}
