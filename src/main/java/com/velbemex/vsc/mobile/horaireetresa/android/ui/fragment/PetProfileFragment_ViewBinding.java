/*
 * Connects the eight views of a pet-profile layout to fields of a PetProfileFragment and later
 * clears them. The constructor performs a required lookup by ID under the root view for each
 * field, casts it to the class given in the call, and stores it on the fragment. unbind nulls the
 * same eight fields, and it may be called only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PetProfileFragment_ViewBinding implements Unbinder {
  private PetProfileFragment target;

  /**
   * The fields are set directly, so they must be accessible from this package. A failing lookup or
   * cast throws and leaves the earlier fields already assigned.
   */
  public PetProfileFragment_ViewBinding(final PetProfileFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.pet_push_account_tv, "field 'mPetPushAccountTextView'");
    target.mPetPushAccountTextView = Utils.castView(view, R.id.pet_push_account_tv, "field 'mPetPushAccountTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.pet_profile_name_input_text_layout, "field 'mPetProfileNameInputTextLayout'");
    target.mPetProfileNameInputTextLayout = Utils.castView(view, R.id.pet_profile_name_input_text_layout, "field 'mPetProfileNameInputTextLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.pet_avatar_btn, "field 'mPetAvatarButton'");
    target.mPetAvatarButton = Utils.castView(view, R.id.pet_avatar_btn, "field 'mPetAvatarButton'", android.widget.ImageButton.class);
    view = Utils.findRequiredView(source, R.id.save_pet_checkbox, "field 'mSavePetCheckBox'");
    target.mSavePetCheckBox = Utils.castView(view, R.id.save_pet_checkbox, "field 'mSavePetCheckBox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pet_type_spinner, "field 'mPetTypeSpinner'");
    target.mPetTypeSpinner = Utils.castView(view, R.id.pet_type_spinner, "field 'mPetTypeSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.pet_info_layout, "field 'mPetInfoLayout'");
    // The cast asks only for ViewGroup, so any layout container class at this ID is accepted.
    target.mPetInfoLayout = Utils.castView(view, R.id.pet_info_layout, "field 'mPetInfoLayout'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pet_profile_ok_button, "field 'mPetProfileOkButton'");
    target.mPetProfileOkButton = Utils.castView(view, R.id.pet_profile_ok_button, "field 'mPetProfileOkButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.pet_profile_cancel_button, "field 'mPetProfileCancelButton'");
    target.mPetProfileCancelButton = Utils.castView(view, R.id.pet_profile_cancel_button, "field 'mPetProfileCancelButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    PetProfileFragment target = this.target;
    // unbind sets target to null before clearing the fields, so a repeated call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this, reads of these fields in the fragment return null.
    target.mPetPushAccountTextView = null;
    target.mPetProfileNameInputTextLayout = null;
    target.mPetAvatarButton = null;
    target.mSavePetCheckBox = null;
    target.mPetTypeSpinner = null;
    target.mPetInfoLayout = null;
    target.mPetProfileOkButton = null;
    target.mPetProfileCancelButton = null;
  }
}
