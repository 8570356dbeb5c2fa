/*
 * Binds twelve views of the account edit screen into the fragment. They are three TextInputLayout
 * wrappers for first name, last name and phone, two spinners for age rank and civility, an avatar
 * image, a date button for the birthday, and five buttons for password, email, address, validate
 * and cancel. The constructor looks each one up in source by its R.id constant and casts it to the
 * field's class, so it must run after the layout is inflated. Unbind reverses it, once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class MyAccountModifyFragment_ViewBinding implements Unbinder {
  private MyAccountModifyFragment target;

  public MyAccountModifyFragment_ViewBinding(final MyAccountModifyFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws an IllegalStateException naming the field when source lacks the id,
    // so a layout without one of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.first_name_TextInputLayout, "field 'firstNameTextInputLayout'");
    target.firstNameTextInputLayout = Utils.castView(view, R.id.first_name_TextInputLayout, "field 'firstNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.phonenumber_TextInputLayout, "field 'phoneNumberTextInputLayout'");
    target.phoneNumberTextInputLayout = Utils.castView(view, R.id.phonenumber_TextInputLayout, "field 'phoneNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.age_rank_profile_modify_account, "field 'ageRankSpinner'");
    target.ageRankSpinner = Utils.castView(view, R.id.age_rank_profile_modify_account, "field 'ageRankSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.modify_password_button, "field 'modifyPasswordButton'");
    target.modifyPasswordButton = Utils.castView(view, R.id.modify_password_button, "field 'modifyPasswordButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.avatar_imageView, "field 'avatarImageView'");
    target.avatarImageView = Utils.castView(view, R.id.avatar_imageView, "field 'avatarImageView'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.last_name_TextInputLayout, "field 'lastNameTextInputLayout'");
    target.lastNameTextInputLayout = Utils.castView(view, R.id.last_name_TextInputLayout, "field 'lastNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.validate_button, "field 'validateButton'");
    target.validateButton = Utils.castView(view, R.id.validate_button, "field 'validateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.modify_email_button, "field 'modifyEmailButton'");
    target.modifyEmailButton = Utils.castView(view, R.id.modify_email_button, "field 'modifyEmailButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.modify_adress_button, "field 'modifyAdressButton'");
    target.modifyAdressButton = Utils.castView(view, R.id.modify_adress_button, "field 'modifyAdressButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", android.widget.Button.class);
    // The birthday field is cast to the app's DateDisplayButton, so the view in the layout must be
    // that class or a subclass of it.
    view = Utils.findRequiredView(source, R.id.profile_birthday_profile_modify_account, "field 'birthdayDateDisplayButton'");
    target.birthdayDateDisplayButton = Utils.castView(view, R.id.profile_birthday_profile_modify_account, "field 'birthdayDateDisplayButton'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton.class);
    // The view with id civility_text is bound as a Spinner; castView throws if the layout holds a
    // view of another class under that id.
    view = Utils.findRequiredView(source, R.id.civility_text, "field 'civilitySpinner'");
    target.civilitySpinner = Utils.castView(view, R.id.civility_text, "field 'civilitySpinner'", android.widget.Spinner.class);
  }

  @Override
  public void unbind() {
    MyAccountModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes the null check above reject a second unbind.
    this.target = null;
    // Each of the twelve fields goes back to null, so the fragment keeps no view from the layout
    // it was bound to.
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
