/*
 * Fills a MyAccountConsultFragment's read-only profile display: an avatar image, a modify button,
 * a row container and text views for each profile value. The values are civility, names, birthday,
 * age rank, email, phone and address. All eleven lookups use R ids and are required, so a missing
 * view or wrong class throws IllegalStateException during construction. unbind nulls all eleven
 * fields and clears the target, so a second call throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountConsultFragment_ViewBinding implements Unbinder {
  private MyAccountConsultFragment target;

  public MyAccountConsultFragment_ViewBinding(final MyAccountConsultFragment target, View source) {
    this.target = target;
    View view;
    // The casts name their classes in full, which is why ImageView, Button, TextView and ViewGroup
    // need no imports here.
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_photo, "field 'mAccountAvatar'");
    target.mAccountAvatar = Utils.castView(view, R.id.fragment_account_consult_photo, "field 'mAccountAvatar'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_modify_btn, "field 'mConsultModifiyButton'");
    target.mConsultModifiyButton = Utils.castView(view, R.id.fragment_account_consult_modify_btn, "field 'mConsultModifiyButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_age_rank, "field 'mAgeRankTextView'");
    target.mAgeRankTextView = Utils.castView(view, R.id.fragment_account_consult_row_age_rank, "field 'mAgeRankTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_email, "field 'mEmailTextView'");
    target.mEmailTextView = Utils.castView(view, R.id.fragment_account_consult_row_email, "field 'mEmailTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_last_name, "field 'mLastNameTextView'");
    target.mLastNameTextView = Utils.castView(view, R.id.fragment_account_consult_row_last_name, "field 'mLastNameTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_first_name, "field 'mFirstNameTextView'");
    target.mFirstNameTextView = Utils.castView(view, R.id.fragment_account_consult_row_first_name, "field 'mFirstNameTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_civility, "field 'mCivilityTextView'");
    target.mCivilityTextView = Utils.castView(view, R.id.fragment_account_consult_row_civility, "field 'mCivilityTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_birthday, "field 'mBirthdayTextView'");
    target.mBirthdayTextView = Utils.castView(view, R.id.fragment_account_consult_row_birthday, "field 'mBirthdayTextView'", android.widget.TextView.class);
    // Bound as a generic ViewGroup, so any container class under this id satisfies the cast.
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_container, "field 'mRowContainer'");
    target.mRowContainer = Utils.castView(view, R.id.fragment_account_consult_row_container, "field 'mRowContainer'", android.view.ViewGroup.class);
    // The address id follows an address_row pattern rather than row_address. A rename in the
    // layout has to match this R constant exactly.
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_address_row, "field 'mAddressTextView'");
    target.mAddressTextView = Utils.castView(view, R.id.fragment_account_consult_address_row, "field 'mAddressTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_consult_row_phone_number, "field 'mPhoneNumberTextView'");
    target.mPhoneNumberTextView = Utils.castView(view, R.id.fragment_account_consult_row_phone_number, "field 'mPhoneNumberTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountConsultFragment target = this.target;
    // Bindings are one-shot. Once target is cleared, any further unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mAccountAvatar = null;
    target.mConsultModifiyButton = null;
    target.mAgeRankTextView = null;
    target.mEmailTextView = null;
    target.mLastNameTextView = null;
    target.mFirstNameTextView = null;
    target.mCivilityTextView = null;
    target.mBirthdayTextView = null;
    target.mRowContainer = null;
    target.mAddressTextView = null;
    target.mPhoneNumberTextView = null;
  }
}
