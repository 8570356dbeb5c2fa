/*
 * Maps PassengerType ordinals to 1 for HUMAN, 2 for BIG_PET and 3 for SMALL_PET, leaving any other
 * constant at 0.
 */
package app.cardtype;

import com.velbemex.core.model.common.PassengerType;

public final class PassengerTypeSwitchMap2 {
    public static final int[] passengerTypeOrdinals = new int[PassengerType.values().length];

    static {
        passengerTypeOrdinals[PassengerType.HUMAN.ordinal()] = 1;
        passengerTypeOrdinals[PassengerType.BIG_PET.ordinal()] = 2;
        passengerTypeOrdinals[PassengerType.SMALL_PET.ordinal()] = 3;
    }
}
