/*
 * Binds the travel-preferences fragment's views to its fields and clears them again. The
 * constructor looks up each view by id inside the given root view and assigns it to the matching
 * field of the target fragment. The quoted field name is used in the error raised when a required
 * view is absent or has the wrong type. unbind() reverses this and may run only once per binding:
 * the target reference is dropped first, so a second call fails with IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountTravelPreferencesFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); it is null afterwards, which is how unbind()
   * detects a repeated call.
   */
  private MyAccountTravelPreferencesFragment target;

  @UiThread
  public MyAccountTravelPreferencesFragment_ViewBinding(MyAccountTravelPreferencesFragment target,
      View source) {
    this.target = target;

    // Every lookup here is required: if an id is absent from source, or its view is not the
    // requested type, construction fails and the fields assigned before it stay set.
    target.mFirstClassRadioButton = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_travel_first_class, "field 'mFirstClassRadioButton'", RadioButton.class);
    target.mSecondClassRadioButton = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_travel_second_class, "field 'mSecondClassRadioButton'", RadioButton.class);
    target.mDirectTravelSwitch = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_direct_travel, "field 'mDirectTravelSwitch'", SwitchCompat.class);
    target.mChoosePlacementSwitch = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_placement, "field 'mChoosePlacementSwitch'", SwitchCompat.class);
    target.mPlacementForwardSwitch = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_placement_forward, "field 'mPlacementForwardSwitch'", SwitchCompat.class);
    target.mDeliveryModeImageView = Utils.findRequiredViewAsType(source, R.id.my_account_parameters_delivery_mode_image, "field 'mDeliveryModeImageView'", ImageView.class);
    target.mDeliveryModeTitleTextView = Utils.findRequiredViewAsType(source, R.id.my_account_parameters_delivery_mode_title, "field 'mDeliveryModeTitleTextView'", TextView.class);
    target.mDeliveryModeDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.my_account_parameters_delivery_mode_description, "field 'mDeliveryModeDescriptionTextView'", TextView.class);
    target.mDeliveryModesModifyButton = Utils.findRequiredViewAsType(source, R.id.my_account_parameters_delivery_mode_modify, "field 'mDeliveryModesModifyButton'", Button.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.my_account_travel_preferences_validate, "field 'mValidateButton'", Button.class);
    // mPlacementComfortLayout is typed as ViewGroup, so any container layout satisfies it, while
    // mPlacementLayout below must be a LinearLayout.
    target.mPlacementComfortLayout = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_placement_comfort_layout, "field 'mPlacementComfortLayout'", ViewGroup.class);
    target.mPlacementLayout = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_placement_bloc, "field 'mPlacementLayout'", LinearLayout.class);
    target.mDeliveryModeExtraDataTextView = Utils.findRequiredViewAsType(source, R.id.my_account_preferences_delivery_mode_extra_data, "field 'mDeliveryModeExtraDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountTravelPreferencesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so the fragment no longer
    // holds the old view hierarchy once its view is gone.
    target.mFirstClassRadioButton = null;
    target.mSecondClassRadioButton = null;
    target.mDirectTravelSwitch = null;
    target.mChoosePlacementSwitch = null;
    target.mPlacementForwardSwitch = null;
    target.mDeliveryModeImageView = null;
    target.mDeliveryModeTitleTextView = null;
    target.mDeliveryModeDescriptionTextView = null;
    target.mDeliveryModesModifyButton = null;
    target.mValidateButton = null;
    target.mPlacementComfortLayout = null;
    target.mPlacementLayout = null;
    target.mDeliveryModeExtraDataTextView = null;
  }
}
