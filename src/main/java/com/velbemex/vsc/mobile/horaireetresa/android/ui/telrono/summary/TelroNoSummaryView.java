/*
 * Screen contract that the summary presenter drives. The header image, station labels, outward and
 * inward proposals, traveler details and price go into the view, and openBooking hands the chosen
 * trip on to booking. StartableHolder lets the presenter register itself with the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;

import app.hra.base.StartableHolder;

/**
 * showTravelerDetails takes string resource ids. A bradeLiaId of zero or below means there
 * is no card to show.
 */
interface TelroNoSummaryView extends StartableHolder<TelroNoSummaryPresenter> {
    void showOutwardSeparator();
    /**
     * inwardProposal may be null for a one-way trip, and mainTraveler is null when no user is
     * logged in.
     */
    void openBooking(
            UserWishes wishes,
            HumanTraveler mainTraveler,
            TelroNoMatchingProposal outwardProposal,
            TelroNoMatchingProposal inwardProposal);

    void showInwardProposal(TelroNoMatchingProposal proposal);

    void showOriginStation(String stationLabel);
    void showHeaderImage(String codeRR);

    void showDestinationStation(String stationLabel);
    void showOutwardProposal(TelroNoMatchingProposal proposal);

    void showTravelerDetails(int ageRankId, int bradeLiaId);
    void showPrice(double price);
}
