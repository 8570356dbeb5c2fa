/*
 * Calls the presenter makes on the add-traveler screen: show and hide methods per section, and
 * result methods reporting a chosen, added, updated, edited or pet traveler. StartableHolder
 * supplies setStartable, through which the presenter registers itself when constructed.
 * AddTravelerFragment implements these by toggling visibility, filling RecyclerViews and
 * forwarding results to its host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import app.hra.base.StartableHolder;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.List;

interface AddTravelerView extends StartableHolder<AddTravelerPresenterContract> {

    /**
     * companions is untyped because it holds saved companions and pets together.
     */
    void showCompanions(List companions, List<Traveler> travelers);

    void hideCompanions();

    void hideUser();

    void hidePets();

    void hidePushCcl();

    void showPushCcl();

    void showUser(User user, boolean containsSameTraveler);

    void openUserScreen(User user);

    void showPets(boolean petRatioValid, List<PassengerType> petTypes);

    void travelerSelected(Traveler traveler);

    void editTraveler(Traveler traveler);

    void showHumanTravelers(List<Traveler> travelers);

    void humanTravelerAdded(HumanTraveler traveler);

    void travelerUpdated(Traveler traveler);

    void petSelected(PetTraveler traveler);

    void anonymousPetSelected(AnonymousPetTraveler traveler);

}
