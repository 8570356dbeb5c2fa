/*
 * Connects twenty views of a passenger-profile layout to fields of a PassengerProfileFragment, and
 * clears them again on unbind. The constructor runs one required lookup per field against the root
 * view, casts the result to the class named in the call, and assigns it to the fragment. unbind
 * nulls exactly the same twenty fields. This class imports only View, so each widget type is
 * written out in full in the cast call. The layout IDs and field names do not always match, so a
 * search by field name will not always find the ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerProfileFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is non-null from construction until unbind, and unbind relies on that to
   * detect a repeated call.
   */
  private PassengerProfileFragment target;

  /**
   * The lookups run in the order written. A missing ID or wrong class partway through throws,
   * leaving the fields assigned before it set on target and the rest untouched.
   */
  public PassengerProfileFragment_ViewBinding(final PassengerProfileFragment target, View source) {
    this.target = target;
    View view;
    // The lookup searches only under source. The string is the field description used in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.baby_normal_seat_mention, "field 'mBabyNormalSeatTextView'");
    target.mBabyNormalSeatTextView = Utils.castView(view, R.id.baby_normal_seat_mention, "field 'mBabyNormalSeatTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.save_companion, "field 'mSaveCompanionChk'");
    target.mSaveCompanionChk = Utils.castView(view, R.id.save_companion, "field 'mSaveCompanionChk'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.last_name_text_input_layout, "field 'mLastNameTextInputLayout'");
    target.mLastNameTextInputLayout = Utils.castView(view, R.id.last_name_text_input_layout, "field 'mLastNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fidelity_card_number, "field 'mFidelityCardNumberTextInputLayout'");
    target.mFidelityCardNumberTextInputLayout = Utils.castView(view, R.id.fidelity_card_number, "field 'mFidelityCardNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fidelity_card, "field 'mFidelityCardSpinner'");
    target.mFidelityCardSpinner = Utils.castView(view, R.id.fidelity_card, "field 'mFidelityCardSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.cancel_companion_button, "field 'mCancelButton'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_companion_button, "field 'mCancelButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.baby_free_seat_mention, "field 'mBabyFreeSeatMention'");
    target.mBabyFreeSeatMention = Utils.castView(view, R.id.baby_free_seat_mention, "field 'mBabyFreeSeatMention'", android.widget.TextView.class);
    // This field is bound to the commercial_card ID; the field name and the ID differ.
    view = Utils.findRequiredView(source, R.id.commercial_card, "field 'mBradeLiaSpinner'");
    target.mBradeLiaSpinner = Utils.castView(view, R.id.commercial_card, "field 'mBradeLiaSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.validate_companion_button, "field 'mValidationButton'");
    target.mValidationButton = Utils.castView(view, R.id.validate_companion_button, "field 'mValidationButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.first_name_text_input_layout, "field 'mFirstNameTextInputLayout'");
    target.mFirstNameTextInputLayout = Utils.castView(view, R.id.first_name_text_input_layout, "field 'mFirstNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.baby_layout, "field 'mBabyLayout'");
    // The cast requires a RelativeLayout or a subclass of it. A different container type at this
    // ID fails at bind time rather than at first use.
    target.mBabyLayout = Utils.castView(view, R.id.baby_layout, "field 'mBabyLayout'", android.widget.RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.companion_infos, "field 'mCompanionInfoLayout'");
    target.mCompanionInfoLayout = Utils.castView(view, R.id.companion_infos, "field 'mCompanionInfoLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.companion_avatar, "field 'mAvatarButton'");
    // The view at this ID must be an ImageButton, so replacing it in the layout with a plain
    // ImageView would make construction throw.
    target.mAvatarButton = Utils.castView(view, R.id.companion_avatar, "field 'mAvatarButton'", android.widget.ImageButton.class);
    view = Utils.findRequiredView(source, R.id.commercial_card_rows, "field 'mBradeLiaRows'");
    target.mBradeLiaRows = Utils.castView(view, R.id.commercial_card_rows, "field 'mBradeLiaRows'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.agerank_spinner, "field 'mAgeRankSpinner'");
    target.mAgeRankSpinner = Utils.castView(view, R.id.agerank_spinner, "field 'mAgeRankSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.baby_free_seat_check, "field 'mBabyFreeSeatCheckbox'");
    target.mBabyFreeSeatCheckbox = Utils.castView(view, R.id.baby_free_seat_check, "field 'mBabyFreeSeatCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.passenger_added_push, "field 'mPushAccountTextView'");
    target.mPushAccountTextView = Utils.castView(view, R.id.passenger_added_push, "field 'mPushAccountTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fidelity_card_rows, "field 'mFidelityCardRows'");
    target.mFidelityCardRows = Utils.castView(view, R.id.fidelity_card_rows, "field 'mFidelityCardRows'", android.widget.LinearLayout.class);
    // The prefix and number inputs are separate TextInputLayouts with their own IDs, and both must
    // be present in the layout.
    view = Utils.findRequiredView(source, R.id.fidelity_card_number_prefix_text_input_layout, "field 'mFidelityCardNumberPrefixTextInputLayout'");
    target.mFidelityCardNumberPrefixTextInputLayout = Utils.castView(view, R.id.fidelity_card_number_prefix_text_input_layout, "field 'mFidelityCardNumberPrefixTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fidelity_card_number_row, "field 'mFidelityCardNumberRow'");
    target.mFidelityCardNumberRow = Utils.castView(view, R.id.fidelity_card_number_row, "field 'mFidelityCardNumberRow'", android.widget.RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared on the next lines.
    PassengerProfileFragment target = this.target;
    // This guard makes a second call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Each field assigned in the constructor is cleared here, so the fragment holds none of these
    // views after unbind.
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
