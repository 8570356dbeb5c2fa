/*
 * Bundles the outcome of finalizing a cancellation. The converter wraps the library's cancel
 * result and payment transaction in their app-side types and copies the merchant id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.cancel;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.cancellation.FinalizeCancellationResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;

import java.io.Serializable;

public class FinalizeCancelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public CancelResult cancelResult;
    public PaymentTransaction paymentTransaction;
    /**
     * The converter never sets this, so it stays false after conversion.
     */
    public boolean agendaUpdated;
    public String merchantId;

    public static class CreateFromFinalizeCancellationResult implements Adapters.Convert<FinalizeCancellationResult, FinalizeCancelResult> {
        @Override
        public FinalizeCancelResult from(FinalizeCancellationResult res) {
            FinalizeCancelResult result = new FinalizeCancelResult();
            // Reuses CancelResult's own converter, so the nested result follows the same field
            // mapping as a standalone cancellation.
            result.cancelResult = Adapters.from(res.getCancelResult(), new CancelResult.CreateFromCancelResult());
            result.merchantId = res.getMerchantId();
            // The payment transaction goes through the converter MobileOrder also uses, so changes
            // there also affect this result.
            result.paymentTransaction = Adapters.from(res.getPaymentTransaction(), new PaymentTransaction.CreateFromPaymentTransaction());
            return result;
        }
    }
}
