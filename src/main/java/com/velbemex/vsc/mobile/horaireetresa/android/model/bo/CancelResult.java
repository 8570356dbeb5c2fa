package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

/**
 * CancelResult from WS
 */
public class CancelResult implements Serializable {

    /**
     * Default & unique serial version uid
     */
    private static final long serialVersionUID = 1;

    /**
     * Cancellation fee
     */
    private double fee;

    /**
     * Part of total cancel amount withheld
     */
    private double withheldAmount;

    /**
     * Part of the amount to refund deduced from cancellation fee
     */
    private double refundmentTotalFee;

    /**
     * Refunded amount
     */
    private double refundedTotalAmount;

    /**
     * Holder card number
     */
    private String holderCardNumber;

    /**
     * Finalization limits to cancel (finalization refunds)
     */
    private Date finalizationLimit;

    /**
     * Indique si l'annulation de la commande a été transmise à Concur
     */
    private boolean concurTransmitted;

    /**
     * Indique si le bon d'achat a été utilisé
     */
    private boolean voucherSpent;

    /**
     * Get cancellation fee
     */
    public double getFee() {
        return fee;
    }

    /**
     * Get part of total cancel amount withheld
     */
    public double getRetainedAmount() {
        // Returns withheldAmount, which the converter fills from getWithheldAmount.
        return withheldAmount;
    }

    /**
     * Get part of the amount to refund deduced from cancellation fee
     */
    public double getRefundmentTotalFee() {
        return refundmentTotalFee;
    }

    /**
     * Get refunded amount
     */
    public double getRefundedTotalAmount() {
        return refundedTotalAmount;
    }

    /**
     * Get holder card number
     */
    public String getHolderCardNumber() {
        return holderCardNumber;
    }

    /**
     * Get finalization limit.
     */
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
     * Converter from {@link com.velbemex.resaclient.aftersale.cancellation.CancelResult}
     */
    public static class CreateFromCancelResult implements Adapters.Convert<com.velbemex.resaclient.aftersale.cancellation.CancelResult, CancelResult> {

        @Override
        public CancelResult from(com.velbemex.resaclient.aftersale.cancellation.CancelResult object) {
            // Copies every field one to one and recalculates no amount, so fee, withheld and
            // refunded values keep whatever relation the source gave them. A null source throws
            // NullPointerException on the first getter.
            CancelResult result = new CancelResult();
            result.fee = object.getFee();
            result.concurTransmitted = object.isConcurTransmitted();
            result.holderCardNumber = object.getHolderCardNumber();
            result.refundedTotalAmount = object.getRefundedTotalAmount();
            result.refundmentTotalFee = object.getRefundmentTotalFee();
            result.voucherSpent = object.isVoucherSpent();
            result.withheldAmount = object.getWithheldAmount();
            // The Date is assigned by reference, so the source and this result share one mutable
            // object.
            result.finalizationLimit = object.getFinalizationLimit();
            return result;
        }
    }
}
