package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

/**
 * Amounts of an after-sale operation as reported by the server. As the field notes say,
 * additionalCharge is the new price minus the refundable part of the initial ticket; it is copied,
 * never recomputed here.
 */
public class MobileAfterSaleReport implements Serializable {
    /*Montant complémentaire (prix nouveau billet - montant restuable du billet initial)*/
    public double additionalCharge;
    /*Numéro de carte client*/
    public String holderCardNumber;
    /* Prix du billet d'origine */
    public double initialPrice;
    /*Prix du billet modifie */
    public double newPrice;
    /*Remboursement total du billet*/
    public double refundedTotalAmount;
    /*Montant retenu au titre de la modification*/
    public double withheldAmount;
    /* Montant du bon achat */
    public double voucherAmount;
    /* The same amounts in the local currency, when the sale was made in one */
    public LocaleCurrencyPrice initialLocalPrice;
    public LocaleCurrencyPrice additionalLocalCharge;
    public LocaleCurrencyPrice refundedLocalAmount;

    /**
     * Plain field-by-field copy with no conversion.
     */
    public static class createFromAfterSaleReport implements Adapters.Convert<com.velbemex.resaclient.common.MobileAfterSaleReport, MobileAfterSaleReport> {


        @Override
        public MobileAfterSaleReport from(com.velbemex.resaclient.common.MobileAfterSaleReport input) {
            MobileAfterSaleReport mobileAfterSaleReport = new MobileAfterSaleReport();
            mobileAfterSaleReport.additionalCharge = input.getAdditionalCharge();
            mobileAfterSaleReport.holderCardNumber = input.getHolderCardNumber();
            mobileAfterSaleReport.initialPrice = input.getInitialPrice();
            mobileAfterSaleReport.newPrice = input.getNewPrice();
            mobileAfterSaleReport.refundedTotalAmount = input.getRefundedTotalAmount();
            mobileAfterSaleReport.withheldAmount = input.getWithheldAmount();
            mobileAfterSaleReport.voucherAmount = input.getVoucherAmount();
            mobileAfterSaleReport.initialLocalPrice = Adapters.from(input.getInitialLocalPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            mobileAfterSaleReport.additionalLocalCharge = Adapters.from(input.getAdditionalLocalCharge(), new LocaleCurrencyPrice.CreateFromResponse());
            mobileAfterSaleReport.refundedLocalAmount = Adapters.from(input.getRefundedLocalAmount(), new LocaleCurrencyPrice.CreateFromResponse());
            return mobileAfterSaleReport;
        }

    }
}
