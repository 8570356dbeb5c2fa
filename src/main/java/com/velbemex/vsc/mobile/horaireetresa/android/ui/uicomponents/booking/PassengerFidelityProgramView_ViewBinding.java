/*
 * Connects PassengerFidelityProgramView's @BindView fields to views found by id in the given
 * source view, and unbind clears them again. The lookups through ButterKnife's Utils throw when a
 * required view is missing or has the wrong type, so a layout without one of these ids fails as
 * soon as the view is built. Each field name here must match a field of the same name in the view
 * class, because they are assigned directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerFidelityProgramView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
     */
    private PassengerFidelityProgramView target;

    public PassengerFidelityProgramView_ViewBinding(PassengerFidelityProgramView target, View source) {
        this.target = target;

        // mFidelityCardLayout is only used for clicks, so it is looked up as a plain View with no
        // type check.
        target.mFidelityCardLayout = Utils.findRequiredView(source, R.id.view_passenger_fidelity_program_layout, "field 'mFidelityCardLayout'");
        target.mFidelityCardText = Utils.findRequiredViewAsType(source, R.id.view_passenger_fidelity_program_value, "field 'mFidelityCardText'", TextView.class);
        target.mFidelityCardNumberRow = Utils.findRequiredViewAsType(source, R.id.view_passenger_fidelity_program_number_row, "field 'mFidelityCardNumberRow'", RelativeLayout.class);
        target.mFidelityBirthDay = Utils.findRequiredViewAsType(source, R.id.passenger_profile_fidelity_birth_date_edit, "field 'mFidelityBirthDay'", SlashedDateOfBirthEditText.class);
        target.mFidelityBirthDayLayout = Utils.findRequiredViewAsType(source, R.id.passenger_profile_fidelity_birth_date_layout, "field 'mFidelityBirthDayLayout'", TextInputLayout.class);
        target.mFidelityBirthDayRow = Utils.findRequiredViewAsType(source, R.id.view_passenger_fidelity_birth_date_row, "field 'mFidelityBirthDayRow'", RelativeLayout.class);
        target.mFidelityCardNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_profile_fidelity_cardnumber_value_input, "field 'mFidelityCardNumberTextInputLayout'", TextInputLayout.class);
        target.mFidelityCardNumberPrefixTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_profile_fidelity_cardnumber_prefix_input, "field 'mFidelityCardNumberPrefixTextInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        PassengerFidelityProgramView target = this.target;
        // unbind works once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are reset, so a repeated unbind fails even if
        // one of the resets below throws.
        this.target = null;

        target.mFidelityCardLayout = null;
        target.mFidelityCardText = null;
        target.mFidelityCardNumberRow = null;
        target.mFidelityBirthDay = null;
        target.mFidelityBirthDayLayout = null;
        target.mFidelityBirthDayRow = null;
        target.mFidelityCardNumberTextInputLayout = null;
        target.mFidelityCardNumberPrefixTextInputLayout = null;
    }
}
