/*
 * Links PaymentVoucherView fields to its layout. The constructor looks up each id in source and
 * assigns the view to the target. It uses a plain lookup for the three fields typed as View and a
 * checked cast for the four TextView fields, and a missing view makes Utils fail with the field
 * name in its message. unbind clears all seven fields and the stored target, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PaymentVoucherView_ViewBinding implements Unbinder {
    private PaymentVoucherView target;

    public PaymentVoucherView_ViewBinding(PaymentVoucherView target, View source) {
        this.target = target;

        target.addButton = Utils.findRequiredView(source, R.id.voucher_payment_add, "field 'addButton'");
        target.recapLayout = Utils.findRequiredView(source, R.id.voucher_payment_recap_layout, "field 'recapLayout'");
        target.currentVoucher = Utils.findRequiredViewAsType(source, R.id.voucher_payment_current_voucher, "field 'currentVoucher'", TextView.class);
        target.resetButton = Utils.findRequiredView(source, R.id.voucher_payment_reset, "field 'resetButton'");
        target.orderAmount = Utils.findRequiredViewAsType(source, R.id.voucher_payment_recap_order_amount, "field 'orderAmount'", TextView.class);
        target.voucherAmount = Utils.findRequiredViewAsType(source, R.id.voucher_payment_recap_voucher_amount, "field 'voucherAmount'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.voucher_payment_recap_total_amount, "field 'totalAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentVoucherView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind hit the check above.
        this.target = null;

        target.addButton = null;
        target.recapLayout = null;
        target.currentVoucher = null;
        target.resetButton = null;
        target.orderAmount = null;
        target.voucherAmount = null;
        target.totalAmount = null;
    }
}
