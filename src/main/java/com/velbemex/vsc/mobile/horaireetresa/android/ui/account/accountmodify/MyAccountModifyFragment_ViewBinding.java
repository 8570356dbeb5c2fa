/*
 * Looks up each view of the account-modify screen by its resource id in the given source view and
 * stores it in the matching field of a MyAccountModifyFragment. unbind later clears those same
 * fields. The constructor and unbind work as a pair on one target: the constructor fills nineteen
 * fields, and unbind nulls the same nineteen and drops its own reference, so a second unbind
 * fails. Both run on the UI thread, as the annotations mark.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PageStarterItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.GDPRPolicyView;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release all its
 * views through unbind without naming each field.
 */
public class MyAccountModifyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it also acts as the bound flag, non-null from
     * construction until unbind.
     */
    private MyAccountModifyFragment target;

    /**
     * Each lookup is required: Butter Knife's findRequiredViewAsType throws IllegalStateException
     * when the id is absent from source or the view is not of the given class, and the quoted
     * "field '...'" text names the field in that message. So a layout that drops or retypes one of
     * these ids fails here at bind time, not later through a null field.
     */
    @UiThread
    public MyAccountModifyFragment_ViewBinding(MyAccountModifyFragment target, View source) {
        this.target = target;

        // Found as a ViewStub, so at bind time the stub has not yet been inflated; its content
        // appears only once something inflates it.
        target.mConnectModifyInformationsStub = Utils.findRequiredViewAsType(source, R.id.modify_my_account_connect_modify_informations_viewstub, "field 'mConnectModifyInformationsStub'", ViewStub.class);
        target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_avatar_layout, "field 'mAvatarLayout'", LinearLayout.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.my_account_modify_avatar_button, "field 'mAvatarImageView'", ImageView.class);
        target.mAvatarTextView = Utils.findRequiredViewAsType(source, R.id.my_account_modify_avatar_text, "field 'mAvatarTextView'", TextView.class);
        target.mCivilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.my_account_modify_civility_radio_group, "field 'mCivilityRadioGroup'", RadioGroup.class);
        // The two radio buttons are bound apart from their RadioGroup so each can be checked or
        // read on its own.
        target.mMrsCivilityRadio = Utils.findRequiredViewAsType(source, R.id.my_account_modify_civility_mrs, "field 'mMrsCivilityRadio'", AppCompatRadioButton.class);
        target.mMrCivilityRadio = Utils.findRequiredViewAsType(source, R.id.my_account_modify_civility_mr, "field 'mMrCivilityRadio'", AppCompatRadioButton.class);
        target.mAgeRankSelector = Utils.findRequiredViewAsType(source, R.id.modify_my_account_modify_age_rank, "field 'mAgeRankSelector'", PassengerAgeRankView.class);
        target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.modify_my_account_input_ok_button, "field 'mValidateButton'", Button.class);
        target.mModifyEmailPageStarter = Utils.findRequiredViewAsType(source, R.id.my_account_modify_input_email, "field 'mModifyEmailPageStarter'", PageStarterItemView.class);
        target.mModifyPasswordPageStarter = Utils.findRequiredViewAsType(source, R.id.my_account_modify_modify_password, "field 'mModifyPasswordPageStarter'", PageStarterItemView.class);
        target.mModifyAddressPageStarter = Utils.findRequiredViewAsType(source, R.id.modify_my_account_update_address, "field 'mModifyAddressPageStarter'", PageStarterItemView.class);
        target.mBirthdayDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.modify_my_account_birthday_input, "field 'mBirthdayDateTextInputLayout'", TextInputLayout.class);
        // Birthday and phone also get their inner edit field bound; first and last name are
        // reached only through their TextInputLayout.
        target.mBirthdayDateEditText = Utils.findRequiredViewAsType(source, R.id.modify_my_account_birthday_input_edit, "field 'mBirthdayDateEditText'", SlashedDateOfBirthEditText.class);
        target.mFirstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_first_name_input, "field 'mFirstNameTextInputLayout'", TextInputLayout.class);
        target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_last_name_input, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
        target.mPhoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_phone_number_input, "field 'mPhoneNumberTextInputLayout'", TextInputLayout.class);
        target.mPhoneNumberInputEditText = Utils.findRequiredViewAsType(source, R.id.my_account_modify_phone_number_inner_edit, "field 'mPhoneNumberInputEditText'", TextInputEditText.class);
        target.mGDPRPolicyView = Utils.findRequiredViewAsType(source, R.id.modify_my_account_gdpr_policy, "field 'mGDPRPolicyView'", GDPRPolicyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountModifyFragment target = this.target;
        // After the first unbind the target is null, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as spent and no longer holds the
        // fragment even if a later line fails.
        this.target = null;

        // Nulling each view field lets the views be collected once the fragment's view is gone,
        // even while the fragment instance is still referenced.
        target.mConnectModifyInformationsStub = null;
        target.mAvatarLayout = null;
        target.mAvatarImageView = null;
        target.mAvatarTextView = null;
        target.mCivilityRadioGroup = null;
        target.mMrsCivilityRadio = null;
        target.mMrCivilityRadio = null;
        target.mAgeRankSelector = null;
        target.mValidateButton = null;
        target.mModifyEmailPageStarter = null;
        target.mModifyPasswordPageStarter = null;
        target.mModifyAddressPageStarter = null;
        target.mBirthdayDateTextInputLayout = null;
        target.mBirthdayDateEditText = null;
        target.mFirstNameTextInputLayout = null;
        target.mLastNameTextInputLayout = null;
        target.mPhoneNumberTextInputLayout = null;
        target.mPhoneNumberInputEditText = null;
        target.mGDPRPolicyView = null;
    }
}
