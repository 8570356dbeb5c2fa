/*
 * Connects AddCreditCardFragment's four @BindView fields to views in its inflated layout and
 * clears them again. The constructor looks each one up by id. unbind nulls the fields so the
 * fragment stops holding views, and it can run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.GDPRPolicyView;

public class AddCreditCardFragment_ViewBinding implements Unbinder {
    private AddCreditCardFragment target;

    @UiThread
    public AddCreditCardFragment_ViewBinding(AddCreditCardFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the error
        // message names the field.
        target.mCreditCardCreateButton = Utils.findRequiredViewAsType(source, R.id.my_account_create_card_button_confirm, "field 'mCreditCardCreateButton'", Button.class);
        target.mCreditCardFormView = Utils.findRequiredViewAsType(source, R.id.payment_form_view, "field 'mCreditCardFormView'", CreditCardFormView.class);
        target.mPaymentSecuredMessage = Utils.findRequiredViewAsType(source, R.id.payment_secured_message, "field 'mPaymentSecuredMessage'", TextView.class);
        target.mGDPRPolicyView = Utils.findRequiredViewAsType(source, R.id.my_account_create_card_privacy_policy, "field 'mGDPRPolicyView'", GDPRPolicyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCreditCardFragment target = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreditCardCreateButton = null;
        target.mCreditCardFormView = null;
        target.mPaymentSecuredMessage = null;
        target.mGDPRPolicyView = null;
    }
}
