/*
 * Outward proposals screen whose show, hide and navigate methods update views or start other
 * screens, while the row events it receives from the list adapter go to the presenter.
 * showProposals builds a new adapter in outward mode with the row to expand first. A loading
 * dialog is added and removed through the activity's fragment manager by a shared tag. The
 * too-late state replaces the header and the list with an inflated stub.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.BlurredImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.dimens.Logger2;

import java.util.List;

public class TelroNoProposalsOutwardFragment extends BaseErrorFragment implements TelroNoProposalsView2, TelroNoProposalsListener {

    /**
     * Set in onCreateView and used in onDestroyView.
     */
    private Unbinder unbinder;
    private TelroNoProposalsPresenter2 presenter;

    public static TelroNoProposalsOutwardFragment newInstance() {
        return new TelroNoProposalsOutwardFragment();
    }

    @BindView(R.id.cheap_alert_proposals_header)
    TelroNoProposalsHeaderView mHeaderView;
    @BindView(R.id.cheap_alert_proposals_header_background)
    ImageView mHeaderBackground;
    @BindView(R.id.cheap_alert_proposals_header_stations)
    TelroNoHeaderStationsView mHeaderStationsView;
    @BindView(R.id.cheap_alert_proposals_list)
    RecyclerView mProposalsListView;
    @BindView(R.id.cheap_alert_proposals_too_late_viewstub)
    ViewStub mTooLateViewStub;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cheap_alert_proposals_outward, container, false);
        unbinder = ButterKnife.bind(this, view);
        new ErrorMessageHandler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds them again;
        // unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setStartable must have been called before the first resume. start() runs on every
        // resume, not only the first.
        presenter.start();
    }

    /**
     * Runs on every showProposals call and installs a new vertical layout manager each time;
     * auto-measure lets the list take the height of its content.
     */
    private void setupProposalsList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        mProposalsListView.setLayoutManager(layoutManager);
        mProposalsListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setStartable(TelroNoProposalsPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProposals(List<TelroNoMatchingProposal> proposalList, int selectedProposalIndex) {
        setupProposalsList();
        // Passing true selects the outward choose-button label. selectedProposalIndex is the row
        // expanded at first, and this fragment receives the row events.
        TelroNoProposalsAdapter adapter = new TelroNoProposalsAdapter(proposalList, this, true, selectedProposalIndex);
        mProposalsListView.setAdapter(adapter);
    }

    @Override
    public void showTooLate() {
        // Only the header and the list are hidden; the station view and the background image stay
        // visible.
        mHeaderView.setVisibility(View.GONE);
        mProposalsListView.setVisibility(View.GONE);

        // The stub is inflated only once; afterwards its layout is already in the hierarchy.
        View tooLateLayout = getView().findViewById(R.id.cheap_alert_proposals_too_late_layout);
        if (tooLateLayout == null) {
            tooLateLayout = mTooLateViewStub.inflate();
        }
        // The click listener is set again on each call and replaces the previous one.
        View backToPasSearchButton = tooLateLayout.findViewById(R.id.cheap_alert_proposals_too_late_button);
        backToPasSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NavigationIntents.openTelroNoHome(getContext()));
            }
        });
    }

    @Override
    public void showIntro() {
        showLoadingDialog();
    }

    @Override
    public void hideIntro() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // With no activity nothing is dismissed, and the tag must match the one used in
        // showLoadingDialog.
        Fragment dialog = activity == null ? null : activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");
        // Dismissal allows state loss, so it also goes through after the activity has saved its
        // state.
        if (dialog instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    private void showLoadingDialog() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            Logger2.logError("Activity was null or finishing, then dialog was not shown."); //$NON-NLS-1$
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG"); //$NON-NLS-1$
        // Any earlier dialog under the same tag is removed in the same transaction that adds the
        // new one, so at most one loading dialog stays attached.
        if (prev != null) {
            ft.remove(prev);
        }

        final androidx.fragment.app.DialogFragment progressDialog = new TelroNoLoadingDialogFragment();
        // Back and outside touches cannot close it, so it stays until hideIntro or a later
        // showLoadingDialog removes it.
        progressDialog.setCancelable(false);

        // Finishing is checked again right before the commit. commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        if (!activity.isFinishing()) {
            ft.add(progressDialog, "PROGRESSDIALOG_TAG");
            ft.commitAllowingStateLoss();
        } else {
            Logger2.logVerbose("Activity was finishing, then dialog was not shown");
        }
    }

    @Override
    public void showDestinationStation(String stationName) {
        mHeaderStationsView.setDestinationStation(stationName);
    }

    @Override
    public void showLabel(String labelUrl) {
        BlurredImageLoader.loadBlurred(labelUrl, mHeaderBackground);
    }

    @Override
    public void showOriginStation(String stationName) {
        mHeaderStationsView.setOriginStation(stationName);
    }

    @Override
    public void navigateToSummary() {
        startActivity(NavigationIntents.openTelroNoDetails(getContext(), presenter.getProposals()));
    }

    @Override
    public void showHeader(TelroNoHeaderData headerData) {
        mHeaderView.setTitleView(R.string.best_price_alert_results_choose_outward);
        mHeaderView.setDateTime(headerData.getDate(), headerData.getStartHour(), headerData.getStartMinute(), headerData.getEndHour(), headerData.getEndMinute());

        // When the flag is set, both message parts are joined by a line break and shown in the
        // information color. Otherwise the choose-proposal text stays as the layout sets it.
        if (headerData.isWithoutMailProposal()) {
            String textPart1 = getString(R.string.best_price_alert_proposals_landing_without_mail_proposal);
            String textPart2 = getString(R.string.best_price_alert_proposals_landing_without_mail_proposal_message);
            mHeaderView.setChooseProposalText(textPart1 + "\n" + textPart2, R.color.information);
        }
    }

    @Override
    public void onChooseProposal(int proposalIndex) {
        // The chosen row index from the list is passed unchanged to selectInward.
        presenter.selectInward(proposalIndex);
    }

    @Override
    public void showInwardPrompt() {
        startActivity(NavigationIntents.openTelroNoCommons(getContext(), presenter.getProposals()));
    }

    @Override
    public void onProposalSelected(int proposalIndex) {
        // An expanded row index goes to setOutwardIndex. Collapsing a row sends nothing, so the
        // presenter keeps the last index it received.
        presenter.setOutwardIndex(proposalIndex);
    }
}
