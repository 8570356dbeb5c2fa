package com.velbemex.vsc.mobile.horaireetresa.android.model.factory;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * This class provides static method which returns List of {@link PassengerType}
 */
public final class PassengerTypeListBuilder {

    /**
     * private constructor to enfore static-only class
     */
    private PassengerTypeListBuilder() {
        // NOP
    }

    /**
     * Create the List of {@link PassengerType} available for local profiles
     *
     * @return List of {@link PassengerType}
     */
    public static List<PassengerType> createLocalProfileList() {
        // The order is fixed as HUMAN, SMALL_PET, BIG_PET. Each call builds a new list sized for
        // these three entries, so a caller can change its copy without affecting other callers.
        final List<PassengerType> passengerTypes = new ArrayList<>(3);

        passengerTypes.add(PassengerType.HUMAN);
        passengerTypes.add(PassengerType.SMALL_PET);
        passengerTypes.add(PassengerType.BIG_PET);

        return passengerTypes;
    }

    /**
     * Create the List of {@link PassengerType} available for pet types spinner
     * Returns only {@link PassengerType#SMALL_PET} and {@link PassengerType#BIG_PET}
     *
     * @return List of {@link PassengerType}
     */
    public static List<PassengerType> createPetTypeSpinnerList() {
        // Copying into a new LinkedList gives a list that can grow or shrink. The fixed-size
        // Arrays.asList view alone would not allow that.
        final List<PassengerType> passengerTypes = new LinkedList<>();

        final PassengerType[] smallAndBigPets = {PassengerType.SMALL_PET,
                                                 PassengerType.BIG_PET};
        passengerTypes.addAll(Arrays.asList(smallAndBigPets));

        return passengerTypes;
    }
}
