/*
 * Actions the add-traveler view forwards to its presenter, plus start inherited from Startable.
 * AddTravelerPresenter implements them and the fragment calls them from its click callbacks, using
 * onPetTypeSelectedFromHome instead of onPetTypeSelected when opened from home.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import app.hra.base.Startable;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

interface AddTravelerPresenterContract extends Startable {

    void onHumanTravelerSelected(HumanTraveler humanTraveler);

    void onAddUserClicked();

    void onPetTypeSelected(PassengerType petType);

    void onPetTypeSelectedFromHome(PassengerType petType);

    void onCompanionSelected(Traveler companion);

    void onEditTraveler(Traveler traveler);

    void onPushCclClosed();
}
