package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds every view field of MyAccountConsultFragment to its id in the inflated layout. The field
 * names in the strings only label error messages.
 */
public class MyAccountConsultFragment$$ViewBinder<T extends MyAccountConsultFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is required: findRequiredView throws if the id is absent from the layout, so
   * removing a view from the layout breaks the whole bind. castView throws if the view is not of
   * the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_account_consult_photo, "field 'mAccountAvatar'");
    target.mAccountAvatar = finder.castView(view, R.id.fragment_account_consult_photo, "field 'mAccountAvatar'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_modify_btn, "field 'mConsultModifiyButton'");
    target.mConsultModifiyButton = finder.castView(view, R.id.fragment_account_consult_modify_btn, "field 'mConsultModifiyButton'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_age_rank, "field 'mAgeRankTextView'");
    target.mAgeRankTextView = finder.castView(view, R.id.fragment_account_consult_row_age_rank, "field 'mAgeRankTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_email, "field 'mEmailTextView'");
    target.mEmailTextView = finder.castView(view, R.id.fragment_account_consult_row_email, "field 'mEmailTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_last_name, "field 'mLastNameTextView'");
    target.mLastNameTextView = finder.castView(view, R.id.fragment_account_consult_row_last_name, "field 'mLastNameTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_first_name, "field 'mFirstNameTextView'");
    target.mFirstNameTextView = finder.castView(view, R.id.fragment_account_consult_row_first_name, "field 'mFirstNameTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_civility, "field 'mCivilityTextView'");
    target.mCivilityTextView = finder.castView(view, R.id.fragment_account_consult_row_civility, "field 'mCivilityTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_birthday, "field 'mBirthdayTextView'");
    target.mBirthdayTextView = finder.castView(view, R.id.fragment_account_consult_row_birthday, "field 'mBirthdayTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_container, "field 'mRowContainer'");
    target.mRowContainer = finder.castView(view, R.id.fragment_account_consult_row_container, "field 'mRowContainer'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_address_row, "field 'mAddressTextView'");
    target.mAddressTextView = finder.castView(view, R.id.fragment_account_consult_address_row, "field 'mAddressTextView'");
    view = finder.findRequiredView(source, R.id.fragment_account_consult_row_phone_number, "field 'mPhoneNumberTextView'");
    target.mPhoneNumberTextView = finder.castView(view, R.id.fragment_account_consult_row_phone_number, "field 'mPhoneNumberTextView'");
  }

  /**
   * Clears each bound field so the fragment no longer holds views from a layout that has been torn
   * down. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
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
