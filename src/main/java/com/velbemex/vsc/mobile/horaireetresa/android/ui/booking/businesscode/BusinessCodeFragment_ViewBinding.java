/*
 * Binds BusinessCodeFragment's confirm button and input layout by id, failing with a named-field
 * error if either is missing or of another type. Both fields are set back to null on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BusinessCodeFragment_ViewBinding implements Unbinder {
    private BusinessCodeFragment target;

    @UiThread
    public BusinessCodeFragment_ViewBinding(BusinessCodeFragment target, View source) {
        this.target = target;

        target.mBusinessCodeConfirmButton = Utils.findRequiredViewAsType(source, R.id.business_code_confirm, "field 'mBusinessCodeConfirmButton'", Button.class);
        target.mBusinessCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.business_code_input, "field 'mBusinessCodeTextInputLayout'", TextInputLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCodeFragment target = this.target;
        // The target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBusinessCodeConfirmButton = null;
        target.mBusinessCodeTextInputLayout = null;
    }
}
