/*
 * Binds the card creation fragment's confirm button, form view and secure-payment message to its
 * fields, each found by id in the given view, and clears all three on unbind. Each lookup is
 * required, so a layout lacking any of these ids fails in the constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;

public class MyAccountCreditCardCreateFragment_ViewBinding implements Unbinder {
    private MyAccountCreditCardCreateFragment fragment;

    @UiThread
    public MyAccountCreditCardCreateFragment_ViewBinding(MyAccountCreditCardCreateFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mCreditCardCreateButton = Utils.findRequiredViewAsType(view, R.id.my_account_create_card_button_confirm, "field 'mCreditCardCreateButton'", Button.class);
        fragment.mCreditCardFormView = Utils.findRequiredViewAsType(view, R.id.payment_form_view, "field 'mCreditCardFormView'", CreditCardFormView.class);
        fragment.mPaymenSecuredMessage = Utils.findRequiredViewAsType(view, R.id.payment_secured_message, "field 'mPaymenSecuredMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling the stored fragment makes unbind work only once; a second call
        // throws instead of clearing the fields again.
        MyAccountCreditCardCreateFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mCreditCardCreateButton = null;
        fragment.mCreditCardFormView = null;
        fragment.mPaymenSecuredMessage = null;
    }
}
