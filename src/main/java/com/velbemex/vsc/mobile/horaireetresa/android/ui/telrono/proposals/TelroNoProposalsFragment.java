/*
 * Hosts the inward proposals screen. The presenter registers itself through setStartable and is
 * started on every onResume. The fragment then draws what the presenter pushes: blurred
 * destination artwork, station names, the outward summary card, the header and the inward list.
 * Row taps and choices from TelroNoProposalsAdapter come back through TelroNoProposalsListener and
 * are forwarded to the presenter. The booking screen is opened with the presenter's TelroNoChoice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentTelroNoProposalsInwardBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.BlurredImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.List;

public class TelroNoProposalsFragment extends BaseBindingFragment<FragmentTelroNoProposalsInwardBinding> implements TelroNoProposalsView, TelroNoProposalsListener {

    /**
     * Null until the presenter's constructor calls setStartable; onResume and the listener
     * callbacks dereference it.
     */
    private TelroNoProposalsPresenter presenter;

    public static TelroNoProposalsFragment newInstance() {
        return new TelroNoProposalsFragment();
    }

    /**
     * A fresh layout manager is set on every showProposals call, replacing the previous one.
     * Auto-measure lets the list size itself to its rows.
     */
    private void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setAutoMeasureEnabled(true);

        getBinding().proposalsList.setLayoutManager(mLayoutManager);
        getBinding().proposalsList.setNestedScrollingEnabled(false);
    }

    @Override
    public void showProposals(List<TelroNoMatchingProposal> proposals, int selectedProposalIndex) {
        setupRecyclerView();
        // A new adapter is built on each redraw with the selected index, so the highlighted row
        // follows the holder.
        TelroNoProposalsAdapter adapter = new TelroNoProposalsAdapter(proposals, this, false, selectedProposalIndex);
        getBinding().proposalsList.setAdapter(adapter);
    }

    @Override
    public void onChooseProposal(int selectedProposalIndex) {
        presenter.onProposalChosen(selectedProposalIndex);
    }

    @Override
    public void onProposalSelected(int selectedProposalIndex) {
        presenter.onProposalSelectedAt(selectedProposalIndex);
    }

    @Override
    public void showHeader(TelroNoHeaderData model) {
        TelroNoProposalsHeaderView headerView = getBinding().proposalsHeader;
        headerView.setTitleView(R.string.best_price_alert_results_choose_inward);
        headerView.setDateTime(model.getDate(), model.getStartHour(), model.getStartMinute(), model.getEndHour(), model.getEndMinute());
        // The two strings are joined with a newline and shown in the information colour, only for
        // a landing without mail proposal.
        if (model.isWithoutMailProposal()) {
            headerView.setChooseProposalText(getString(R.string.best_price_alert_proposals_landing_without_mail_proposal) + "\n" +
                    getString(R.string.best_price_alert_proposals_landing_without_mail_proposal_message), R.color.information);
        }
    }

    @Override
    public FragmentTelroNoProposalsInwardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTelroNoProposalsInwardBinding.inflate(inflater, container, false);
    }

    @Override
    public void openBookingScreen() {
        // The presenter has just stored the chosen inward index in this same choice, so the
        // details screen receives it.
        startActivity(NavigationIntents.openTelroNoDetails(getContext(), presenter.getChoice()));
    }

    @Override
    public void setStartable(TelroNoProposalsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showOriginStation(String origin) {
        getBinding().headerStations.setOriginStation(origin);
    }

    @Override
    public void showHeaderBackground(String artworkId) {
        // The artworkId is the destination codeRR passed by the presenter.
        BlurredImageLoader.loadBlurred(artworkId, getBinding().headerBackground);
    }

    @Override
    public void showDestinationStation(String destination) {
        getBinding().headerStations.setDestinationStation(destination);
    }

    @Override
    public void showProposalDetails(TelroNoMatchingProposal proposal) {
        TelroNoProposalSummaryView summaryView = getBinding().summaryOutward;
        summaryView.setTravelDate(true, proposal.getDepartureDate());
        summaryView.setupProposal(proposal);
        summaryView.setupFaresDetails(proposal.getSegments());
        // Details come from the outward proposal chosen in the earlier step, with the separator
        // made visible below it.
        summaryView.setupSeparatorVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting on each resume means returning from booking redraws the screen from the shared
        // choice.
        presenter.start();
    }
}
