/*
 * Callbacks for editing one traveler at a given list position, or for validating the whole
 * traveler list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

import java.util.ArrayList;

public interface BookingPassengersCallback {
    void onEditHumanTraveler(HumanTraveler traveler, int travelerPosition);

    void onEditAnimalTraveler(PetTraveler traveler, int travelerPosition);

    /**
     * The parameter is a concrete ArrayList rather than a List, so callers and implementers are
     * tied to that type.
     */
    void onValidatePassengers(ArrayList<Traveler> travelers, boolean lostAndFound);
}
