/*
 * Binds the dialog's call and close buttons to its mCall and mClose fields on construction and
 * nulls them in unbind; because the target reference is cleared on the first unbind, a second one
 * throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountModifyInformationsDialogFragment_ViewBinding implements Unbinder {
    private MyAccountModifyInformationsDialogFragment target;

    @UiThread
    public MyAccountModifyInformationsDialogFragment_ViewBinding(MyAccountModifyInformationsDialogFragment target, View source) {
        this.target = target;

        // Both lookups are required and typed, so a missing id or a view of another class fails
        // here with an IllegalStateException that names the field.
        target.mCall = Utils.findRequiredViewAsType(source, R.id.my_account_modify_informations_phone_button, "field 'mCall'", Button.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.my_account_modify_informations_close_button, "field 'mClose'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountModifyInformationsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding is marked spent before the fields are reset.
        this.target = null;

        target.mCall = null;
        target.mClose = null;
    }
}
