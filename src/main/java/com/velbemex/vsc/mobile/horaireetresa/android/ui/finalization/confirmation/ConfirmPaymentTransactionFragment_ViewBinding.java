/*
 * Connects ConfirmPaymentTransactionFragment's bloc field to the inflated layout and clears it
 * again. The constructor looks the view up by id and assigns it, and unbind drops both that field
 * and this binding's link to the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.finalization.TransactionBlocView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmPaymentTransactionFragment_ViewBinding implements Unbinder {
    private ConfirmPaymentTransactionFragment target;

    public ConfirmPaymentTransactionFragment_ViewBinding(ConfirmPaymentTransactionFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TransactionBlocView; the quoted field
        // name is used only in that error message.
        target.mPaymentTransactionBloc = Utils.findRequiredViewAsType(source, R.id.confirm_payment_transaction_bloc, "field 'mPaymentTransactionBloc'", TransactionBlocView.class);
    }

    @Override
    public void unbind() {
        ConfirmPaymentTransactionFragment target = this.target;
        // Because target is nulled just below, a second unbind reaches this check and fails
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPaymentTransactionBloc = null;
    }
}
