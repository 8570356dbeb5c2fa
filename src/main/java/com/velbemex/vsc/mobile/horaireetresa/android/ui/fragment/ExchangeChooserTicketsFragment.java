/*
 * Shows the outward and inward legs of one folder, each with a checkbox, and reports which legs
 * the user picked for exchange to the host activity. newInstance stores the folder in the fragment
 * arguments. onAttach keeps the host as the CallBack, onCreateView inflates and binds the views,
 * and onActivityCreated reads the folder back, fills the texts and wires the listeners. The
 * checkbox listeners turn the validate button on when a box is checked and off once neither is
 * checked. A press passes both checked states to the callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.UserTravelClassExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class ExchangeChooserTicketsFragment extends Fragment {

    @BindView(R.id.outward_check_box)
    CheckBox mOutwardCheckBox;

    @BindView(R.id.inward_check_box)
    CheckBox mInwardCheckBox;

    @BindView(R.id.outward_departure_time_text_view)
    TextView mOutwardDepartureTimeTextView;

    @BindView(R.id.outward_arrival_time_text_view)
    TextView mOutwardArrivalTimeTextView;

    @BindView(R.id.outward_departure_station_text_view)
    TextView mOutwardDepartureStationTextView;

    @BindView(R.id.outward_arrival_station_text_view)
    TextView mOutwardArrivalStationTextView;

    @BindView(R.id.outward_date_text_view)
    TextView mOutwardDateTextView;

    @BindView(R.id.outward_class_text_view)
    TextView mOutwardClassTextView;

    @BindView(R.id.inward_departure_time_text_view)
    TextView mInwardDepartureTimeTextView;

    @BindView(R.id.inward_arrival_time_text_view)
    TextView mInwardArrivalTimeTextView;

    @BindView(R.id.inward_departure_station_text_view)
    TextView mInwardDepartureStationTextView;

    @BindView(R.id.inward_arrival_station_text_view)
    TextView mInwardArrivalStationTextView;

    @BindView(R.id.inward_date_text_view)
    TextView mInwardDateTextView;

    @BindView(R.id.inward_class_text_view)
    TextView mInwardClassTextView;

    @BindView(R.id.validate_button)
    Button mValidateButton;

    /**
     * Null until onActivityCreated reads it from the arguments, so nothing may use it earlier.
     */
    MobileFolder mMobileFolder;

    /**
     * The attached activity, set in onAttach and used only when the validate button is pressed.
     */
    CallBack mCallback;

    /**
     * The folder goes into the arguments Bundle under "folder", the same key onActivityCreated
     * reads, so it is still there when the framework recreates the fragment from its arguments.
     */
    public static ExchangeChooserTicketsFragment newInstance(MobileFolder mobileFolder) {
        ExchangeChooserTicketsFragment exchangeChooserTrainFragment = new ExchangeChooserTicketsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("folder", mobileFolder);
        exchangeChooserTrainFragment.setArguments(bundle);
        return exchangeChooserTrainFragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must implement CallBack, or this cast throws ClassCastException as soon as the
        // fragment is attached.
        mCallback = (CallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block runs the tracking call after a successful inflate and bind, and also
        // when inflating throws, before the exception goes on.
        try {
            View parentView = inflater.inflate(R.layout.fragment_exchanger_choose_ticket, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails with a NullPointerException if the fragment was built without arguments, for
        // example without newInstance.
        mMobileFolder = (MobileFolder) getArguments().getSerializable("folder");
        initJourneys();
        initButtons();
    }

    private void initButtons() {
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The states are read when the button is clicked, not cached from the listeners,
                // so they always match what the user sees.
                final boolean isOutwardSelected = mOutwardCheckBox.isChecked();
                final boolean isInwardSelected = mInwardCheckBox.isChecked();
                mCallback.onValidateExchangeButton(isOutwardSelected, isInwardSelected);
            }
        });
    }

    private void initJourneys() {
        // Each listener passes the other checkbox, so setValidateButtonStatus can see whether that
        // one is still checked.
        mOutwardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setValidateButtonStatus(mInwardCheckBox, isChecked);
            }
        });
        mInwardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setValidateButtonStatus(mOutwardCheckBox, isChecked);
            }
        });
        // Each leg's date, class and departure time come from its departure segment, and only the
        // arrival time and arrival station come from its arrival segment. Both outward and inward
        // must be set, or these calls throw.
        mOutwardDateTextView.setText(DateFormatUtils.formatStandardDate(mMobileFolder.outward.getDepartureSegment().departureDate, getActivity()));
        mOutwardClassTextView.setText(UserTravelClassExtensionsKt.getNameResId(mMobileFolder.outward.getDepartureSegment().travelClass));
        mOutwardDepartureTimeTextView.setText(DateFormatUtils.formatStandardTime(mMobileFolder.outward.getDepartureSegment().departureDate, getActivity()));
        mOutwardArrivalTimeTextView.setText(DateFormatUtils.formatStandardTime(mMobileFolder.outward.getArrivalSegment().arrivalDate, getActivity()));
        mOutwardDepartureStationTextView.setText(mMobileFolder.outward.getDepartureSegment().departureStation.stationName);
        mOutwardArrivalStationTextView.setText(mMobileFolder.outward.getArrivalSegment().destinationStation.stationName);
        mInwardDateTextView.setText(DateFormatUtils.formatStandardDate(mMobileFolder.inward.getDepartureSegment().departureDate, getActivity()));
        mInwardClassTextView.setText(UserTravelClassExtensionsKt.getNameResId(mMobileFolder.inward.getDepartureSegment().travelClass));
        mInwardDepartureTimeTextView.setText(DateFormatUtils.formatStandardTime(mMobileFolder.inward.getDepartureSegment().departureDate, getActivity()));
        mInwardArrivalTimeTextView.setText(DateFormatUtils.formatStandardTime(mMobileFolder.inward.getArrivalSegment().arrivalDate, getActivity()));
        mInwardDepartureStationTextView.setText(mMobileFolder.inward.getDepartureSegment().departureStation.stationName);
        mInwardArrivalStationTextView.setText(mMobileFolder.inward.getArrivalSegment().destinationStation.stationName);
    }

    /**
     * A check always enables the button, and an uncheck disables it only if the other box is also
     * clear. Example: with both boxes checked, unchecking outward sees inward still checked, so
     * the button stays on. Unchecking inward next sees outward clear and disables it.
     */
    private void setValidateButtonStatus(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mValidateButton.setEnabled(true);
        } else if (!compoundButton.isChecked()) {
            mValidateButton.setEnabled(false);
        }
    }

    /**
     * Implemented by the hosting activity. The two flags are the outward and inward checkbox
     * states at the moment of the click, and both may be true.
     */
    public interface CallBack {
        void onValidateExchangeButton(boolean isOutwardToExchange, boolean isInwardToExchange);
    }
}
