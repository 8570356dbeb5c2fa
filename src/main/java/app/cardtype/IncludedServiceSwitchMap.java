/*
 * Holds three IncludedService lookup tables, each indexed by ordinal() and giving 1 to N for the
 * services it lists and 0 for the rest. The first array is created at its declaration. The other
 * two are blank finals, each created inside the static block just before its entries are written.
 * The tables differ in which services they list and in their order, so a number is only meaningful
 * against the table it came from.
 */
package app.cardtype;

import com.velbemex.core.model.common.IncludedService;

public final class IncludedServiceSwitchMap {
    /**
     * Numbers 18 services; MEAL_AT_SEAT, FAST_WIFI and PRESS are absent and read 0. ACCESS through
     * CAPTAIN_CALL_FROM_THE_WIFI_PORTAL take 4 to 10, which pushes LOUNGE to 11.
     */
    public static final int[] includedServiceOrdinals = new int[IncludedService.values().length];
    /**
     * Has 13 entries: after the first three, MEAL_AT_SEAT and FAST_WIFI take 4 and 5, and LOUNGE
     * through PRESS_INOUI take 6 to 13. For example, LOUNGE is 6 here against 11 in the first
     * table.
     */
    public static final int[] includedServiceOrdinals2;
    /**
     * Laid out like the second table except that slot 5 holds PRESS instead of FAST_WIFI.
     * FAST_WIFI therefore reads 0 here, and PRESS reads 0 in the other two tables.
     */
    public static final int[] includedServiceOrdinals3;

    static {
        includedServiceOrdinals[IncludedService.PREMIERE.ordinal()] = 1;
        includedServiceOrdinals[IncludedService.FLEXIBILITY.ordinal()] = 2;
        includedServiceOrdinals[IncludedService.FULL_FLEX.ordinal()] = 3;
        includedServiceOrdinals[IncludedService.ACCESS.ordinal()] = 4;
        includedServiceOrdinals[IncludedService.PRIORITY_ACCESS.ordinal()] = 5;
        includedServiceOrdinals[IncludedService.WELCOME_OFFER.ordinal()] = 6;
        includedServiceOrdinals[IncludedService.TROLLEY.ordinal()] = 7;
        includedServiceOrdinals[IncludedService.DEDICATED_HOST_ON_BOARD.ordinal()] = 8;
        includedServiceOrdinals[IncludedService.CATERING_DELIVERY_TO_YOU.ordinal()] = 9;
        includedServiceOrdinals[IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL.ordinal()] = 10;
        includedServiceOrdinals[IncludedService.LOUNGE.ordinal()] = 11;
        includedServiceOrdinals[IncludedService.COMFORT.ordinal()] = 12;
        includedServiceOrdinals[IncludedService.SEAT_MAP.ordinal()] = 13;
        includedServiceOrdinals[IncludedService.FREE_BAGGAGE.ordinal()] = 14;
        includedServiceOrdinals[IncludedService.POWER_OUTLET_INDIVIDUAL.ordinal()] = 15;
        includedServiceOrdinals[IncludedService.POWER_OUTLET_SHARED.ordinal()] = 16;
        includedServiceOrdinals[IncludedService.PRESS_DEDICATED_INOUI.ordinal()] = 17;
        includedServiceOrdinals[IncludedService.PRESS_INOUI.ordinal()] = 18;
        // This assignment must come before the writes below, since the compiler refuses element
        // writes to a blank final that is not yet definitely assigned.
        includedServiceOrdinals2 = new int[IncludedService.values().length];
        includedServiceOrdinals2[IncludedService.PREMIERE.ordinal()] = 1;
        includedServiceOrdinals2[IncludedService.FLEXIBILITY.ordinal()] = 2;
        includedServiceOrdinals2[IncludedService.FULL_FLEX.ordinal()] = 3;
        includedServiceOrdinals2[IncludedService.MEAL_AT_SEAT.ordinal()] = 4;
        includedServiceOrdinals2[IncludedService.FAST_WIFI.ordinal()] = 5;
        includedServiceOrdinals2[IncludedService.LOUNGE.ordinal()] = 6;
        includedServiceOrdinals2[IncludedService.COMFORT.ordinal()] = 7;
        includedServiceOrdinals2[IncludedService.SEAT_MAP.ordinal()] = 8;
        includedServiceOrdinals2[IncludedService.FREE_BAGGAGE.ordinal()] = 9;
        includedServiceOrdinals2[IncludedService.POWER_OUTLET_INDIVIDUAL.ordinal()] = 10;
        includedServiceOrdinals2[IncludedService.POWER_OUTLET_SHARED.ordinal()] = 11;
        includedServiceOrdinals2[IncludedService.PRESS_DEDICATED_INOUI.ordinal()] = 12;
        includedServiceOrdinals2[IncludedService.PRESS_INOUI.ordinal()] = 13;
        // Same ordering rule as for the second table: the array must be created before its 13
        // entries are filled.
        includedServiceOrdinals3 = new int[IncludedService.values().length];
        includedServiceOrdinals3[IncludedService.PREMIERE.ordinal()] = 1;
        includedServiceOrdinals3[IncludedService.FLEXIBILITY.ordinal()] = 2;
        includedServiceOrdinals3[IncludedService.FULL_FLEX.ordinal()] = 3;
        includedServiceOrdinals3[IncludedService.MEAL_AT_SEAT.ordinal()] = 4;
        includedServiceOrdinals3[IncludedService.PRESS.ordinal()] = 5;
        includedServiceOrdinals3[IncludedService.LOUNGE.ordinal()] = 6;
        includedServiceOrdinals3[IncludedService.COMFORT.ordinal()] = 7;
        includedServiceOrdinals3[IncludedService.SEAT_MAP.ordinal()] = 8;
        includedServiceOrdinals3[IncludedService.FREE_BAGGAGE.ordinal()] = 9;
        includedServiceOrdinals3[IncludedService.POWER_OUTLET_INDIVIDUAL.ordinal()] = 10;
        includedServiceOrdinals3[IncludedService.POWER_OUTLET_SHARED.ordinal()] = 11;
        includedServiceOrdinals3[IncludedService.PRESS_DEDICATED_INOUI.ordinal()] = 12;
        includedServiceOrdinals3[IncludedService.PRESS_INOUI.ordinal()] = 13;
    }
}
