/*
 * Keeps the amounts and flags of a cancellation in read-only form. Fields are private with getters
 * only, and the nested converter is the only code shown that fills them, copying each value from
 * the library's cancellation result. An instance built without conversion holds zeros, false and
 * nulls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.cancel;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class CancelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private double fee;
    private double refundmentTotalFee;
    private double refundedTotalAmount;
    private double withheldAmount;
    private boolean concurTransmitted;

    private String holderCardNumber;

    private Date finalizationLimit;

    private boolean voucherSpent;

    public double getFee() {
        return fee;
    }

    /**
     * The getter name differs from its field: it returns withheldAmount, which the converter fills
     * from getWithheldAmount.
     */
    public double getRetainedAmount() {
        return withheldAmount;
    }

    public double getRefundmentTotalFee() {
        return refundmentTotalFee;
    }

    public double getRefundedTotalAmount() {
        return refundedTotalAmount;
    }

    public String getHolderCardNumber() {
        return holderCardNumber;
    }

    public Date getFinalizationLimit() {
        return finalizationLimit;
    }

    public boolean isConcurTransmitted() {
        return concurTransmitted;
    }

    public boolean isVoucherSpent() {
        return voucherSpent;
    }

    /**
     * Being nested lets it set the private fields directly. A new field needs its copy added here,
     * or it stays at its default value.
     */
    public static class CreateFromCancelResult implements Adapters.Convert<com.velbemex.resaclient.aftersale.cancellation.CancelResult, CancelResult> {
        @Override
        public CancelResult from(com.velbemex.resaclient.aftersale.cancellation.CancelResult result) {
            CancelResult cancelResult = new CancelResult();
            cancelResult.fee = result.getFee();
            cancelResult.concurTransmitted = result.isConcurTransmitted();
            cancelResult.holderCardNumber = result.getHolderCardNumber();
            cancelResult.refundedTotalAmount = result.getRefundedTotalAmount();
            cancelResult.refundmentTotalFee = result.getRefundmentTotalFee();
            cancelResult.voucherSpent = result.isVoucherSpent();
            cancelResult.withheldAmount = result.getWithheldAmount();
            cancelResult.finalizationLimit = result.getFinalizationLimit();
            return cancelResult;
        }
    }
}
