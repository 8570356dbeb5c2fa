/*
 * Delivers the result of a local itineraries request together with any incoming alerts on success,
 * or the service exception when the request fails.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;

import java.util.List;

public interface GetLocalItinerariesCallback {
    void onGetLocalItinerariesSucess(LocalItinerariesResult result, List<Alert> incomingAlerts);
    void onGetLocalItinerariesError(ServiceException exception);
}
