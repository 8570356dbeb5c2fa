/*
 * Builds four int tables that map IncludedService ordinals to 1-based case numbers for switches
 * over that enum, all filled once in the static block when the class is initialized. The tables
 * share one set of locals, so each constant's local must be declared before any table that uses
 * it. A constant a table does not list reads 0, the default of a new int array.
 */
package app.aftersale.rules;

import com.velbemex.core.model.common.IncludedService;

/**
 * Ordinal lookup tables used by switch statements over {@link IncludedService}.
 */
public final class IncludedServiceSubsetSwitchMaps {
    /**
     * There is one slot per IncludedService constant, so any ordinal is in range; only this table
     * is created at its declaration, and the other three are created inside the static block.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService = new int[IncludedService.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$$;

    static {
        // The first table, in listing order, is FLEXIBILITY 1, FULL_FLEX 2, MEAL_AT_SEAT 3, PRESS
        // 4 and LOUNGE 5. Unlike the flex tables, MEAL_AT_SEAT comes before LOUNGE here, so the
        // same constant carries different numbers in each class.
        IncludedService service = IncludedService.FLEXIBILITY;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service.ordinal()] = 1;
        IncludedService service1 = IncludedService.FULL_FLEX;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service1.ordinal()] = 2;
        IncludedService service2 = IncludedService.MEAL_AT_SEAT;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service2.ordinal()] = 3;
        IncludedService service3 = IncludedService.PRESS;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service3.ordinal()] = 4;
        IncludedService service4 = IncludedService.LOUNGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service4.ordinal()] = 5;
        // The second table keeps the first five numbers and adds COMFORT 6, SEAT_MAP 7, PREMIERE 8
        // and FREE_BAGGAGE 9.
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
        // PREMIERE is bound to service7 here and is read again at the head of the third and fourth
        // tables, so this local must stay declared before them.
        IncludedService service7 = IncludedService.PREMIERE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service7.ordinal()] = 8;
        IncludedService service8 = IncludedService.FREE_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service8.ordinal()] = 9;
        // The third table moves PREMIERE to the front and shifts the rest up by one: PREMIERE 1,
        // FLEXIBILITY 2, FULL_FLEX 3, MEAL_AT_SEAT 4, PRESS 5, LOUNGE 6, COMFORT 7, SEAT_MAP 8 and
        // FREE_BAGGAGE 9. Because the order differs from the second table, the same ordinal gives
        // different numbers; for example, PREMIERE reads 8 there and 1 here.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service7.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service1.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service2.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service3.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service4.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service5.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service6.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service8.ordinal()] = 9;
        // The fourth table keeps only the third table's first six entries, PREMIERE 1 through
        // LOUNGE 6, so COMFORT, SEAT_MAP and FREE_BAGGAGE read 0 here.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service7.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service1.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service2.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service3.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service4.ordinal()] = 6;
    }
}
