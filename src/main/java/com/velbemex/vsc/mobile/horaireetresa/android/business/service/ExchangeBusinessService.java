/*
 * Sends after-sale exchange requests to the MQE and MFE service clients and maps their replies
 * back. Both quoteExchange overloads build the same quote request from a value object's date,
 * folder name, PNR and direction. They run it through MQEServiceClient and copy the new order,
 * after-sale report, alerts and credit card features into that same value object before returning
 * it. finalizeExchange builds an MFE request from finalization inputs, adding card data when a
 * card is present, and returns the resulting order together with its first payment transaction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.QuoteExchangeAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.finalization.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MFEServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MQEServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMQERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFEResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMQEResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFEReturnValues;

public final class ExchangeBusinessService {

    /**
     * Mutates and returns the object it was given rather than creating a new one. The request is
     * an inward exchange whenever isOutwardExchange is false.
     */
    public static QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchange(final QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchangeVo) throws ServiceException {
        JSONMQERequest mQERequest = buildJsonMqeRequest(quoteExchangeVo);
        MQEServiceClient mQEService = new MQEServiceClient();
        JSONMQEResponse jSONMQEResponse = mQEService.execute(mQERequest);
        quoteExchangeVo.newOrder = jSONMQEResponse.mobileOrder;
        quoteExchangeVo.mobileAfterSaleReport = jSONMQEResponse.mobileAfterSaleReport;
        quoteExchangeVo.alerts = jSONMQEResponse.alerts;
        // Credit card features come from the first delivery mode association only. When the
        // response has no association list, the value object keeps whatever creditCardsFeatures it
        // already held.
        if(jSONMQEResponse.deliveryModeCreditCardAssociations != null) {

            quoteExchangeVo.creditCardsFeatures = jSONMQEResponse.deliveryModeCreditCardAssociations.get(0).creditCardsFeatures ;
        }
        return quoteExchangeVo;
    }

    /**
     * The same quote for a folder of the after-sale model (the old quote screen's ExchangeTask): fills and returns the
     * value object it was given.
     */
    public static com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.QuoteExchangeValueObject quoteExchange(
            final com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.QuoteExchangeValueObject quoteExchangeVo) throws ServiceException {
        // Fills the same four request fields as buildJsonMqeRequest, inline, so any change to that
        // mapping has to be made in both places.
        JSONMQERequest request = new JSONMQERequest();
        request.date = quoteExchangeVo.quoteExchangeDate;
        request.nameReference = quoteExchangeVo.folderToExchange.name;
        request.pnrReference = quoteExchangeVo.folderToExchange.pnr;
        request.inward = !quoteExchangeVo.isOutwardExchange;
        JSONMQEResponse response = new MQEServiceClient().execute(request);
        quoteExchangeVo.newOrder = response.mobileOrder;
        quoteExchangeVo.mobileAfterSaleReport = response.mobileAfterSaleReport;
        quoteExchangeVo.alerts = response.alerts;
        if (response.deliveryModeCreditCardAssociations != null) {
            quoteExchangeVo.creditCardsFeatures = response.deliveryModeCreditCardAssociations.get(0).creditCardsFeatures;
        }
        return quoteExchangeVo;
    }

    /**
     * The response's order must be non-null, because its payment transactions are read directly.
     * paymentTransaction is assigned only when the list is non-null and non-empty, and it then
     * holds the first entry.
     */
    public static MFEReturnValues finalizeExchange(FinalizationInputs finalizationInputs) throws ServiceException {

        JSONMFERequest jSONMFERequest = buildJsonMfeRequest(finalizationInputs);
        MFEServiceClient mFEServiceClient = new MFEServiceClient();
        JSONMFEResponse jSONMFEResponse = mFEServiceClient.execute(jSONMFERequest);
        MFEReturnValues mFEReturnValues = new MFEReturnValues();
        mFEReturnValues.order = jSONMFEResponse.order;
        if(jSONMFEResponse.order.paymentTransactions != null && !jSONMFEResponse.order.paymentTransactions.isEmpty()) {
        mFEReturnValues.paymentTransaction = jSONMFEResponse.order.paymentTransactions.get(0);}
        return  mFEReturnValues;
    }

    private static JSONMQERequest buildJsonMqeRequest(QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchangeVo) {
        JSONMQERequest request = new JSONMQERequest();
        request.date = quoteExchangeVo.quoteExchangeDate;
        request.nameReference = quoteExchangeVo.folderToExchange.name;
        request.pnrReference = quoteExchangeVo.folderToExchange.pnr;
        request.inward = !quoteExchangeVo.isOutwardExchange;
        return request;
    }

    /**
     * PNR, mobile number and direction are always copied. Card fields are filled only when payment
     * inputs exist and hold a card, and the expiry only when the card has one. Without a card, the
     * cryptogram, card type, expiry and birth date are never assigned here.
     */
    static JSONMFERequest buildJsonMfeRequest(FinalizationInputs finalizationInputs) {
        JSONMFERequest jsonMfeRequest = new JSONMFERequest();

        jsonMfeRequest.pnrReference = finalizationInputs.afterSaleFolderDescriptor.getPnr();
        jsonMfeRequest.mobileNumber = finalizationInputs.mobileNumber;
        jsonMfeRequest.inward = finalizationInputs.isInward;

        PaymentInputs paymentInputs = finalizationInputs.paymentInputs;
        // A null paymentInputs is handled like a missing card instead of throwing.
        CreditCard card = paymentInputs == null ? null : paymentInputs.getCreditCard();
        if (card != null) {
            jsonMfeRequest.visualCryptogram = card.getCrypto();
            // The card type is sent as its enum constant name, so a card here must have a non-null
            // type.
            jsonMfeRequest.creditCard = card.getType().name();
            // Locale.US keeps the formatted month and year independent of the device locale.
            if (card.getExpirationDate() != null) {
                // The expiry is sent as MMYY. March 2027 gives "0327".
                jsonMfeRequest.expirationDate = new SimpleDateFormat("MMyy", Locale.US).format(card.getExpirationDate());
            }
            // The card holder's birth date has no place in the payment inputs.
            jsonMfeRequest.dateOfBirth = null;
        }

        return jsonMfeRequest;
    }

}
