package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.QuoteExchangeAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MFEServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MQEServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMQERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFEResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMQEResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFEReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

public final class ExchangeBusinessService {

    /**
     * Fills the order, after-sale report, alerts and card features into the value object it was
     * given, then returns that same object.
     */
    public static QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchange(final QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchangeVo) throws ServiceException {
        JSONMQERequest mQERequest = buildJsonMqeRequest(quoteExchangeVo);
        MQEServiceClient mQEService = new MQEServiceClient();
        JSONMQEResponse jSONMQEResponse = mQEService.execute(mQERequest);
        quoteExchangeVo.newOrder = jSONMQEResponse.mobileOrder;
        quoteExchangeVo.mobileAfterSaleReport = jSONMQEResponse.mobileAfterSaleReport;
        quoteExchangeVo.alerts = jSONMQEResponse.alerts;
        if(jSONMQEResponse.deliveryModeCreditCardAssociations != null) {

            // Only the first association's card features are kept, so a non-null list is expected
            // to hold at least one entry.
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
     * The response order must be present, since its payment transactions are read without a check.
     */
    public static MFEReturnValues finalizeExchange(FinalizationInputs finalizationInputs) throws ServiceException {

        JSONMFERequest jSONMFERequest = buildJsonMfeRequest(finalizationInputs);
        MFEServiceClient mFEServiceClient = new MFEServiceClient();
        JSONMFEResponse jSONMFEResponse = mFEServiceClient.execute(jSONMFERequest);
        MFEReturnValues mFEReturnValues = new MFEReturnValues();
        mFEReturnValues.order = jSONMFEResponse.order;
        // Only the first payment transaction is kept. The field stays unset when the list is null
        // or empty.
        if(jSONMFEResponse.order.paymentTransactions != null && !jSONMFEResponse.order.paymentTransactions.isEmpty()) {
        mFEReturnValues.paymentTransaction = jSONMFEResponse.order.paymentTransactions.get(0);}
        return  mFEReturnValues;
    }

    private static JSONMQERequest buildJsonMqeRequest(QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchangeVo) {
        JSONMQERequest request = new JSONMQERequest();
        request.date = quoteExchangeVo.quoteExchangeDate;
        request.nameReference = quoteExchangeVo.folderToExchange.name;
        request.pnrReference = quoteExchangeVo.folderToExchange.pnr;
        // The request flags the inward leg, which is the opposite of the value object's outward
        // flag.
        request.inward = !quoteExchangeVo.isOutwardExchange;
        return request;
    }

    static JSONMFERequest buildJsonMfeRequest(FinalizationInputs finalizationInputs) {
        JSONMFERequest jsonMfeRequest = new JSONMFERequest();

        jsonMfeRequest.pnrReference = finalizationInputs.afterSaleFolder.pnr;
        jsonMfeRequest.mobileNumber = finalizationInputs.mobileNumber;

        // With no after-sale operations, inward keeps the request's default value.
        if (finalizationInputs.afterSaleFolder.afterSaleOperations != null) {
            jsonMfeRequest.inward = finalizationInputs.afterSaleFolder.afterSaleOperations.contains(AfterSaleOperation.EXCHANGE_INWARD);
        }

        PaymentInputs paymentInputs = finalizationInputs.paymentInputs;
        if (paymentInputs != null) {
            jsonMfeRequest.visualCryptogram = paymentInputs.cardCrypto;
            // When payment inputs are given, a card type must be set.
            jsonMfeRequest.creditCard = paymentInputs.cardType.name();
            if (paymentInputs.cardExpirationMonth != null && paymentInputs.cardExpirationYear != null) {
                // The expiry is sent as MMYY, with the year reduced by 2000. Month 3 and year 2027
                // give "0327".
                jsonMfeRequest.expirationDate = String.format("%02d%02d", paymentInputs.cardExpirationMonth, (paymentInputs.cardExpirationYear - 2000));
            }
            if (paymentInputs.cardType == CreditCardType.COFINOGA) {
                // String.valueOf makes the whole expression a string concatenation with no padding
                // or separator. Day 5, month 7, year 1980 gives "571980".
                jsonMfeRequest.dateOfBirth = String.valueOf(paymentInputs.birthDay) + paymentInputs.birthMonth + paymentInputs.birthYear;
            } else {
                // Card types other than COFINOGA send no date of birth.
                jsonMfeRequest.dateOfBirth = null;
            }
        }

        return jsonMfeRequest;
    }

}
