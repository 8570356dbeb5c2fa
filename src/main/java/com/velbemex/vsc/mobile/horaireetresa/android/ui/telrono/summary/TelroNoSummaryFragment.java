/*
 * Android side of the summary screen. It binds its layout views with ButterKnife, renders what the
 * presenter pushes through the TelroNoSummaryView methods, and forwards basket button taps back to
 * the presenter. The presenter must be set through setStartable before onActivityCreated, because
 * that callback calls presenter.start(), which fills the header, proposals, traveler details and
 * price. The bound view fields are valid only from onCreateView until onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.BlurredImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.text.PriceFormatter;

import java.util.Date;

public class TelroNoSummaryFragment extends BaseErrorFragment implements TelroNoSummaryView {

    /**
     * These fields are assigned by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so they must not be touched outside that span.
     */
    @BindView(R.id.cheap_alert_summary_basket_button) Button mBasketButton;

    @BindView(R.id.cheap_alert_proposals_header_background) ImageView mHeaderBackground;
    @BindView(R.id.cheap_alert_proposals_header_stations) TelroNoHeaderStationsView mHeaderStationsView;

    @BindView(R.id.cheap_alert_summary_outward) TelroNoProposalSummaryView mOutwardSummary;
    @BindView(R.id.cheap_alert_summary_inward) TelroNoProposalSummaryView mInwardSummary;

    @BindView(R.id.cheap_alert_summary_traveler_avatar) ImageView mTravelerAvatar;
    @BindView(R.id.cheap_alert_summary_traveler_age_rank) TextView mTravelerAgeRank;
    @BindView(R.id.cheap_alert_summary_traveler_com_card) TextView mTravelerComCard;

    @BindView(R.id.cheap_alert_summary_price) TextView mPrice;

    private Unbinder unbinder;
    private TelroNoSummaryPresenter presenter;

    public static TelroNoSummaryFragment newInstance() {
        return new TelroNoSummaryFragment();
    }

    @Override
    public void showOutwardSeparator() {
        mOutwardSummary.setupSeparatorVisibility(View.VISIBLE);
    }

    /**
     * Called from onCreateView right after binding, so mBasketButton is already set. The click
     * reads the presenter field when it fires, so setStartable must have run before the first tap.
     */
    void initBasketListener() {
        mBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBasketClick();
            }
        });
    }

    @Override
    public void setStartable(TelroNoSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openBooking(
            UserWishes wishes,
            HumanTraveler mainTraveler,
            TelroNoMatchingProposal outwardProposal,
            TelroNoMatchingProposal inwardProposal
    ) {
        // Converts the bean wishes and traveler into the core model types that
        // NavigationIntents.openTelroNoMatch takes. inwardProposal is null for a one-way choice,
        // and mainTraveler is null when no user is logged in.
        com.velbemex.core.model.common.UserWishes modelUserWishes = ConverterExt.toModel(wishes);
        com.velbemex.core.model.common.HumanTraveler modelMainTraveler = ConverterExt.toModel(mainTraveler);
        startActivity(NavigationIntents.openTelroNoMatch(getContext(), modelUserWishes, modelMainTraveler, outwardProposal, inwardProposal));
    }

    @Override
    public void showInwardProposal(TelroNoMatchingProposal proposal) {
        // Passes false to setTravelDate, where the outward leg passes true. Only the inward
        // summary has its visibility set to VISIBLE here; the outward summary's visibility is left
        // as the layout sets it.
        Date date = proposal.getDepartureDate();
        mInwardSummary.setTravelDate(false, date);
        mInwardSummary.setupProposal(proposal);
        mInwardSummary.setupFaresDetails(proposal.getSegments());
        mInwardSummary.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOriginStation(String stationLabel) {
        mHeaderStationsView.setOriginStation(stationLabel);
    }

    @Override
    public void showHeaderImage(String codeRR) {
        BlurredImageLoader.loadBlurred(codeRR, mHeaderBackground);
    }

    @Override
    public void showDestinationStation(String stationLabel) {
        mHeaderStationsView.setDestinationStation(stationLabel);
    }

    @Override
    public void showOutwardProposal(TelroNoMatchingProposal proposal) {
        Date date = proposal.getDepartureDate();
        mOutwardSummary.setTravelDate(true, date);
        mOutwardSummary.setupProposal(proposal);
        mOutwardSummary.setupFaresDetails(proposal.getSegments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the presenter only once the activity exists. By then onCreateView has bound every
        // view the presenter fills. If presenter is still unset at this point, this call throws a
        // NullPointerException.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle bundle) {
        // Inflates with attachToRoot set to false because the fragment manager adds the returned
        // view to the container itself. The Unbinder is kept so that onDestroyView can clear the
        // bindings.
        View v = inflater.inflate(R.layout.fragment_cheap_alert_summary, view, false);
        unbinder = ButterKnife.bind(this, v);

        initBasketListener();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment holds no destroyed views. A second unbind on
        // the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showTravelerDetails(int ageRankId, int bradeLiaId) {
        // Both arguments are string resource ids, so setText(int) looks up the text. The presenter
        // sends -1 for a traveler without a card, which takes the GONE branch.
        mTravelerAgeRank.setText(ageRankId);
        if (bradeLiaId > 0) {
            mTravelerComCard.setText(bradeLiaId);
            mTravelerComCard.setVisibility(View.VISIBLE);
        } else {
            mTravelerComCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrice(double price) {
        // The formatter returns a SpannableString, and setText keeps its spans. For a round trip
        // the presenter has already summed both legs, for example 25.0 and 30.5 into 55.5.
        SpannableString priceStr = PriceFormatter.formatPriceSmallDecimals(getContext(), price);

        mPrice.setText(priceStr);
    }

}
