/*
 * Gets an exchange quote for a booking folder on a background thread and reports the outcome to
 * QuoteExchangeActivity. doInBackground can first initialise the folder for after-sale. It then
 * packs the exchange date and the folder into a QuoteExchangeValueObject and passes it to
 * ExchangeBusinessService.quoteExchange. The object that call returns goes to onPostExecute. A
 * caught ServiceException is kept in a field, because onPostExecute runs after doInBackground and
 * reads it there.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ExchangeBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteExchangeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuoteExchangeAsyncTask extends AsyncTask<Object, Void, QuoteExchangeAsyncTask.QuoteExchangeValueObject> {

    /**
     * May be null, in which case onPostExecute reports nothing.
     */
    QuoteExchangeActivity mQuoteExchangeActivity;
    ServiceException mServiceException;

    public QuoteExchangeAsyncTask(QuoteExchangeActivity quoteExchangeActivity) {
        this.mQuoteExchangeActivity = quoteExchangeActivity;
    }

    @Override
    protected QuoteExchangeValueObject doInBackground(Object... params) {
        QuoteExchangeValueObject quoteExchangeVo;
        // Expected params are [0] a Date, [1] a MobileFolder and an optional [2] Boolean. With
        // only two params, or with [2] false, the after-sale initialisation is skipped.
        try {

            // Si le troisième paramètre est vrai
            if (params.length > 2 && (Boolean) params[2]) {
                // on initialise le dossier
                MobileFolder folderToQuoteExchange = (MobileFolder) params[1];
                // Folders looked up by PNR and name pass the name as well; any other seek mode
                // initialises from the PNR alone.
                if (folderToQuoteExchange.seekMode == SeekMode.PNR_NAME) {
                    ConsultOrderBusinessService.initAftersaleFolder(folderToQuoteExchange.pnr, folderToQuoteExchange.name);
                } else {
                    ConsultOrderBusinessService.initAftersaleFolder(folderToQuoteExchange.pnr);
                }
            }

            quoteExchangeVo = buildQuoteExchangeValueObject(params);

            return ExchangeBusinessService.quoteExchange(quoteExchangeVo);
        } catch (ServiceException e) {
            mServiceException = e;
        }
        // Reached only after a ServiceException; the null result makes onPostExecute report the
        // stored exception.
        return null;
    }

    @Override
    protected void onPostExecute(QuoteExchangeValueObject quoteExchangeValueObject) {
        if (mQuoteExchangeActivity != null) {
            if (quoteExchangeValueObject == null) {
                // If quoteExchange returns null without throwing, mServiceException is still null
                // and the activity receives null here.
                mQuoteExchangeActivity.onQuoteExchangeError(mServiceException);
            }
            //Le retour est vide
            else if (quoteExchangeValueObject.mobileAfterSaleReport == null) {
                // A result that has no after-sale report counts as an error with exception type
                // EmptyResponse rather than a success.
                mQuoteExchangeActivity.onQuoteExchangeError(new ServiceException.Builder().setExceptionType("EmptyResponse")
                        .build());
            } else {
                mQuoteExchangeActivity.onQuoteExchangeSuccess(quoteExchangeValueObject, quoteExchangeValueObject.alerts);
            }
        }
    }

    /**
     * @return le quote exchange vo à passer à ExchangeBusinessService
     */
    QuoteExchangeValueObject buildQuoteExchangeValueObject(Object... params) {
        QuoteExchangeValueObject quoteExchangeVo;
        // params[0] = date d'échange
        // params[1] = dossier à échanger

        Date quoteExchangeDate = (Date) params[0];
        MobileFolder folderToQuoteExchange = (MobileFolder) params[1];

        quoteExchangeVo = new QuoteExchangeValueObject();
        quoteExchangeVo.quoteExchangeDate = quoteExchangeDate;
        quoteExchangeVo.folderToExchange = folderToQuoteExchange;
        // For example, a folder whose afterSaleOperations lacks EXCHANGE_OUTWARD gives false.
        quoteExchangeVo.isOutwardExchange = folderToQuoteExchange.afterSaleOperations.contains(AfterSaleOperation
                .EXCHANGE_OUTWARD);
        return quoteExchangeVo;
    }

    /**
     * buildQuoteExchangeValueObject fills the date, the folder and the outward flag. onPostExecute
     * reads mobileAfterSaleReport and alerts from the object that quoteExchange returns.
     */
    public static class QuoteExchangeValueObject implements Serializable {
        public Date quoteExchangeDate;
        public MobileFolder folderToExchange;
        public boolean isOutwardExchange;
        public MobileAfterSaleReport mobileAfterSaleReport;
        public List<CreditCardFeatures> creditCardsFeatures;
        public ArrayList<Alert> alerts;
        public MobileOrder newOrder;
    }
}
