/*
 * Binds the two views of the irreversible payment error screen into the activity's fields by id,
 * and nulls them again on unbind. The constructor must run first, and unbind may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;

public class IrreversiblePaymentErrorActivity_ViewBinding implements Unbinder {
    private IrreversiblePaymentErrorActivity target;

    @UiThread
    public IrreversiblePaymentErrorActivity_ViewBinding(IrreversiblePaymentErrorActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if source has no view with that id or the view is of
        // another type, so a layout change shows up at once.
        target.mErrorUserUserMessage = Utils.findRequiredViewAsType(source, R.id.error_payment_user_message, "field 'mErrorUserUserMessage'", UserMessage.class);
        target.mReturnToBookingButton = Utils.findRequiredViewAsType(source, R.id.payment_return_to_booking, "field 'mReturnToBookingButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IrreversiblePaymentErrorActivity target = this.target;
        // Nulling the stored target on the next line makes any second unbind stop here with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mErrorUserUserMessage = null;
        target.mReturnToBookingButton = null;
    }
}
