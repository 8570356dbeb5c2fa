package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class MyAccountModifyFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout. castView then fails if the view
    // is not of the field's type, so layout and field types must match.
    view = (View) finder.findRequiredView(source, R.id.first_name_TextInputLayout, "field 'firstNameTextInputLayout'");
    target.firstNameTextInputLayout = (TextInputLayout) finder.castView(view, R.id.first_name_TextInputLayout, "field 'firstNameTextInputLayout'");
    view = (View) finder.findRequiredView(source, R.id.phonenumber_TextInputLayout, "field 'phoneNumberTextInputLayout'");
    target.phoneNumberTextInputLayout = (TextInputLayout) finder.castView(view, R.id.phonenumber_TextInputLayout, "field 'phoneNumberTextInputLayout'");
    view = (View) finder.findRequiredView(source, R.id.age_rank_profile_modify_account, "field 'ageRankSpinner'");
    target.ageRankSpinner = (Spinner) finder.castView(view, R.id.age_rank_profile_modify_account, "field 'ageRankSpinner'");
    view = (View) finder.findRequiredView(source, R.id.modify_password_button, "field 'modifyPasswordButton'");
    target.modifyPasswordButton = (Button) finder.castView(view, R.id.modify_password_button, "field 'modifyPasswordButton'");
    view = (View) finder.findRequiredView(source, R.id.avatar_imageView, "field 'avatarImageView'");
    target.avatarImageView = (ImageView) finder.castView(view, R.id.avatar_imageView, "field 'avatarImageView'");
    view = (View) finder.findRequiredView(source, R.id.last_name_TextInputLayout, "field 'lastNameTextInputLayout'");
    target.lastNameTextInputLayout = (TextInputLayout) finder.castView(view, R.id.last_name_TextInputLayout, "field 'lastNameTextInputLayout'");
    view = (View) finder.findRequiredView(source, R.id.validate_button, "field 'validateButton'");
    target.validateButton = (Button) finder.castView(view, R.id.validate_button, "field 'validateButton'");
    view = (View) finder.findRequiredView(source, R.id.modify_email_button, "field 'modifyEmailButton'");
    target.modifyEmailButton = (Button) finder.castView(view, R.id.modify_email_button, "field 'modifyEmailButton'");
    view = (View) finder.findRequiredView(source, R.id.modify_adress_button, "field 'modifyAdressButton'");
    target.modifyAdressButton = (Button) finder.castView(view, R.id.modify_adress_button, "field 'modifyAdressButton'");
    view = (View) finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = (Button) finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
    view = (View) finder.findRequiredView(source, R.id.profile_birthday_profile_modify_account, "field 'birthdayDateDisplayButton'");
    target.birthdayDateDisplayButton = (DateDisplayButton) finder.castView(view, R.id.profile_birthday_profile_modify_account, "field 'birthdayDateDisplayButton'");
    view = (View) finder.findRequiredView(source, R.id.civility_text, "field 'civilitySpinner'");
    target.civilitySpinner = (Spinner) finder.castView(view, R.id.civility_text, "field 'civilitySpinner'");
  }

  /**
   * Nulls every bound field so the fragment no longer holds the destroyed views. No field may be
   * used after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.firstNameTextInputLayout = null;
    target.phoneNumberTextInputLayout = null;
    target.ageRankSpinner = null;
    target.modifyPasswordButton = null;
    target.avatarImageView = null;
    target.lastNameTextInputLayout = null;
    target.validateButton = null;
    target.modifyEmailButton = null;
    target.modifyAdressButton = null;
    target.cancelButton = null;
    target.birthdayDateDisplayButton = null;
    target.civilitySpinner = null;
  }
}
