/*
 * Reports a click on a public transport card, with its data and travel index.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;

public interface ItineraryCardCallback {
    void onPublicTransportCardClicked(PublicTransportData data, int travelIndex);
}
