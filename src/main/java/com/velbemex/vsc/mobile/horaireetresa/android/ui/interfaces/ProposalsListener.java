/*
 * Callbacks that a proposals screen raises toward its host: a booking error, payment-mode help,
 * age-setting validation, a chosen fare, paging to earlier or later journeys around a date, and
 * placement and segment choices. The getters go the other way, letting the screen read the order
 * owner and the current outward selection (proposal id, journey and placements) from the host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Manage proposals callbacks. */
public interface ProposalsListener {

    void onBookingAlert(ServiceException exception);

    void onPaymentModesHelp();

    void onAgeSettingValidate(List<Traveler> passengerList);

    /**
     * Receives the clicked view together with the chosen journey and the alerts tied to it.
     */
    void onFareSelected(View v, MobileJourney selectedJourney, List<Alert> alerts);

    void onPreviousJourneys(Date date);

    void onNextJourneys(Date date);

    /**
     * When user selects or unselects a placement.
     * 
     * @param deselect
     *            false to deselect previous selection.
     */
    void onPhysicalSpaceSelected(boolean deselect);

    void onPushIzyOrOuibusSelected(String segmentId);

    HumanTraveler getOrderOwner();

    /**
     * Along with the two getters below, this exposes the outward choice that the host holds, so
     * the screen does not keep its own copy.
     */
    public int getSelectedOutwardProposalId();

    public ArrayList<PlacementSelection> getOutwardPlacements();

    public MobileJourney getSelectedOutwardMobileJourney();
}
