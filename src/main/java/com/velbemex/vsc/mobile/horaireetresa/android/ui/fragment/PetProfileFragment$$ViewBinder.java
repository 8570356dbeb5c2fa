package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PetProfileFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PetProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.pet_push_account_tv, "field 'mPetPushAccountTextView'");
    target.mPetPushAccountTextView = finder.castView(view, R.id.pet_push_account_tv, "field 'mPetPushAccountTextView'");
    view = finder.findRequiredView(source, R.id.pet_profile_name_input_text_layout, "field 'mPetProfileNameInputTextLayout'");
    target.mPetProfileNameInputTextLayout = finder.castView(view, R.id.pet_profile_name_input_text_layout, "field 'mPetProfileNameInputTextLayout'");
    view = finder.findRequiredView(source, R.id.pet_avatar_btn, "field 'mPetAvatarButton'");
    target.mPetAvatarButton = finder.castView(view, R.id.pet_avatar_btn, "field 'mPetAvatarButton'");
    view = finder.findRequiredView(source, R.id.save_pet_checkbox, "field 'mSavePetCheckBox'");
    target.mSavePetCheckBox = finder.castView(view, R.id.save_pet_checkbox, "field 'mSavePetCheckBox'");
    view = finder.findRequiredView(source, R.id.pet_type_spinner, "field 'mPetTypeSpinner'");
    target.mPetTypeSpinner = finder.castView(view, R.id.pet_type_spinner, "field 'mPetTypeSpinner'");
    view = finder.findRequiredView(source, R.id.pet_info_layout, "field 'mPetInfoLayout'");
    target.mPetInfoLayout = finder.castView(view, R.id.pet_info_layout, "field 'mPetInfoLayout'");
    view = finder.findRequiredView(source, R.id.pet_profile_ok_button, "field 'mPetProfileOkButton'");
    target.mPetProfileOkButton = finder.castView(view, R.id.pet_profile_ok_button, "field 'mPetProfileOkButton'");
    view = finder.findRequiredView(source, R.id.pet_profile_cancel_button, "field 'mPetProfileCancelButton'");
    target.mPetProfileCancelButton = finder.castView(view, R.id.pet_profile_cancel_button, "field 'mPetProfileCancelButton'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the fragment keeps no reference to the destroyed views. This runs
    // only through ButterKnife.unbind.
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
