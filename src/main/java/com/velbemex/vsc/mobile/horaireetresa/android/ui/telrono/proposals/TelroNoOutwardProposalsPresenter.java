/*
 * Drives the outward-selection screen from the shared TelroNoChoice. start shows the intro on the
 * first run, then fetches proposals on a background thread if the choice has none, and then checks
 * the mail match. If a match is pending, the status is eligible and the mail's dates match listed
 * proposals, it clears the pending flag and jumps to the summary. Otherwise it shows the stations
 * and either the too-late layout or the header and outward list. Choosing an outward stores its
 * index, then either prompts for the inward step or goes to the summary, as TelroNoEligibility
 * decides.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Handler;
import android.os.Looper;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TelroNoEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMailMatch;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposalsStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

import app.ui.dimens.Logger2;

class TelroNoOutwardProposalsPresenter implements TelroNoProposalsPresenter2 {

    private TelroNoProposalsView2 view;
    private TelroNoChoice proposalsHolder;
    /**
     * Cleared after the intro is shown, so the intro appears once per presenter instance.
     */
    private boolean firstRun;
    private TelroNoEligibility i2Binding;
    /**
     * Set before a fetch and reset only inside the runnable posted to the main looper, so repeated
     * start calls during a fetch do not launch a second one.
     */
    private boolean loading;

    TelroNoOutwardProposalsPresenter(TelroNoProposalsView2 view,
                                        TelroNoChoice proposalsHolder,
                                        TelroNoEligibility i2Binding,
                                        boolean isFirstRun) {
        this.view = view;
        this.i2Binding = i2Binding;
        this.proposalsHolder = proposalsHolder;
        this.firstRun = isFirstRun;
        view.setStartable(this);
    }

    /**
     * Needs a non-empty outward list, since get(0) throws on an empty one.
     */
    private Date findFirstDepartureDate(TelroNoProposals proposals) {
        return proposals.getOutwards().get(0).getDepartureDate();
    }

    // An outward date is required to match; a missing inward date or an empty inward list counts as matched.
    private boolean selectMailMatches() {
        TelroNoProposals proposals = proposalsHolder.getProposals();
        TelroNoMailMatch mailMatch = proposals.getMailMatch();
        // Without mail match data, no index is touched and the result is false.
        if (mailMatch == null) {
            return false;
        }

        Date outwardDate = mailMatch.getOutwardDate();
        Date inwardDate = mailMatch.getInwardDate();
        boolean foundMatchingOutward = false;
        boolean foundMatchingInward = false;

        List<TelroNoMatchingProposal> outwards = proposals.getOutwards();
        // The first outward whose departure date equals the mail's date wins, by millisecond Date
        // equality. With departures 8:00, 9:00, 9:00 and a mail date of 9:00, index 1 becomes the
        // chosen outward.
        if (outwardDate != null) {
            if (CollectionUtils.isNotNullOrEmpty(outwards)) {
                for (int i = 0; i<outwards.size(); i++) {
                    TelroNoMatchingProposal outward = outwards.get(i);
                    if (outwardDate.equals(outward.getDepartureDate())) {
                        proposalsHolder.setChosenOutwardIndex(i);
                        foundMatchingOutward = true;
                        break;
                    }
                }
            }
        }

        List<TelroNoMatchingProposal> inwards = proposals.getInwards();
        if (inwardDate != null) {
            if (CollectionUtils.isNotNullOrEmpty(inwards)) {
                for (int i = 0; i<inwards.size(); i++) {
                    TelroNoMatchingProposal inward = inwards.get(i);
                    if (inwardDate.equals(inward.getDepartureDate())) {
                        // Indexes are written as soon as they are found, even if the other side
                        // fails and the method returns false.
                        proposalsHolder.setChosenInwardIndex(i);
                        foundMatchingInward = true;
                        break;
                    }
                }
            } else {
                foundMatchingInward = true;
            }
        } else {
            foundMatchingInward = true;
        }

        // Example: outward found and inward date null gives true. Outward date null gives false
        // whatever the inward result.
        return foundMatchingInward && foundMatchingOutward;
    }

    private TelroNoTimeSlotRange getTimeSlotRange3(TelroNo alert) {
        return alert.getOutwardSchedules().getTimeSlotRange();
    }

    private void checkMailMatch() {
        // Matching runs before the eligibility test, so the chosen indexes may change even when
        // the list is shown instead of the summary.
        boolean matchedProposals = selectMailMatches();
        boolean mailMatchEligible = isMailMatchEligible(proposalsHolder.getProposals());

        if (proposalsHolder.isMailMatchPending() && mailMatchEligible && matchedProposals) {
            Logger2.logDebug("TelroNo - Matching Mail Proposal so go directly to Summary");
            // Pending is cleared before navigating, so a later start shows the list instead of
            // redirecting again.
            proposalsHolder.setMailMatchPending(false);
            view.navigateToSummary();
        } else {
            showProposalsView();
        }
    }

    private void showProposalsView() {
        TelroNo alert = proposalsHolder.getProposals().getAlert();
        view.showLabel(alert.getDestination().codeRR);

        view.showOriginStation(alert.getOrigin().label);
        view.showDestinationStation(alert.getDestination().label);
        TelroNoProposalsStatus status = proposalsHolder.getProposals().getStatus();
        // TOO_LATE skips the header and list, so the first-departure lookup is not reached for
        // that status.
        if (TelroNoProposalsStatus.TOO_LATE.equals(status)) {
            Logger2.logDebug("TelroNo - TOO_LATE");
            view.showTooLate();
        } else {
            view.showHeader(buildHeaderModel(proposalsHolder.getProposals()));
            view.showProposals(proposalsHolder.getProposals().getOutwards(), proposalsHolder.getSelectedOutwardIndex());
        }
    }

    @Override
    public TelroNoChoice getProposals() {
        return proposalsHolder;
    }

    @Override
    public void setOutwardIndex(int proposalIndex) {
        // Records the highlighted row only; it is passed back to showProposals on the next redraw.
        this.proposalsHolder.setSelectedOutwardIndex(proposalIndex);
    }

    @Override
    public void selectInward(int proposalIndex) {
        // The tapped index is stored as the chosen outward index before branching, so whichever
        // step follows can read it.
        this.proposalsHolder.setChosenOutwardIndex(proposalIndex);
        if (i2Binding.hasInwardProposals(proposalsHolder.getProposals())) {
            view.showInwardPrompt();
        } else {
            view.navigateToSummary();
        }
    }

    public boolean isMailMatchEligible(TelroNoProposals proposals) {
        TelroNoProposalsStatus status = proposals.getStatus();
        // Example: DIRECT_BASKET with mail match data is eligible. LANDING_WITHOUT_MAIL_PROPOSAL
        // never is, whatever the mail data.
        boolean proposalsShownStatus = TelroNoProposalsStatus.BASKET.equals(status) ||
                TelroNoProposalsStatus.DIRECT_BASKET.equals(status) ||
                TelroNoProposalsStatus.LANDING_WITH_MAIL_PROPOSAL.equals(status);
        boolean mailMatch = proposals.getMailMatch() != null;
        return proposalsShownStatus && mailMatch;
    }

    public TelroNoHeaderData buildHeaderModel(TelroNoProposals proposals) {
        TelroNoHeaderData headerData = new TelroNoHeaderData();
        // Same build as the inward header, but with the flag set to true and using the outward
        // schedules and the outward list.
        headerData.setUnusedFlag(true);
        headerData.setDate(findFirstDepartureDate(proposals));
        TelroNoTimeSlotRange timeSlot = getTimeSlotRange3(proposals.getAlert());
        if (timeSlot == null) {
            headerData.setStartTime(-1, 0);
            headerData.setEndTime(-1, 0);
        } else {
            headerData.setStartTime(timeSlot.getStartHour(), timeSlot.getStartMin());
            headerData.setEndTime(timeSlot.getEndHour(), timeSlot.getEndMin());
        }
        headerData.setWithoutMailProposal(TelroNoProposalsStatus.LANDING_WITHOUT_MAIL_PROPOSAL.equals(proposals.getStatus()));
        return headerData;
    }

    @Override
    public void start() {
        if (firstRun) {
            view.showIntro();
            firstRun = false;
        }
        // A choice opened from the alert's uuid gets its proposals first; the intro stays up meanwhile.
        if (proposalsHolder.getProposals() == null) {
            loadProposals();
            return;
        }

        // Runs on every start once proposals exist, so the mail-match redirect is reconsidered
        // each time until it fires.
        checkMailMatch();
    }

    /**
     * Fetches the alert's proposals once, off the main thread. Without them the screen shows its
     * too-late layout, which leads back to the alerts.
     */
    private void loadProposals() {
        // A second call while a fetch is in flight does nothing.
        if (loading) {
            return;
        }
        loading = true;
        final String uuid = proposalsHolder.getUuid();
        // The Handler is bound to the main looper so that view calls and state changes after the
        // fetch run on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            TelroNoProposals proposals = null;
            try {
                // The uuid is captured before the thread starts and supplied to the service
                // through a lambda. The response is converted with CreateProposalsFromProposals.
                proposals = Adapters.from(RestClient.instance().getTelroNoService().proposals(() -> uuid),
                        new TelroNoProposals.CreateProposalsFromProposals());
            } catch (RuntimeException e) {
                // Only RuntimeException is caught. It is logged, and proposals stays null, which
                // leads to the too-late branch.
                Logger2.logErrorWithThrowable("TelroNo - proposals not loaded", e);
            }
            // Copied to an effectively final local so that the posted lambda can capture it.
            final TelroNoProposals loaded = proposals;
            main.post(() -> {
                // Reset first, so that a later start can retry when holder proposals are still
                // null after a failure.
                loading = false;
                view.hideIntro();
                // A result without an alert is treated as a failure, because the proposals view
                // and header read the alert.
                if (loaded != null && loaded.getAlert() != null) {
                    proposalsHolder.setProposals(loaded);
                    checkMailMatch();
                } else {
                    view.showTooLate();
                }
            });
        }).start();
    }
}
