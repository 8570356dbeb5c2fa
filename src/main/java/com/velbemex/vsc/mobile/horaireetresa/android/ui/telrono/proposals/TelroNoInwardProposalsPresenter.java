/*
 * Drives the inward-selection screen from the TelroNoChoice in proposalsHolder. On start it shows
 * the outward proposal chosen earlier as a summary card, then fills the header and lists the
 * inward proposals with the stored selected index. Tapping a row only records the selected inward
 * index. Choosing one records the chosen inward index and asks the view to open the booking
 * screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposalsStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

import java.util.Date;

/**
 * Presenter for the inward step. It reads and updates the TelroNoChoice shared with the outward
 * step and registers itself with the view when constructed.
 */
class TelroNoInwardProposalsPresenter implements TelroNoProposalsPresenter {

    private TelroNoProposalsView view;
    private TelroNoChoice proposalsHolder;

    TelroNoInwardProposalsPresenter(TelroNoProposalsView view, TelroNoChoice proposalsHolder) {
        this.view = view;
        this.proposalsHolder = proposalsHolder;
        view.setStartable(this);
    }

    /**
     * Uses the first inward proposal's departure date as the header date, so the inward list must
     * be non-empty or get(0) throws IndexOutOfBoundsException.
     */
    private Date findFirstDepartureDate(TelroNoProposals proposals) {
        return proposals.getInwards().get(0).getDepartureDate();
    }

    /**
     * The unused flag is false here and true in the outward presenter. With no inward time slot,
     * both start and end become hour -1, minute 0.
     */
    private TelroNoHeaderData buildHeaderModel(TelroNoProposals proposals) {
        TelroNoHeaderData headerData = new TelroNoHeaderData();
        headerData.setUnusedFlag(false);
        headerData.setDate(findFirstDepartureDate(proposals));

        TelroNoTimeSlotRange timeSlot = getTimeSlotRange2(proposals.getAlert());
        if (timeSlot == null) {
            headerData.setStartTime(-1, 0);
            headerData.setEndTime(-1, 0);
        } else {
            headerData.setStartTime(timeSlot.getStartHour(), timeSlot.getStartMin());
            headerData.setEndTime(timeSlot.getEndHour(), timeSlot.getEndMin());
        }
        // Equality is tested on the constant, so a null status gives false rather than an
        // exception.
        headerData.setWithoutMailProposal(TelroNoProposalsStatus.LANDING_WITHOUT_MAIL_PROPOSAL.equals(proposals.getStatus()));
        return headerData;
    }

    private void renderView() {
        TelroNo alert = proposalsHolder.getProposals().getAlert();
        // The destination's codeRR is the artwork id that the fragment loads as a blurred
        // background.
        view.showHeaderBackground(alert.getDestination().codeRR);

        view.showOriginStation(alert.getOrigin().label);
        view.showDestinationStation(alert.getDestination().label);

        view.showHeader(buildHeaderModel(proposalsHolder.getProposals()));
        // Passing the stored selected inward index lets each redraw highlight the row tapped
        // before.
        view.showProposals(proposalsHolder.getProposals().getInwards(), proposalsHolder.getSelectedInwardIndex());
    }

    private TelroNoTimeSlotRange getTimeSlotRange2(TelroNo alert) {
        return alert.getInwardSchedules().getTimeSlotRange();
    }

    /**
     * Reads the chosen outward index set by the outward step, which must be a valid position in
     * the outward list.
     */
    private void showSelectedProposal() {
        TelroNoMatchingProposal selectedOutward = proposalsHolder.getProposals().getOutwards().get(proposalsHolder.getChosenOutwardIndex());
        view.showProposalDetails(selectedOutward);
    }

    @Override
    public TelroNoChoice getChoice() {
        return proposalsHolder;
    }

    @Override
    public void onProposalSelectedAt(int index) {
        // Only stores the index; nothing is redrawn.
        proposalsHolder.setSelectedInwardIndex(index);
    }

    @Override
    public void onProposalChosen(int index) {
        // The index is stored before navigating because the fragment builds the booking intent
        // from getChoice().
        proposalsHolder.setChosenInwardIndex(index);
        view.openBookingScreen();
    }

    @Override
    public void start() {
        // The fragment runs start on every onResume, so the whole screen is redrawn from the
        // holder each time.
        showSelectedProposal();
        renderView();
    }
}
