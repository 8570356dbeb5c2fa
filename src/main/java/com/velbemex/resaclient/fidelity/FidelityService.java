/*
 * Fetches a fidelity card for a query, either returning it or passing it to a callback.
 */
package com.velbemex.resaclient.fidelity;

import com.velbemex.resaclient.Callback;

public interface FidelityService {

    FidelityCard retrieveCard(FidelityQuery fidelityQuery);

    /**
     * Récupère la carte de fidélité.
     */
    void retrieveCard(FidelityQuery fidelityQuery, Callback<FidelityCard> cb);
}
