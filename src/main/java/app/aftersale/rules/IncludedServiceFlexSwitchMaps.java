/*
 * Builds four int tables, each indexed by an IncludedService ordinal and holding a 1-based case
 * number, so a switch over that enum can be written as a switch over small ints. The static block
 * fills all four in one pass and reuses the same locals across tables. The four names declared
 * after the block refer to the same array objects rather than copies. Any constant a table does
 * not list keeps the default 0.
 */
package app.aftersale.rules;

import com.velbemex.core.model.common.IncludedService;

/**
 * Ordinal lookup tables used by switch statements over {@link IncludedService}.
 */
public final class IncludedServiceFlexSwitchMaps {
    /**
     * Sized from values().length, so every ordinal of IncludedService is a valid index. A new int
     * array starts as all zeros, and 0 is what any constant without an entry here reads.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService = new int[IncludedService.values().length];
    /**
     * These three are blank finals, each assigned exactly once inside the static block, so nothing
     * can read them before that block runs.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$$;

    static {
        // Indices come from ordinal() at class initialization rather than fixed numbers, so
        // reordering or adding IncludedService constants keeps each entry on the right constant.
        // The first table is FLEXIBILITY 1, FULL_FLEX 2, LOUNGE 3, FAST_WIFI 4 and MEAL_AT_SEAT 5.
        IncludedService service = IncludedService.FLEXIBILITY;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service.ordinal()] = 1;
        IncludedService service1 = IncludedService.FULL_FLEX;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service1.ordinal()] = 2;
        IncludedService service2 = IncludedService.LOUNGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service2.ordinal()] = 3;
        IncludedService service3 = IncludedService.FAST_WIFI;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service3.ordinal()] = 4;
        IncludedService service4 = IncludedService.MEAL_AT_SEAT;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service4.ordinal()] = 5;
        // The second table keeps the first five numbers and extends them with COMFORT 6, SEAT_MAP
        // 7, PREMIERE 8 and FREE_BAGGAGE 9. The locals service to service4 must stay declared
        // before this point because every later table reads them.
        $SwitchMap$com$vsct$core$model$common$IncludedService$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service4.ordinal()] = 5;
        IncludedService service5 = IncludedService.COMFORT;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service5.ordinal()] = 6;
        IncludedService service6 = IncludedService.SEAT_MAP;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service6.ordinal()] = 7;
        IncludedService service7 = IncludedService.PREMIERE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service7.ordinal()] = 8;
        IncludedService service8 = IncludedService.FREE_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service8.ordinal()] = 9;
        // The third table holds the same nine pairs as the second, FLEXIBILITY 1 through
        // FREE_BAGGAGE 9, but in its own array. For example, FREE_BAGGAGE reads 9 here and 0 in
        // the first table.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service4.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service5.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service6.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service7.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service8.ordinal()] = 9;
        // The fourth table repeats only the first table's five entries, so COMFORT, SEAT_MAP,
        // PREMIERE and FREE_BAGGAGE read 0 here.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service4.ordinal()] = 5;
    }

    /** The tables above under the names OnboardServiceMapper reads them by. */
    public static final int[] labelMap = $SwitchMap$com$vsct$core$model$common$IncludedService;
    /**
     * These aliases must stay after the static block, because Java runs static initializers in
     * source order and the three blank finals they read are only assigned inside it. Each name
     * refers to the same array as its source, so a write through either name is seen through both.
     * For example, iconMap[COMFORT.ordinal()] is 6.
     */
    public static final int[] iconMap = $SwitchMap$com$vsct$core$model$common$IncludedService$;
    public static final int[] detailMap = $SwitchMap$com$vsct$core$model$common$IncludedService$$;
    public static final int[] shortLabelMap = $SwitchMap$com$vsct$core$model$common$IncludedService$$$;
}
