/*
 * Defines thirteen int tables over SupplementaryServiceType, each sized to the enum's constant
 * count and indexed by ordinal. Each table gives selected constants case numbers from 1 upward, in
 * an order that differs between tables. The static initializer fetches each constant into a local
 * once and reuses it, so every table is indexed through the same ordinals. Three tables number all
 * nine bag, SMS, ANIM and PET constants; others cover only one to seven of them, and two include
 * the SEATMAP constants. Unlisted constants read 0 in every table.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.SupplementaryServiceType;

public final class SupplementaryServiceSwitchMap {
    /**
     * Only this first table is allocated at its declaration; the other twelve are assigned inside
     * the static block before any read.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType = new int[SupplementaryServiceType.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$;
    /**
     * Every table has the same length, so any constant's ordinal is a valid index into each one,
     * even where that constant is unlisted.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$$;

    static {
        // HBAG through PET get 1 to 9 in this order; the locals declared here are reused by the
        // tables below.
        SupplementaryServiceType hbag = SupplementaryServiceType.HBAG;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[hbag.ordinal()] = 1;
        SupplementaryServiceType freeBag = SupplementaryServiceType.FREEBAG;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[freeBag.ordinal()] = 2;
        SupplementaryServiceType sbag = SupplementaryServiceType.SBAG;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[sbag.ordinal()] = 3;
        SupplementaryServiceType bag = SupplementaryServiceType.BAG;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[bag.ordinal()] = 4;
        SupplementaryServiceType bagPlus = SupplementaryServiceType.BAG_PLUS;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[bagPlus.ordinal()] = 5;
        SupplementaryServiceType bagOuigoPlus = SupplementaryServiceType.BAG_OUIGO_PLUS;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[bagOuigoPlus.ordinal()] = 6;
        SupplementaryServiceType sms = SupplementaryServiceType.SMS;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[sms.ordinal()] = 7;
        SupplementaryServiceType anim = SupplementaryServiceType.ANIM;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[anim.ordinal()] = 8;
        SupplementaryServiceType pet = SupplementaryServiceType.PET;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[pet.ordinal()] = 9;
        // Covers only SMS 1, ANIM 2 and PET 3; a lookup for any bag constant, for example BAG,
        // returns 0.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[anim.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$[pet.ordinal()] = 3;
        // Same nine entries and numbering as the first table, HBAG 1 through PET 9, but held in a
        // separate array.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[hbag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[freeBag.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[sbag.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[bag.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[bagPlus.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[bagOuigoPlus.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[sms.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[anim.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$[pet.ordinal()] = 9;
        // A third copy of the nine-entry numbering; changing one of these tables does not change
        // the others.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[hbag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[freeBag.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[sbag.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[bag.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[bagPlus.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[bagOuigoPlus.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[sms.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[anim.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$[pet.ordinal()] = 9;
        // Numbers BAG 1, BAG_PLUS 2 and SMS 3; HBAG, FREEBAG, SBAG, BAG_OUIGO_PLUS, ANIM and PET
        // read 0.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$[bag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$[bagPlus.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$[sms.ordinal()] = 3;
        // SMS comes first here (SMS 1, BAG 2), the reverse of their relative order in the first
        // table, where BAG is 4 and SMS is 7.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$[bag.ordinal()] = 2;
        // Only BAG is numbered, as 1; every other constant reads 0.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$[bag.ordinal()] = 1;
        // Same single entry as the table above, BAG 1, in its own array.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$[bag.ordinal()] = 1;
        // Starts as SMS 1 and BAG 2, then continues below with the three SEATMAP constants as 3 to
        // 5.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$[bag.ordinal()] = 2;
        // The SEATMAP constants are first fetched into locals here; only this table and the last
        // one use them.
        SupplementaryServiceType seatmapStandard = SupplementaryServiceType.SEATMAP_STANDARD;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$[seatmapStandard.ordinal()] = 3;
        SupplementaryServiceType seatmapSolo = SupplementaryServiceType.SEATMAP_SOLO;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$[seatmapSolo.ordinal()] = 4;
        SupplementaryServiceType seatmapPrise = SupplementaryServiceType.SEATMAP_PRISE;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$[seatmapPrise.ordinal()] = 5;
        // Repeats SMS 1 and BAG 2 with no other entries, so SEATMAP_STANDARD reads 0 here but 3 in
        // the table above.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$[bag.ordinal()] = 2;
        // Numbers seven constants 1 to 7 in the order SMS, BAG, HBAG, FREEBAG, BAG_OUIGO_PLUS,
        // BAG_PLUS, SBAG; ANIM, PET and the SEATMAP constants read 0.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[bag.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[hbag.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[freeBag.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[bagOuigoPlus.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[bagPlus.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$[sbag.ordinal()] = 7;
        // Follows the previous table's order but keeps five constants: SMS, BAG, HBAG, FREEBAG,
        // SBAG. BAG_PLUS and BAG_OUIGO_PLUS read 0 here, and SBAG is 5 here rather than 7.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$[sms.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$[bag.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$[hbag.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$[freeBag.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$[sbag.ordinal()] = 5;
        // Reverses the SEATMAP order used above: SEATMAP_PRISE 1, SEATMAP_SOLO 2, SEATMAP_STANDARD
        // 3. SEATMAP_PRISE is therefore 1 here but 5 in the eighth table, so a case number only
        // has meaning together with the table it came from.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$$ = new int[SupplementaryServiceType.values().length];
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$$[seatmapPrise.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$$[seatmapSolo.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType$$$$$$$$$$$$[seatmapStandard.ordinal()] = 3;
    }
}
