/*
 * A traveler that is a named pet. Both constructors run init, which sets the passenger type to
 * SMALL_PET and makes identityAlterable false.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

public class PetTraveler extends Traveler {

    public String name;

    public PetTraveler() {
        super();
        init();
    }

    public PetTraveler(PetTraveler source) {
        super(source);
        init();
        this.name = source.name;
        // Assigned after init, so the source's type replaces the default SMALL_PET.
        this.profile.passengerType = source.profile.passengerType;
    }

    private void init() {
        this.profile.passengerType = PassengerType.SMALL_PET;
        identityAlterable = false;
    }

    @Override
    public String getDisplayName() {
        return name;
    }
}
