package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerProfileFragment$$ViewBinder<T extends PassengerProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up, then cast to the field's declared type. castView fails if the view
    // in the layout has a different type.
    view = finder.findRequiredView(source, R.id.baby_normal_seat_mention, "field 'mBabyNormalSeatTextView'");
    target.mBabyNormalSeatTextView = finder.castView(view, R.id.baby_normal_seat_mention, "field 'mBabyNormalSeatTextView'");
    view = finder.findRequiredView(source, R.id.save_companion, "field 'mSaveCompanionChk'");
    target.mSaveCompanionChk = finder.castView(view, R.id.save_companion, "field 'mSaveCompanionChk'");
    view = finder.findRequiredView(source, R.id.last_name_text_input_layout, "field 'mLastNameTextInputLayout'");
    target.mLastNameTextInputLayout = finder.castView(view, R.id.last_name_text_input_layout, "field 'mLastNameTextInputLayout'");
    view = finder.findRequiredView(source, R.id.fidelity_card_number, "field 'mFidelityCardNumberTextInputLayout'");
    target.mFidelityCardNumberTextInputLayout = finder.castView(view, R.id.fidelity_card_number, "field 'mFidelityCardNumberTextInputLayout'");
    view = finder.findRequiredView(source, R.id.fidelity_card, "field 'mFidelityCardSpinner'");
    target.mFidelityCardSpinner = finder.castView(view, R.id.fidelity_card, "field 'mFidelityCardSpinner'");
    view = finder.findRequiredView(source, R.id.cancel_companion_button, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.cancel_companion_button, "field 'mCancelButton'");
    view = finder.findRequiredView(source, R.id.baby_free_seat_mention, "field 'mBabyFreeSeatMention'");
    target.mBabyFreeSeatMention = finder.castView(view, R.id.baby_free_seat_mention, "field 'mBabyFreeSeatMention'");
    view = finder.findRequiredView(source, R.id.commercial_card, "field 'mBradeLiaSpinner'");
    target.mBradeLiaSpinner = finder.castView(view, R.id.commercial_card, "field 'mBradeLiaSpinner'");
    view = finder.findRequiredView(source, R.id.validate_companion_button, "field 'mValidationButton'");
    target.mValidationButton = finder.castView(view, R.id.validate_companion_button, "field 'mValidationButton'");
    view = finder.findRequiredView(source, R.id.first_name_text_input_layout, "field 'mFirstNameTextInputLayout'");
    target.mFirstNameTextInputLayout = finder.castView(view, R.id.first_name_text_input_layout, "field 'mFirstNameTextInputLayout'");
    view = finder.findRequiredView(source, R.id.baby_layout, "field 'mBabyLayout'");
    target.mBabyLayout = finder.castView(view, R.id.baby_layout, "field 'mBabyLayout'");
    view = finder.findRequiredView(source, R.id.companion_infos, "field 'mCompanionInfoLayout'");
    target.mCompanionInfoLayout = finder.castView(view, R.id.companion_infos, "field 'mCompanionInfoLayout'");
    view = finder.findRequiredView(source, R.id.companion_avatar, "field 'mAvatarButton'");
    target.mAvatarButton = finder.castView(view, R.id.companion_avatar, "field 'mAvatarButton'");
    view = finder.findRequiredView(source, R.id.commercial_card_rows, "field 'mBradeLiaRows'");
    target.mBradeLiaRows = finder.castView(view, R.id.commercial_card_rows, "field 'mBradeLiaRows'");
    view = finder.findRequiredView(source, R.id.agerank_spinner, "field 'mAgeRankSpinner'");
    target.mAgeRankSpinner = finder.castView(view, R.id.agerank_spinner, "field 'mAgeRankSpinner'");
    view = finder.findRequiredView(source, R.id.baby_free_seat_check, "field 'mBabyFreeSeatCheckbox'");
    target.mBabyFreeSeatCheckbox = finder.castView(view, R.id.baby_free_seat_check, "field 'mBabyFreeSeatCheckbox'");
    view = finder.findRequiredView(source, R.id.passenger_added_push, "field 'mPushAccountTextView'");
    target.mPushAccountTextView = finder.castView(view, R.id.passenger_added_push, "field 'mPushAccountTextView'");
    view = finder.findRequiredView(source, R.id.fidelity_card_rows, "field 'mFidelityCardRows'");
    target.mFidelityCardRows = finder.castView(view, R.id.fidelity_card_rows, "field 'mFidelityCardRows'");
    view = finder.findRequiredView(source, R.id.fidelity_card_number_prefix_text_input_layout, "field 'mFidelityCardNumberPrefixTextInputLayout'");
    target.mFidelityCardNumberPrefixTextInputLayout = finder.castView(view, R.id.fidelity_card_number_prefix_text_input_layout, "field 'mFidelityCardNumberPrefixTextInputLayout'");
    view = finder.findRequiredView(source, R.id.fidelity_card_number_row, "field 'mFidelityCardNumberRow'");
    target.mFidelityCardNumberRow = finder.castView(view, R.id.fidelity_card_number_row, "field 'mFidelityCardNumberRow'");
  }

  @Override public void unbind(final T target) {
    target.mBabyNormalSeatTextView = null;
    target.mSaveCompanionChk = null;
    target.mLastNameTextInputLayout = null;
    target.mFidelityCardNumberTextInputLayout = null;
    target.mFidelityCardSpinner = null;
    target.mCancelButton = null;
    target.mBabyFreeSeatMention = null;
    target.mBradeLiaSpinner = null;
    target.mValidationButton = null;
    target.mFirstNameTextInputLayout = null;
    target.mBabyLayout = null;
    target.mCompanionInfoLayout = null;
    target.mAvatarButton = null;
    target.mBradeLiaRows = null;
    target.mAgeRankSpinner = null;
    target.mBabyFreeSeatCheckbox = null;
    target.mPushAccountTextView = null;
    target.mFidelityCardRows = null;
    target.mFidelityCardNumberPrefixTextInputLayout = null;
    target.mFidelityCardNumberRow = null;
  }
}
