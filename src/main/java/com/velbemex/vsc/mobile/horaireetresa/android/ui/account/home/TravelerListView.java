/*
 * Declares the callbacks of a traveler list: add, remove, refresh, save and cancel, plus separate
 * edit paths for pets and companions. It extends Startable and is the type that AccountView holds
 * through StartableHolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

import app.hra.base.Startable;

public interface TravelerListView extends Startable {
    void onAddTraveler();

    void onEditPet(Pet pet);

    void onRemoveTraveler(Traveler traveler);

    void onSaveTravelers();

    void onCancelTravelers();

    void onRefreshTravelers();

    void onBack();

    void onTravelersLoaded();

    void onEditCompanion(Companion companion);
}
