/*
 * Builds six lookup tables over AgeRank, each an int array with one slot per constant, where
 * indexing by a constant's ordinal() gives a small label and any constant not written stays 0. The
 * static initializer fills all six once, when the class is first initialized, and the JVM's
 * class-initialization lock means no thread can read a partly filled table. The first four tables
 * hold the same thirteen labels. The fifth labels only the first five constants of that list and
 * the sixth only the first three, so all six agree wherever a label is set.
 */
package app.cardtype;

import com.velbemex.core.model.common.AgeRank;

public final class AgeRankSwitchMap {
    /**
     * Labels SENIOR as 1 up to the thirteenth listed constant as 13, and the next three tables are
     * filled with exactly the same pairs.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank;
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank$$$;
    /**
     * Narrower table: only SENIOR, ADULT, YOUNG, CHILD and CHILD_UNDER_FOUR get labels 1 to 5, and
     * every other AgeRank constant reads 0 here.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank$$$$;
    /**
     * Narrowest table: SENIOR 1, ADULT 2, YOUNG 3, everything else 0. For example, CHILD reads 4
     * in the first five tables but 0 in this one.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank$$$$$;

    static {
        // Sized from values().length, so each constant has an in-bounds slot, and one added to
        // AgeRank later simply reads 0 until it is listed.
        $SwitchMap$com$vsct$core$model$common$AgeRank = new int[AgeRank.values().length];
        // The label comes from the position in this list, not from the ordinal: if SENIOR were
        // declared third in AgeRank, its slot would be index 2 and would still hold 1.
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        // Labels 6 to 13 go to the eight remaining constants, which appear only in the first four
        // tables.
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.ADULT_BUSBUD_AGE.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.YOUNG_BUSBUD_AGE.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.KID_BUSBUD_AGE.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD_BUSBUD_AGE.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.ADULT_OUIBUS_AGE.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.YOUNG_OUIBUS_AGE.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.KID_OUIBUS_AGE.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD_OUIBUS_AGE.ordinal()] = 13;
        // Second table, pair for pair the same as the first, so a constant's slot gives the same
        // number in either.
        $SwitchMap$com$vsct$core$model$common$AgeRank$ = new int[AgeRank.values().length];
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.ADULT_BUSBUD_AGE.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.YOUNG_BUSBUD_AGE.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.KID_BUSBUD_AGE.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.CHILD_BUSBUD_AGE.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.ADULT_OUIBUS_AGE.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.YOUNG_OUIBUS_AGE.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.KID_OUIBUS_AGE.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$AgeRank$[AgeRank.CHILD_OUIBUS_AGE.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$ = new int[AgeRank.values().length];
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.ADULT_BUSBUD_AGE.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.YOUNG_BUSBUD_AGE.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.KID_BUSBUD_AGE.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.CHILD_BUSBUD_AGE.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.ADULT_OUIBUS_AGE.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.YOUNG_OUIBUS_AGE.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.KID_OUIBUS_AGE.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$[AgeRank.CHILD_OUIBUS_AGE.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$ = new int[AgeRank.values().length];
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.ADULT_BUSBUD_AGE.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.YOUNG_BUSBUD_AGE.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.KID_BUSBUD_AGE.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.CHILD_BUSBUD_AGE.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.ADULT_OUIBUS_AGE.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.YOUNG_OUIBUS_AGE.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.KID_OUIBUS_AGE.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$[AgeRank.CHILD_OUIBUS_AGE.ordinal()] = 13;
        // Stops after the fifth assignment, so the later constants keep the 0 that new int[] put
        // there.
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$ = new int[AgeRank.values().length];
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$$ = new int[AgeRank.values().length];
        // If AgeRank stopped declaring any constant named in this block, initialization would fail
        // with NoSuchFieldError and none of the six tables could be used.
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$$[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$$[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank$$$$$[AgeRank.YOUNG.ordinal()] = 3;
    }
}
