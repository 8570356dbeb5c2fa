/*
 * Connects ConfirmPushAccountView to its layout. The constructor finds each button by id in the
 * source view and assigns it to the target field, and Utils fails when a view is missing or has
 * another type. unbind nulls those fields and the stored target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmPushAccountView_ViewBinding implements Unbinder {
    private ConfirmPushAccountView target;

    public ConfirmPushAccountView_ViewBinding(ConfirmPushAccountView target, View source) {
        this.target = target;

        target.mCreateAccountButton = Utils.findRequiredViewAsType(source, R.id.confirmation_push_account_button, "field 'mCreateAccountButton'", Button.class);
        target.mLoginAccountButton = Utils.findRequiredViewAsType(source, R.id.confirmation_push_create_account_button, "field 'mLoginAccountButton'", Button.class);
    }

    @Override
    public void unbind() {
        ConfirmPushAccountView target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreateAccountButton = null;
        target.mLoginAccountButton = null;
    }
}
