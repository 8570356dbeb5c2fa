package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import java.util.List;

/**
 * Used as callbacks when a proposal request has finished its process
 */
public interface ProposalsListener {

    /**
     * Called after receiving the response from the server
     *
     * @param proposalResult The result object in case of a success
     * @param alerts The alerts received from the server
     * @param isBackProposals Set to true when asking for a back proposals
     */
    void onProposalsLoaded(BookingResult proposalResult, List<Alert> alerts, boolean isBackProposals);

    /**
     * Called if an error has occurred while loading
     *
     * @param e The error that occurred
     */
    void onProposalsError(ServiceException e);

}
