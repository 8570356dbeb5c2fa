package com.velbemex.resaclient.proposals;

import com.velbemex.resaclient.Callback;

/**
 * Searches proposals and subscribes to booking alerts.
 */
public interface ProposalsService {

    ProposalsResult search(ProposalsQuery query);

    /**
     * Subscribes to booking alerts for the given query.
     *
     * @param pQuery the booking alert query
     */
    void subscribeBookingAlert(BookingAlertQuery pQuery);

    /**
     * Same subscription, reporting completion through the callback.
     */
    void subscribeBookingAlert(BookingAlertQuery pQuery, Callback<Void> pCallback);

}
