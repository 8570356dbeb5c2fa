/*
 * Every method except the cancel one takes an int passenger position, placed after an id or a
 * Profile.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;

public interface PassengerProfileCallback {
    void onPassengerProfileCancelled();
    void onPetCreated(int petCompanionId, int passengerPosition);
    void onCompanionCreated(int companionId, int passengerPosition);
    void onAnonymousProfileValidated(Profile profile, int passengerPosition);
}
