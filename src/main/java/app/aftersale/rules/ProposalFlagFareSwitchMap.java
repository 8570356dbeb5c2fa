/*
 * Builds twelve int tables at class initialization that turn enum ordinals into case numbers. The
 * first is indexed by FarePassengerType ordinals and gives 1 to 4 for SECOND, PRO_SECOND, FIRST
 * and NPP. The other eleven are indexed by ProposalFlag ordinals and all hold the same two
 * entries. Each table is read as table[value.ordinal()], yielding the listed case number or 0 for
 * any constant left out.
 */
package app.aftersale.rules;

import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.ui.components.fare.FarePassengerType;

/**
 * Lookup tables mapping {@link TravelClass} and {@link ProposalFlag} ordinals to switch case indexes.
 */
public final class ProposalFlagFareSwitchMap {
    /**
     * Sized and indexed by FarePassengerType ordinals, so a reader must pass a FarePassengerType;
     * for example FIRST reads 3, and any type outside the four listed reads 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$fare$TravelClass = new int[FarePassengerType.values().length];
    /**
     * The eleven ProposalFlag tables are blank finals, each assigned exactly once in the static
     * block; their names differ only by the number of trailing dollar signs.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$$;

    static {
        $SwitchMap$com$vsct$core$ui$components$fare$TravelClass[FarePassengerType.SECOND.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$fare$TravelClass[FarePassengerType.PRO_SECOND.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$fare$TravelClass[FarePassengerType.FIRST.ordinal()] = 3;
        $SwitchMap$com$vsct$core$ui$components$fare$TravelClass[FarePassengerType.NPP.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag = new int[ProposalFlag.values().length];
        // BUSINESS_PREMIERE_THALYS and BUSINESS_PREMIERE_LYRIA are held in locals and reused for
        // every ProposalFlag table, so in each one THALYS reads 1, LYRIA reads 2 and every other
        // flag reads 0.
        ProposalFlag flag = ProposalFlag.BUSINESS_PREMIERE_THALYS;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag[flag.ordinal()] = 1;
        ProposalFlag flag1 = ProposalFlag.BUSINESS_PREMIERE_LYRIA;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag[flag1.ordinal()] = 2;
        // Each further table gets its own new array rather than sharing the first, so writing into
        // one table never changes another even though they start with identical contents.
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$[flag1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$[flag1.ordinal()] = 2;
        // Last of the eleven ProposalFlag tables; it follows the same allocate-then-fill layout as
        // the ten before it.
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$$ = new int[ProposalFlag.values().length];
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$$[flag.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$ProposalFlag$$$$$$$$$$[flag1.ordinal()] = 2;
    }
}
