/*
 * Looks up two buttons in a dialog fragment's view and stores them in the fragment's mNotifParams
 * and mDismiss fields. unbind sets those fields back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AllowNotifDialogFragment_ViewBinding implements Unbinder {
    private AllowNotifDialogFragment target;

    @UiThread
    public AllowNotifDialogFragment_ViewBinding(AllowNotifDialogFragment target, View source) {
        this.target = target;

        // Butter Knife fails at bind time if this id is missing or is not a Button, and the quoted
        // field name appears in that error.
        target.mNotifParams = Utils.findRequiredViewAsType( source, R.id.allow_notif_params_dialog, "field 'mNotifParams'", Button.class);

        target.mDismiss = Utils.findRequiredViewAsType( source, R.id.allow_notif_dismiss_dialog, "field 'mDismiss'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllowNotifDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException( "Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        this.target = null;

        target.mNotifParams = null;

        target.mDismiss = null;
    }
}
