package app.ui.pass;

import com.velbemex.core.ui.components.journey.TravelCardType;

/**
 * TravelCardType 的 switch 分支映射
 */

public final class PassTypeMapping {
    /**
     * Filled by ordinal when the class loads, so it follows the current TravelCardType order. Types not
     * listed read 0.
     */
    public static final int[] passTypeCases = new int[TravelCardType.values().length];
    /**
     * A separate table numbered again from 1. It is assigned once in the static block, as a final
     * field requires.
     */
    public static final int[] militaryPassTypeCases;

    static {
        passTypeCases[TravelCardType.WEEKEND_PASS.ordinal()] = 1;
        passTypeCases[TravelCardType.YOUNG_PASS.ordinal()] = 2;
        passTypeCases[TravelCardType.SENIOR_PASS.ordinal()] = 3;
        passTypeCases[TravelCardType.FAMILY_PASS.ordinal()] = 4;
        passTypeCases[TravelCardType.LIBERTE_PASS_FE.ordinal()] = 5;
        passTypeCases[TravelCardType.ABONNEMENT_FORFAIT_1ERE.ordinal()] = 6;
        passTypeCases[TravelCardType.ABONNEMENT_FORFAIT_2NDE.ordinal()] = 7;
        militaryPassTypeCases = new int[TravelCardType.values().length];
        militaryPassTypeCases[TravelCardType.MILITAIRE_1ERE.ordinal()] = 1;
        militaryPassTypeCases[TravelCardType.MILITAIRE_2NDE.ordinal()] = 2;
    }
}
