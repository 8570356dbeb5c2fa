/*
 * Binds the views of the human companion form to the fields of MyAccountCompanionFragment and
 * later clears them. The constructor looks up each view by id under a root view and writes it
 * straight into a fragment field, so those fields must be reachable from this class. unbind undoes
 * that once. A binding serves one bind and unbind pair, and a second unbind throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;

public class MyAccountCompanionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind nulls it, which marks the binding as used up.
   */
  private MyAccountCompanionFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if the layout under source has no view with that
   * id or the view has another type, and the quoted field text names the field in that error.
   * Binding therefore stops at the first missing view and leaves the later fields unset.
   */
  @UiThread
  public MyAccountCompanionFragment_ViewBinding(MyAccountCompanionFragment target, View source) {
    this.target = target;

    target.mAvatarButton = Utils.findRequiredViewAsType(source, R.id.my_account_companion_avatar_button, "field 'mAvatarButton'", ImageButton.class);
    target.mAvatarTitle = Utils.findRequiredViewAsType(source, R.id.my_account_companion_avatar_title, "field 'mAvatarTitle'", TextView.class);
    target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_companion_last_name_input, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
    target.mFirstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_companion_first_name_input, "field 'mFirstNameTextInputLayout'", TextInputLayout.class);
    target.mBirthdayTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_companion_birthday_input_layout, "field 'mBirthdayTextInputLayout'", TextInputLayout.class);
    target.mSlashedDateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.my_account_companion_input_birthday_edit_text, "field 'mSlashedDateOfBirthEditText'", SlashedDateOfBirthEditText.class);
    target.mPhoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_companion_phone_number_input, "field 'mPhoneNumberTextInputLayout'", TextInputLayout.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_companion_email_input, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mAgeRankView = Utils.findRequiredViewAsType(source, R.id.my_account_companion_age_rank_view, "field 'mAgeRankView'", PassengerAgeRankView.class);
    // The two separators are held as plain View, so they are looked up without a type check; every
    // other field is cast to its declared widget type.
    target.mSeparatorBradeLia = Utils.findRequiredView(source, R.id.my_account_companion_separator_commercial_card, "field 'mSeparatorBradeLia'");
    target.mBradeLiaView = Utils.findRequiredViewAsType(source, R.id.my_account_companion_commercial_card_view, "field 'mBradeLiaView'", PassengerBradeLiaView.class);
    target.mSeparatorFidelityProgram = Utils.findRequiredView(source, R.id.my_account_companion_separator_fidelity_program, "field 'mSeparatorFidelityProgram'");
    target.mFidelityProgramView = Utils.findRequiredViewAsType(source, R.id.my_account_companion_fidelity_program_view, "field 'mFidelityProgramView'", PassengerFidelityProgramView.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.my_account_companion_input_ok_button, "field 'mOkButton'", Button.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.my_account_companion_input_delete_button, "field 'mDeleteButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields are touched, so a second call fails with the
    // exception below instead of quietly doing nothing.
    MyAccountCompanionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected while the fragment object
    // lives on.
    target.mAvatarButton = null;
    target.mAvatarTitle = null;
    target.mLastNameTextInputLayout = null;
    target.mFirstNameTextInputLayout = null;
    target.mBirthdayTextInputLayout = null;
    target.mSlashedDateOfBirthEditText = null;
    target.mPhoneNumberTextInputLayout = null;
    target.mEmailTextInputLayout = null;
    target.mAgeRankView = null;
    target.mSeparatorBradeLia = null;
    target.mBradeLiaView = null;
    target.mSeparatorFidelityProgram = null;
    target.mFidelityProgramView = null;
    target.mOkButton = null;
    target.mDeleteButton = null;
  }
}
