/*
 * Lets a host launch an offer screen for a support number and its passengers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;

import java.util.List;

public interface AvisOfferForTicketCallback {

    void onLaunchAvisOffer(String evfSupportNumber, List<MobilePassenger> mobilePassengers);
}
