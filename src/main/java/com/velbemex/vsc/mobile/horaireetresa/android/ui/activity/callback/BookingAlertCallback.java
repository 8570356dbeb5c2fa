/*
 * Two callbacks: one receives an email string, the other takes nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface BookingAlertCallback {
    void onSubscribeToAlert(String email);

    void onIgnoreBookingAlert();
}
