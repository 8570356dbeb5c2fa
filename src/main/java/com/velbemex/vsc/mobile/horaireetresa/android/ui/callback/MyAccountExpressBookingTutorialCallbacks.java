/*
 * Receives the actions offered by the express booking tutorial: learn more, close, complete the
 * profile, or start a booking.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

public interface MyAccountExpressBookingTutorialCallbacks {

    public void onTutorialLearnMore();

    public void onCloseTutorial();

    public void onLaunchCompleteMyProfileFromExpressBookingTutorial();

    public void onLaunchBookingFromTutorial();
    
}
