/*
 * Binds the login fragment's validate button and its two email input layouts by resource id when
 * constructed. unbind nulls them along with its own target reference, and it may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The binding order here differs from the field order in the fragment; only the pairing of id to
 * field matters.
 */
public class MyAccountModifyLoginFragment_ViewBinding implements Unbinder {
    private MyAccountModifyLoginFragment target;

    @UiThread
    public MyAccountModifyLoginFragment_ViewBinding(MyAccountModifyLoginFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view not of the stated class throws
        // IllegalStateException naming the quoted field.
        target.validateButton = Utils.findRequiredViewAsType(source, R.id.my_account_modify_login_validate_button, "field 'validateButton'", Button.class);
        target.confirmEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_login_confirm_new_email_input, "field 'confirmEmailTextInputLayout'", TextInputLayout.class);
        target.newEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_login_new_email_input, "field 'newEmailTextInputLayout'", TextInputLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountModifyLoginFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.validateButton = null;
        target.confirmEmailTextInputLayout = null;
        target.newEmailTextInputLayout = null;
    }
}
