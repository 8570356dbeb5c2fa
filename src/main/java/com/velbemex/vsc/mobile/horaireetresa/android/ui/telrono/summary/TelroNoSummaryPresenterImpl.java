/*
 * Drives the summary screen from a TelroNoChoice, which holds the alert's proposals and the
 * indexes chosen for the outward and inward legs; an index of -1 is treated as no choice. start
 * pushes the header, the chosen proposals, the main traveler details and the summed price into the
 * view. onBasketClick builds UserWishes from the same choice and the logged-in user, if there is
 * one, and asks the view to open booking.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TelroNoSummaryPresenterImpl implements TelroNoSummaryPresenter {

    private TelroNoSummaryView view;
    private TelroNoChoice selection;

    TelroNoSummaryPresenterImpl(TelroNoSummaryView view, TelroNoChoice selection) {
        this.view = view;
        // Registers itself with the view through setStartable, which lets the fragment's
        // onActivityCreated call start.
        view.setStartable(this);

        this.selection = selection;
    }

    public void updatePrice(
            TelroNoMatchingProposal outwardProposal,
            TelroNoMatchingProposal inwardProposal
    ) {
        // Sums the two legs; a null inwardProposal counts only the outward price. For example,
        // 42.0 outward plus 18.5 inward gives 60.5, while 42.0 alone gives 42.0.
        double outwardPrice = outwardProposal.getPrice();
        double proposalPrice;
        if (inwardProposal != null) {
            proposalPrice = outwardPrice + inwardProposal.getPrice();
        } else {
            proposalPrice = outwardPrice;
        }
        view.showPrice(proposalPrice);
    }

    @Override
    public void onBasketClick() {
        int outwardIndex = selection.getChosenOutwardIndex();
        int inwardIndex = selection.getChosenInwardIndex();

        TelroNoMatchingProposal outwardProposal = selection.getProposals().getOutwards().get(outwardIndex);
        TelroNoMatchingProposal inwardProposal = null;
        // An inward index of -1 leaves inwardProposal null, which makes inwardDate null below and
        // turns the wishes into a one-way trip.
        if (inwardIndex != -1) {
            inwardProposal = selection.getProposals().getInwards().get(inwardIndex);
        }

        List<TelroNoSegment> segments = outwardProposal.getSegments();

        // Origin comes from the first segment and destination from the last one, so a trip with a
        // connection still yields its end points: segments A→B and B→C give A and C. The segment
        // list must not be empty.
        Station origin = segments.get(0).getOrigin();
        Station destination = segments.get(segments.size() - 1).getDestination();

        Date outwardDate = outwardProposal.getDepartureDate();
        Date inwardDate = (inwardProposal != null) ? inwardProposal.getDepartureDate() : null;

        TelroNo alert = selection.getProposals().getAlert();
        User user = AppPreferences2.getUser();

        List<Traveler> selectedTravelers;
        if (user == null) {
            // user is not logged, we use travelers from alert
            selectedTravelers = alert.getTravelers();
        } else {
            // user is logged, we use user profile as main traveler
            Traveler mainAlertTraveler = alert.getTravelers().get(0);
            // Copies the card of the alert's first traveler onto the logged-in user's profile, so
            // the booking uses the same card as the alert.
            user.profile.bradeLia = mainAlertTraveler.profile.bradeLia;
            Traveler mainTraveler = user;
            selectedTravelers = Arrays.asList(mainTraveler);
        }

        // setRoundTrip follows inwardDate, so the wishes are a round trip exactly when an inward
        // proposal was chosen.
        UserWishes wishes = new UserWishes.Builder()
                .setOrigin(origin)
                .setDestination(destination)
                .setOutwardDate(outwardDate)
                .setInwardDate(inwardDate)
                .setRoundTrip(inwardDate != null)
                .setTravelers(selectedTravelers)
                .build();

        wishes.fromCalendar = true;

        // user is passed as the main traveler and is null when nobody is logged in.
        view.openBooking(wishes, user, outwardProposal, inwardProposal);
    }

    public void loadTravelerInfo() {
        // Details always come from the alert's first traveler, even when a logged-in user is used
        // for booking. The travelers list must hold at least one entry.
        Traveler mainTraveler = selection.getProposals().getAlert().getTravelers().get(0);

        int ageRankId = AgeRankResourcesKt.getAgeResId(mainTraveler.profile.ageRank);
        // Stays -1 when the traveler has no card, which sends the view down its hide branch.
        int ageRankComCardId = -1;

        UserBradeLia bradeLia = mainTraveler.profile.bradeLia;
        if (bradeLia != null) {
            ageRankComCardId = BradeLiaUtilsKt.resourceId(bradeLia.type);
        }

        view.showTravelerDetails(ageRankId, ageRankComCardId);
    }

    @Override
    public void start() {
        // The header uses the alert's own origin and destination, not the segment end points that
        // onBasketClick derives from the chosen proposal.
        TelroNo alert = selection.getProposals().getAlert();
        String codeRR = alert.getDestination().codeRR;
        view.showHeaderImage(codeRR);
        view.showOriginStation(alert.getOrigin().label);
        view.showDestinationStation(alert.getDestination().label);

        int outwardIndex = selection.getChosenOutwardIndex();
        int inwardIndex = selection.getChosenInwardIndex();

        TelroNoMatchingProposal outwardProposal = null;
        TelroNoMatchingProposal inwardProposal = null;

        // Each leg is shown only when its index is not -1. The outward separator is turned on only
        // when an inward leg follows it.
        if (outwardIndex != -1) {
            outwardProposal = selection.getProposals().getOutwards().get(outwardIndex);
            view.showOutwardProposal(outwardProposal);
        }

        if (inwardIndex != -1) {
            view.showOutwardSeparator();
            inwardProposal = selection.getProposals().getInwards().get(inwardIndex);
            view.showInwardProposal(inwardProposal);
        }

        loadTravelerInfo();
        // An outwardIndex of -1 leaves outwardProposal null here, and then no price is shown.
        if (outwardProposal != null) {
            updatePrice(outwardProposal, inwardProposal);
        }
    }
}
