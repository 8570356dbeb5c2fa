/*
 * Extends the base payment binding. The parent constructor binds its fields first, then the four
 * saved-card views are bound. unbind clears these four and then hands over to the parent for the
 * fields it bound.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;

public class MPaymentFragment_ViewBinding extends AbstractPaymentFragment_ViewBinding {
    private MPaymentFragment target;

    @UiThread
    public MPaymentFragment_ViewBinding(MPaymentFragment target, View source) {
        super(target, source);

        this.target = target;

        // These ids match the fragment's @BindView annotations. A missing view or one of the wrong
        // type fails binding right away.
        target.mCreditCardView = Utils.findRequiredViewAsType(source, R.id.m_payment_credit_card, "field 'mCreditCardView'", CreditCardView.class);
        target.mSecurityCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.m_payment_card_security_code_input, "field 'mSecurityCodeTextInputLayout'", TextInputLayout.class);
        target.mSecurityCodeTextInputEditText = Utils.findRequiredViewAsType(source, R.id.m_payment_card_security_code_inner_edit, "field 'mSecurityCodeTextInputEditText'", TextInputEditText.class);
        target.mBackToStandardButton = Utils.findRequiredViewAsType(source, R.id.m_payment_use_standard_mode, "field 'mBackToStandardButton'", Button.class);
    }

    @Override
    public void unbind() {
        MPaymentFragment target = this.target;
        // A second unbind stops here, before reaching the parent's unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreditCardView = null;
        target.mSecurityCodeTextInputLayout = null;
        target.mSecurityCodeTextInputEditText = null;
        target.mBackToStandardButton = null;

        // Called last, so the fields bound by the parent constructor are released as well.
        super.unbind();
    }
}
