/*
 * Shows cards for the cancellation insurance and the travel insurance, using values supplied by
 * the host activity. The view is inflated and bound first. Once the activity exists, the host is
 * asked for the values, and a card is added for each insurance available on the outward or inward
 * leg, cancellation first. The binding is released when the view is destroyed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.InsuranceDisplayValues;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.InsuranceDisplayView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Fragment of Insurance display
 */
public class InsuranceDisplayFragment extends Fragment {

    /**
     * This handle is filled when the view is bound and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Interactions with the host activity, which provides the insurance values to display
     */
    public interface InsuranceFragmentInteractions {

        /**
         * Get Insurance Display Values
         *
         * @return Insurance Display
         */
        InsuranceDisplayValues getInsuranceDisplayValues();

    }

    @BindView(R.id.proposal_container_view) ViewGroup mProposalContainer;
    private InsuranceDisplayValues mInsuranceValues;
    /**
     * These fields are set in onActivityCreated and stay null until then.
     */
    private InsuranceFragmentInteractions mFragmentInteractions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View mParentView = inflater.inflate(R.layout.fragment_insurance_display, container, false);
            unbinder = ButterKnife.bind(this, mParentView);
            return mParentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement the interface, or this cast throws a
        // ClassCastException.
        mFragmentInteractions =(InsuranceFragmentInteractions) getActivity();
        mInsuranceValues = mFragmentInteractions.getInsuranceDisplayValues();
        setInsurances();
    }

    private void setInsurances(){
        // A card is shown when the insurance is available on at least one leg; which legs are
        // available is passed on to the card.
        if (mInsuranceValues.isCancelOutwardAvailable() || mInsuranceValues.isCancelInwardAvailable()) {
            InsuranceDisplayView cancelInsuranceDisplay = new InsuranceDisplayView(getContext());
            cancelInsuranceDisplay.setIcon(mInsuranceValues.getCancelIconResId());
            cancelInsuranceDisplay.setTitle(mInsuranceValues.getCancelName());
            cancelInsuranceDisplay.setInsuranceAvailabilityDisplayable(mInsuranceValues.isAvailabilityDisplayable());
            cancelInsuranceDisplay.setInsuranceAvailable(mInsuranceValues.isCancelOutwardAvailable(),
                    mInsuranceValues.isCancelInwardAvailable());
            cancelInsuranceDisplay.setDescriptionText(mInsuranceValues.getCancelDescriptionText());
            cancelInsuranceDisplay.setPolicyInfosText(mInsuranceValues.getCancelPolicyInfosText());
            cancelInsuranceDisplay.setIsRoundTrip(mInsuranceValues.isRoundTrip());

            // An empty link hides the conditions action instead of opening an empty page.
            if (StringUtils.isEmpty(mInsuranceValues.getCancelDescriptionURL())) {
                cancelInsuranceDisplay.hideSeeConditions();

            } else {
                cancelInsuranceDisplay.setOnclickSeeConditionsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read again at click time from the values fetched in
                        // onActivityCreated.
                        startActivity(Intents.webView(getActivity(),
                                mInsuranceValues.getCancelDescriptionURL()));
                    }
                });
            }
            // Cards are added in code order, so the cancellation card always comes before the
            // travel card when both are shown.
            mProposalContainer.addView(cancelInsuranceDisplay);
        }

        if (mInsuranceValues.isTravelOutwardAvailable() || mInsuranceValues.isTravelInwardAvailable()) {
            InsuranceDisplayView travelInsuranceDisplay = new InsuranceDisplayView(getContext());
            travelInsuranceDisplay.setIcon(mInsuranceValues.getTravelIconResId());
            travelInsuranceDisplay.setTitle(mInsuranceValues.getTravelName());
            travelInsuranceDisplay.setInsuranceAvailabilityDisplayable(mInsuranceValues.isAvailabilityDisplayable());
            travelInsuranceDisplay.setInsuranceAvailable(mInsuranceValues.isTravelOutwardAvailable(),
                    mInsuranceValues.isTravelInwardAvailable());
            travelInsuranceDisplay.setDescriptionText(mInsuranceValues.getTravelDescriptionText());
            travelInsuranceDisplay.setPolicyInfosText(mInsuranceValues.getTravelPolicyInfosText());
            travelInsuranceDisplay.setIsRoundTrip(mInsuranceValues.isRoundTrip());

            if (StringUtils.isEmpty(mInsuranceValues.getTravelDescriptionURL())) {
                travelInsuranceDisplay.hideSeeConditions();

            } else {
                travelInsuranceDisplay.setOnclickSeeConditionsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(Intents.webView(getActivity(),
                                mInsuranceValues.getTravelDescriptionURL()));
                    }
                });
            }
            mProposalContainer.addView(travelInsuranceDisplay);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bound views, so mProposalContainer must not be used after the view is
        // destroyed.
        unbinder.unbind();
    }
}
