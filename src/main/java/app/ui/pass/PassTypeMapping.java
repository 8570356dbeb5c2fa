package app.ui.pass;

import com.velbemex.core.ui.components.pass.PassType;

/**
 * PassType 的 switch 分支映射
 */

public final class PassTypeMapping {
    /**
     * Filled by ordinal when the class loads, so it follows the current PassType order. Types not
     * listed read 0.
     */
    public static final int[] passTypeCases = new int[PassType.values().length];
    /**
     * A separate table numbered again from 1. It is assigned once in the static block, as a final
     * field requires.
     */
    public static final int[] militaryPassTypeCases;

    static {
        passTypeCases[PassType.WEEKEND_PASS.ordinal()] = 1;
        passTypeCases[PassType.YOUNG_PASS.ordinal()] = 2;
        passTypeCases[PassType.SENIOR_PASS.ordinal()] = 3;
        passTypeCases[PassType.FAMILY_PASS.ordinal()] = 4;
        passTypeCases[PassType.LIBERTE_PASS_FE.ordinal()] = 5;
        passTypeCases[PassType.ABONNEMENT_FORFAIT_1ERE.ordinal()] = 6;
        passTypeCases[PassType.ABONNEMENT_FORFAIT_2NDE.ordinal()] = 7;
        militaryPassTypeCases = new int[PassType.values().length];
        militaryPassTypeCases[PassType.MILITAIRE_1ERE.ordinal()] = 1;
        militaryPassTypeCases[PassType.MILITAIRE_2NDE.ordinal()] = 2;
    }
}
