/*
 * Tells the listener that the ticket information has been validated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface ETicketInfosCallback {

    void onEticketInfosValidated();
}
