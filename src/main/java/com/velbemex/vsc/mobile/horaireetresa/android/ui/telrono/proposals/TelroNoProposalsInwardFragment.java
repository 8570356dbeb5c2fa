/*
 * Shows the inward step of the proposal flow and hands the user's choices to a presenter.
 * onCreateView inflates the layout, binds the header, summary and list views, and registers the
 * fragment on the event bus. onDestroyView removes it again. Once the presenter is started in
 * onResume, it drives the screen through the show* callbacks: the chosen outward proposal, the
 * inward list with its cheapest entry, and the header date, stations and background. List taps
 * come back as indexes, which are forwarded unchanged. openBookingScreen then leaves for the
 * details screen with whatever choice the presenter holds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.BlurredImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.List;

/**
 * Inward step of the proposals flow. setStartable must be called before onResume, because
 * presenter stays null until then and start() is called on it.
 */
public class TelroNoProposalsInwardFragment extends BaseFragment
        implements TelroNoProposalsView, TelroNoProposalsListener {
    
    /**
     * Returns a bare instance with no arguments bundle; all data arrives later through the
     * presenter.
     */
    public static TelroNoProposalsInwardFragment newInstance() {
        return new TelroNoProposalsInwardFragment();
    }

    /**
     * Set only by setStartable and read by onResume and every callback, so it is shared by the
     * whole lifecycle of the fragment.
     */
    private TelroNoProposalsPresenter presenter;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are only usable between that
     * call and view destruction.
     */
    @BindView(R.id.cheap_alert_proposals_header_background)
    ImageView mHeaderBackground;

    @BindView(R.id.cheap_alert_proposals_header_stations)
    TelroNoHeaderStationsView mHeaderStationsView;

    @BindView(R.id.cheap_alert_proposals_summary_outward)
    TelroNoProposalSummaryView mOutwardSummary;

    @BindView(R.id.cheap_alert_proposals_header)
    TelroNoProposalsHeaderView mHeaderView;

    @BindView(R.id.cheap_alert_proposals_list)
    RecyclerView mProposalsListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // Registration sits in finally so the fragment joins the event bus even when inflation or
        // binding throws; the exception still propagates, because view is assigned only on
        // success.
        try {
            view = inflater.inflate(R.layout.fragment_cheap_alert_proposals_inward, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onCreateView, so each created view
        // adds exactly one registration and its destruction removes it.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void setStartable(TelroNoProposalsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProposalDetails(TelroNoMatchingProposal outwardProposal) {
        // Fills the outward summary from one proposal: its departure date, the proposal itself,
        // the fare details of its segments, and a visible separator below.
        mOutwardSummary.setTravelDate(true, outwardProposal.getDepartureDate());
        mOutwardSummary.setupProposal(outwardProposal);
        mOutwardSummary.setupFaresDetails(outwardProposal.getSegments());
        mOutwardSummary.setupSeparatorVisibility(View.VISIBLE);
    }

    @Override
    public void showProposals(List<TelroNoMatchingProposal> proposals, int lowestFarePosition) {
        // The layout manager is rebuilt on every call, so a repeated showProposals replaces both
        // the layout manager and the adapter instead of updating them.
        setupProposalsList();
        // The fragment is the adapter's callback target. Selections and choices come back by
        // list index and go unchanged to the presenter.
        TelroNoProposalsAdapter proposalsAdapter = new TelroNoProposalsAdapter(proposals, this, false, lowestFarePosition);
        mProposalsListView.setAdapter(proposalsAdapter);
    }

    private void setupProposalsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the list size itself to its items, and nested scrolling is turned off
        // for the list.
        linearLayoutManager.setAutoMeasureEnabled(true);
        mProposalsListView.setLayoutManager(linearLayoutManager);
        mProposalsListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showHeader(TelroNoHeaderData headerInfo) {
        // The title is always the choose-inward string; the date, start time and end time pass
        // through unchanged as separate hour and minute values.
        mHeaderView.setTitleView(R.string.best_price_alert_results_choose_inward);
        mHeaderView.setDateTime(headerInfo.getDate(), headerInfo.getStartHour(), headerInfo.getStartMinute(),
                headerInfo.getEndHour(), headerInfo.getEndMinute());
        boolean zeroResult = headerInfo.isWithoutMailProposal();
        // Only a landing without a mail proposal sets a message, joining title and explanation with a newline.
        // Otherwise this method leaves any earlier message in place.
        if (zeroResult) {
            String landingWithoutMailProposalTitle = getString(R.string.best_price_alert_proposals_landing_without_mail_proposal);
            String landingWithoutMailProposalExplanation = getString(R.string.best_price_alert_proposals_landing_without_mail_proposal_message);
            String landingWithoutMailProposal = landingWithoutMailProposalTitle + "\n" + landingWithoutMailProposalExplanation;
            mHeaderView.setChooseProposalText(landingWithoutMailProposal, R.color.information);
        }
    }

    @Override
    public void showOriginStation(String originStation) {
        mHeaderStationsView.setOriginStation(originStation);
    }

    @Override
    public void showDestinationStation(String destinationStation) {
        mHeaderStationsView.setDestinationStation(destinationStation);
    }

    @Override
    public void showHeaderBackground(String headerBackgroundUrl) {
        // The URL and target view go straight to the blurred loader; this method does no checking
        // of its own.
        BlurredImageLoader.loadBlurred(headerBackgroundUrl, mHeaderBackground);
    }

    @Override
    public void onProposalSelected(int indexInList) {
        // A selection only forwards the list index; any change to the screen comes back from the
        // presenter.
        presenter.onProposalSelectedAt(indexInList);
    }

    @Override
    public void onChooseProposal(int indexInList) {
        // Choosing is reported separately from selecting, again by index only.
        presenter.onProposalChosen(indexInList);
    }

    @Override
    public void openBookingScreen() {
        // The choice is read from the presenter at the moment of navigation, so it reflects the
        // last onChooseProposal that the presenter accepted.
        startActivity(NavigationIntents.openTelroNoDetails(getContext(), presenter.getChoice()));
    }
}
