/*
 * Assigns ConfirmPushAccountFragment's two button fields from the inflated view by id and nulls
 * them on unbind. Each lookup fails if its id is missing or the view is not a Button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmPushAccountFragment_ViewBinding implements Unbinder {
    private ConfirmPushAccountFragment target;

    public ConfirmPushAccountFragment_ViewBinding(ConfirmPushAccountFragment target, View source) {
        this.target = target;

        // confirmation_push_account_button feeds mCreateAccountButton, which fires onUserFound,
        // and confirmation_push_create_account_button feeds mLoginAccountButton, which fires
        // onUserUpdated. Swapping the ids here swaps which callback each button triggers.
        target.mCreateAccountButton = Utils.findRequiredViewAsType(source, R.id.confirmation_push_account_button, "field 'mCreateAccountButton'", Button.class);
        target.mLoginAccountButton = Utils.findRequiredViewAsType(source, R.id.confirmation_push_create_account_button, "field 'mLoginAccountButton'", Button.class);
    }

    @Override
    public void unbind() {
        ConfirmPushAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target makes this binding single-use, so a later unbind call throws.
        this.target = null;

        target.mCreateAccountButton = null;
        target.mLoginAccountButton = null;
    }
}
