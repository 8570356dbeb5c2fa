/*
 * Binds the five view fields of PassengersInformationFragment from its inflated layout and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which requires the
 * id to exist and the view to have the expected type. The fragment creates this binding in
 * onCreateView through ButterKnife.bind and calls unbind once in onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengersInformationFragment_ViewBinding implements Unbinder {
  private PassengersInformationFragment target;

  /**
   * Each lookup passes a field description so a missing or wrongly typed view fails with a message
   * naming the fragment field.
   */
  public PassengersInformationFragment_ViewBinding(PassengersInformationFragment target,
      View source) {
    this.target = target;

    target.mOrderOwnerInformationContainer = Utils.findRequiredViewAsType(source, R.id.order_owner_information_container, "field 'mOrderOwnerInformationContainer'", ViewGroup.class);
    target.mPassengerInformationContainer = Utils.findRequiredViewAsType(source, R.id.passengers_information_container, "field 'mPassengerInformationContainer'", ViewGroup.class);
    target.mPayOrderButton = Utils.findRequiredViewAsType(source, R.id.passengers_information_pay_order_button, "field 'mPayOrderButton'", Button.class);
    target.mCGVView = Utils.findRequiredViewAsType(source, R.id.passengers_information_cgvs_link, "field 'mCGVView'", SalesAndPrivacyPolicyView.class);
    target.mGDPRPolicyView = Utils.findRequiredViewAsType(source, R.id.full_privacy_policy_view, "field 'mGDPRPolicyView'", GDPRPolicyView.class);
  }

  @Override
  public void unbind() {
    PassengersInformationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderOwnerInformationContainer = null;
    target.mPassengerInformationContainer = null;
    target.mPayOrderButton = null;
    target.mCGVView = null;
    target.mGDPRPolicyView = null;
  }
}
