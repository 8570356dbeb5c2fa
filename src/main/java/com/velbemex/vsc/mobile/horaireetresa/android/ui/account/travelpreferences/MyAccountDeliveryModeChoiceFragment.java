/*
 * Shows a list of four delivery modes and reports the one the user taps. The mode and address come
 * from the arguments on first creation and from saved state afterwards, and onSaveInstanceState
 * writes them back under the same keys. setupChoiceList converts the legacy enum values to the
 * core model for DeliveryModeAdapter. It converts the tapped core mode back before storing it and
 * passing it to the host activity, which onAttach requires to implement
 * DeliveryModeSelectionListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode.DeliveryModeAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode.DeliveryModeListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountDeliveryModeChoiceFragment extends SupportBaseFragment {
  private DeliveryMode deliveryMode;
  private DeliveryAddress deliveryAddress;

  /**
   * Set in onAttach from the host context; a host that does not implement the interface fails
   * there with a ClassCastException.
   */
  DeliveryModeSelectionListener listener;

  @BindView(R.id.my_account_deliverymode_choices_list)
  RecyclerView mChoicesList;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    listener = (DeliveryModeSelectionListener) context;
  }

  /**
   * Either value may be null; a null mode later falls back to TKD in onActivityCreated. The keys
   * must match restoreArguments, restoreState and onSaveInstanceState.
   */
  public static MyAccountDeliveryModeChoiceFragment newInstance(DeliveryMode deliveryMode, DeliveryAddress deliveryAddress) {
    Bundle args = new Bundle(1);
    args.putSerializable("BUNDLE_SELECTED_DELIVERYMODE", deliveryMode);
    args.putSerializable("BUNDLE_SELECTED_ADDRESS", deliveryAddress);
    MyAccountDeliveryModeChoiceFragment fragment = new MyAccountDeliveryModeChoiceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView;
    try {
      rootView = inflater.inflate(R.layout.fragment_my_account_delivery_mode_choice, container, false);
      // The binding fills mChoicesList, which setupChoiceList relies on in onActivityCreated.
      setUnbinder(ButterKnife.bind(this, rootView));
    } finally {
      EventBus.getInstance().register(this);
    }
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A null bundle means first creation, so the values come from the arguments; otherwise the
    // saved copies are used, including a mode picked before recreation.
    if (savedInstanceState == null) {
      restoreArguments();
    } else {
      restoreState(savedInstanceState);
    }

    // Covers a caller that passed no mode: TKD is then shown as selected and is saved with the
    // state.
    if (deliveryMode == null) {
      deliveryMode = DeliveryMode.TKD;
    }

    setupChoiceList();
  }

  private void restoreArguments() {
    this.deliveryMode = (DeliveryMode) getArguments().getSerializable("BUNDLE_SELECTED_DELIVERYMODE");
    this.deliveryAddress = (DeliveryAddress) getArguments().getSerializable("BUNDLE_SELECTED_ADDRESS");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putSerializable("BUNDLE_SELECTED_DELIVERYMODE", getDeliveryMode());
    outState.putSerializable("BUNDLE_SELECTED_ADDRESS", deliveryAddress);
  }

  private void restoreState(Bundle savedInstanceState) {
    this.deliveryMode = (DeliveryMode) savedInstanceState.getSerializable("BUNDLE_SELECTED_DELIVERYMODE");
    this.deliveryAddress = (DeliveryAddress) savedInstanceState.getSerializable("BUNDLE_SELECTED_ADDRESS");
  }

  private DeliveryMode getDeliveryMode() {
    return this.deliveryMode;
  }

  private void setupChoiceList() {
    // Only these four modes are offered, in this order, whatever mode the screen started with.
    final List<DeliveryMode> TOD_DELIVERYMODES = Arrays.asList(DeliveryMode.TKD, DeliveryMode.BLS, DeliveryMode.TOD, DeliveryMode.EAD);
    final DeliveryMode currentDeliveryMode = getDeliveryMode();
    final DeliveryModeListener callbacks = new DeliveryModeListener() {
      @Override
      public void onDeliveryModeSelected(com.velbemex.core.model.common.DeliveryMode selectedMode) {
        DeliveryMode deliveryMode = DeliveryModeExtensionsKt.toLegacyModel(selectedMode);
        // Stored before notifying the host so that state saved later reflects the pick rather than
        // the starting mode.
        MyAccountDeliveryModeChoiceFragment.this.deliveryMode = deliveryMode;
        listener.returnDeliveryMode(deliveryMode);
      }
    };
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setAutoMeasureEnabled(true);
    mChoicesList.setLayoutManager(layoutManager);
    mChoicesList.setNestedScrollingEnabled(false);
    final List<com.velbemex.core.model.common.DeliveryMode> modes = new ArrayList<>();
    for (DeliveryMode mode : TOD_DELIVERYMODES) {
      modes.add(DeliveryModeExtensionsKt.toModel(mode));
    }
    // The current mode and the address go to the adapter in the core model; deliveryAddress is
    // null here when none was passed in.
    DeliveryModeAdapter adapter = new DeliveryModeAdapter(modes, DeliveryModeExtensionsKt.toModel(currentDeliveryMode),
        ConverterExt.toModel(deliveryAddress), callbacks, getActivity());
    mChoicesList.setAdapter(adapter);
  }
}
