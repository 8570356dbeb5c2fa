/*
 * Shows the four delivery modes with the current one checked and reports a tap to the host
 * activity. The starting mode and address come from the arguments on first creation and from saved
 * state after recreation; a missing mode falls back to TKD before the list is built, since the
 * adapter compares against it. The picked mode goes straight to the listener, which is the host
 * activity cast in onAttach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import java.util.Arrays;
import java.util.List;

public class MyAccountDeliveryModeChoiceFragment extends BaseErrorFragment {

    private static final String BUNDLE_SELECTED_DELIVERYMODE = "BUNDLE_SELECTED_DELIVERYMODE";
    private static final String BUNDLE_SELECTED_ADDRESS = "BUNDLE_SELECTED_ADDRESS";

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so it is
     * only valid between the two.
     */
    @BindView(R.id.my_account_deliverymode_choices_list) RecyclerView mChoicesList;

    private DeliveryMode selectedMode;
    private DeliveryAddress selectedAddress;
    private Unbinder unbinder;
    DeliveryModeChoiceListener listener;

    private void setupList() {
        // Rows always appear in this order, whichever mode is selected.
        List<DeliveryMode> deliveryModes = Arrays.asList(DeliveryMode.TKD, DeliveryMode.BLS, DeliveryMode.TOD, DeliveryMode.EAD);
        // onModeSelected is the adapter's listener, so a tap on any row's choose button lands
        // there.
        DeliveryModeAdapter adapter = new DeliveryModeAdapter(deliveryModes, selectedMode, selectedAddress, this::onModeSelected, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        mChoicesList.setLayoutManager(layoutManager);
        mChoicesList.setNestedScrollingEnabled(false);
        mChoicesList.setAdapter(adapter);
    }

    private DeliveryMode getSelectedMode() {
        return selectedMode;
    }

    private void readArguments() {
        selectedMode = (DeliveryMode) getArguments().getSerializable(BUNDLE_SELECTED_DELIVERYMODE);
        selectedAddress = (DeliveryAddress) getArguments().getSerializable(BUNDLE_SELECTED_ADDRESS);
    }

    /**
     * Records the pick before reporting it, so a save that follows keeps the new mode.
     */
    private void onModeSelected(DeliveryMode mode) {
        selectedMode = mode;
        listener.onDeliveryModeChosen(mode);
    }

    public static MyAccountDeliveryModeChoiceFragment newInstance(DeliveryMode deliveryMode, DeliveryAddress deliveryAddress) {
        Bundle arguments = new Bundle(1);
        arguments.putSerializable(BUNDLE_SELECTED_DELIVERYMODE, deliveryMode);
        arguments.putSerializable(BUNDLE_SELECTED_ADDRESS, deliveryAddress);

        MyAccountDeliveryModeChoiceFragment fragment = new MyAccountDeliveryModeChoiceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void restoreState(Bundle savedInstanceState) {
        selectedMode = (DeliveryMode) savedInstanceState.getSerializable(BUNDLE_SELECTED_DELIVERYMODE);
        selectedAddress = (DeliveryAddress) savedInstanceState.getSerializable(BUNDLE_SELECTED_ADDRESS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation the arguments hold the caller's values; after recreation the saved
        // state holds them, including a mode picked since.
        if (savedInstanceState == null) {
            readArguments();
        } else {
            restoreState(savedInstanceState);
        }

        // Example: the caller passed no mode, so selectedMode is null here and becomes TKD, which
        // makes the TKD row checked.
        if (selectedMode == null) {
            selectedMode = DeliveryMode.TKD;
        }

        setupList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DeliveryModeChoiceListener; any other activity makes this cast
        // throw ClassCastException.
        listener = (DeliveryModeChoiceListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account_delivery_mode_choice, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView field so it is not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BUNDLE_SELECTED_DELIVERYMODE, getSelectedMode());
        outState.putSerializable(BUNDLE_SELECTED_ADDRESS, selectedAddress);
    }
}
