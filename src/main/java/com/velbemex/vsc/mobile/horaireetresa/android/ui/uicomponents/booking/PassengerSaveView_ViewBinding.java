/*
 * Connects the fields of a PassengerSaveView to the views in its layout, then clears them. The
 * constructor looks up each view by id inside the source view and stores it on the target. unbind
 * later nulls the same seven fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerSaveView_ViewBinding implements Unbinder {
  private PassengerSaveView target;

  /**
   * Each required lookup throws, naming the field, when its id is missing from source. The typed
   * lookups also cast the found view to SwitchCompat, TextInputLayout or ImageView. The untyped
   * ones keep it as a plain View.
   */
  public PassengerSaveView_ViewBinding(PassengerSaveView target, View source) {
    this.target = target;

    target.mCompanionInfo = Utils.findRequiredView(source, R.id.fragment_edit_passenger_save_companion_info, "field 'mCompanionInfo'");
    target.mSaveCompanionSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_save_companion_switch, "field 'mSaveCompanionSwitch'", SwitchCompat.class);
    target.saveCompanionBloc = Utils.findRequiredView(source, R.id.fragment_edit_passenger_save_companion_bloc, "field 'saveCompanionBloc'");
    target.mFirstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_profile_first_name_input, "field 'mFirstNameTextInputLayout'", TextInputLayout.class);
    target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_profile_last_name_input, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
    target.mCompanionImage = Utils.findRequiredViewAsType(source, R.id.fragment_edit_passenger_save_companion_add_image, "field 'mCompanionImage'", ImageView.class);
    target.mCompanionImageEdit = Utils.findRequiredView(source, R.id.fragment_edit_passenger_save_companion_add_text, "field 'mCompanionImageEdit'");
  }

  @Override
  public void unbind() {
    PassengerSaveView target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops holding the
    // view even though the fields are nulled through the local copy.
    this.target = null;

    target.mCompanionInfo = null;
    target.mSaveCompanionSwitch = null;
    target.saveCompanionBloc = null;
    target.mFirstNameTextInputLayout = null;
    target.mLastNameTextInputLayout = null;
    target.mCompanionImage = null;
    target.mCompanionImageEdit = null;
  }
}
