/*
 * Builds six int tables, each indexed by an IncludedService ordinal and holding a 1-based case
 * number, filled once in the static block when the class is first initialized. The locals service
 * to service21 name each constant once and are reused across tables in a different order per
 * table. Each table's numbering is therefore its own and must be read from its own assignments.
 * Some tables put PREMIERE first, while others start at FLEXIBILITY and place PREMIERE later or
 * omit it. Any constant a table never assigns keeps the zero default of a new int array.
 */
package app.aftersale.rules;

import com.velbemex.core.model.common.IncludedService;

/**
 * Ordinal lookup tables used by switch statements over {@link IncludedService}.
 */
public final class IncludedServiceSwitchMaps {
    /**
     * The length comes from values().length, so every ordinal is in range. Only this first table
     * is created at its declaration; the other five are created inside the static block.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService = new int[IncludedService.values().length];
    /**
     * The five blank finals below are each assigned once in the static block, in declaration
     * order, and each is created only after the table before it is fully filled.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$$$;
    public static final int[] $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$;

    static {
        // Numbers follow listing order, and each index is taken from ordinal() at run time, so
        // every table follows the actual constant order of IncludedService. PREMIERE is held in
        // service and gets 1 in this first table.
        IncludedService service = IncludedService.PREMIERE;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service.ordinal()] = 1;
        // FLEXIBILITY (service1) through CAPTAIN_CALL_FROM_THE_WIFI_PORTAL (service10) form a run
        // of ten constants that all six tables list together in this same order. The run is
        // numbered 2 to 11 where PREMIERE leads a table and 1 to 10 where it does not.
        IncludedService service1 = IncludedService.FLEXIBILITY;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service1.ordinal()] = 2;
        IncludedService service2 = IncludedService.FULL_FLEX;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service2.ordinal()] = 3;
        IncludedService service3 = IncludedService.LOUNGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service3.ordinal()] = 4;
        IncludedService service4 = IncludedService.ACCESS;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service4.ordinal()] = 5;
        IncludedService service5 = IncludedService.PRIORITY_ACCESS;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service5.ordinal()] = 6;
        IncludedService service6 = IncludedService.WELCOME_OFFER;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service6.ordinal()] = 7;
        IncludedService service7 = IncludedService.TROLLEY;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service7.ordinal()] = 8;
        IncludedService service8 = IncludedService.DEDICATED_HOST_ON_BOARD;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service8.ordinal()] = 9;
        IncludedService service9 = IncludedService.CATERING_DELIVERY_TO_YOU;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service9.ordinal()] = 10;
        IncludedService service10 = IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service10.ordinal()] = 11;
        // The two power outlet constants and the two PRESS_ constants (service11 to service14) are
        // numbered 12 to 15 in the first two tables and 15 to 18 in the third, fourth and fifth.
        // The sixth table leaves them at 0.
        IncludedService service11 = IncludedService.POWER_OUTLET_INDIVIDUAL;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service11.ordinal()] = 12;
        IncludedService service12 = IncludedService.POWER_OUTLET_SHARED;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service12.ordinal()] = 13;
        IncludedService service13 = IncludedService.PRESS_DEDICATED_INOUI;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service13.ordinal()] = 14;
        IncludedService service14 = IncludedService.PRESS_INOUI;
        $SwitchMap$com$vsct$core$model$common$IncludedService[service14.ordinal()] = 15;
        // The second table copies the first table's fifteen pairs unchanged and then continues the
        // count with the four constants declared just below.
        $SwitchMap$com$vsct$core$model$common$IncludedService$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service4.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service5.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service6.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service7.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service8.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service9.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service10.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service11.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service12.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service13.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service14.ordinal()] = 15;
        // FAST_PASS and the three baggage constants after it get 16 to 19 here. They appear again
        // only in the third and fifth tables, as 19 to 22, and read 0 in the first, fourth and
        // sixth.
        IncludedService service15 = IncludedService.FAST_PASS;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service15.ordinal()] = 16;
        IncludedService service16 = IncludedService.CABIN_OUIGO_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service16.ordinal()] = 17;
        IncludedService service17 = IncludedService.SMALL_OUIGO_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service17.ordinal()] = 18;
        IncludedService service18 = IncludedService.HEAVY_OUIGO_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$[service18.ordinal()] = 19;
        // The third table starts at FLEXIBILITY, so the ten-constant run is numbered 1 to 10 and
        // PREMIERE is pushed later. For example, LOUNGE (service3) reads 4 in the first two tables
        // but 3 here.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service1.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service2.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service3.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service4.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service5.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service6.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service7.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service8.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service9.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service10.ordinal()] = 10;
        // COMFORT and SEAT_MAP are declared here, at their first use, and they appear only in the
        // third, fourth and fifth tables.
        IncludedService service19 = IncludedService.COMFORT;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service19.ordinal()] = 11;
        IncludedService service20 = IncludedService.SEAT_MAP;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service20.ordinal()] = 12;
        // PREMIERE reuses the local from the first table and lands at 13, between SEAT_MAP and
        // FREE_BAGGAGE. This is the only table where it is neither first nor absent.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service.ordinal()] = 13;
        // FREE_BAGGAGE (service21) is 14 in the third, fourth and fifth tables and 0 in the
        // others.
        IncludedService service21 = IncludedService.FREE_BAGGAGE;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service21.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service11.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service12.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service13.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service14.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service15.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service16.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service17.ordinal()] = 21;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$[service18.ordinal()] = 22;
        // The fourth table puts PREMIERE back at 1 and the run at 2 to 11, followed by COMFORT 12,
        // SEAT_MAP 13, FREE_BAGGAGE 14 and the outlet and PRESS_ constants at 15 to 18. Against
        // the third table, COMFORT and SEAT_MAP move up by one (11 to 12 and 12 to 13) while
        // FREE_BAGGAGE stays at 14, because PREMIERE no longer sits between them.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service4.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service5.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service6.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service7.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service8.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service9.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service10.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service19.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service20.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service21.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service11.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service12.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service13.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$[service14.ordinal()] = 18;
        // The fifth table is the fourth table's eighteen pairs plus FAST_PASS and the three
        // baggage constants at 19 to 22, giving 22 entries, as many as the third table. It differs
        // from the third only in where PREMIERE, the run, COMFORT and SEAT_MAP fall; from
        // FREE_BAGGAGE at 14 onward, both tables match.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service1.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service2.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service3.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service4.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service5.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service6.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service7.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service8.ordinal()] = 9;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service9.ordinal()] = 10;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service10.ordinal()] = 11;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service19.ordinal()] = 12;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service20.ordinal()] = 13;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service21.ordinal()] = 14;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service11.ordinal()] = 15;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service12.ordinal()] = 16;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service13.ordinal()] = 17;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service14.ordinal()] = 18;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service15.ordinal()] = 19;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service16.ordinal()] = 20;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service17.ordinal()] = 21;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$[service18.ordinal()] = 22;
        // The sixth table lists only the ten-constant run, FLEXIBILITY 1 to
        // CAPTAIN_CALL_FROM_THE_WIFI_PORTAL 10. PREMIERE and every constant held in service11 to
        // service21 read 0 here.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$ = new int[IncludedService.values().length];
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service1.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service2.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service3.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service4.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service5.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service6.ordinal()] = 6;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service7.ordinal()] = 7;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service8.ordinal()] = 8;
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service9.ordinal()] = 9;
        // This is the last assignment of the static block. Once it completes, class initialization
        // ends with all six tables filled, and no code in this class writes to them afterward.
        $SwitchMap$com$vsct$core$model$common$IncludedService$$$$$[service10.ordinal()] = 10;
    }
}
