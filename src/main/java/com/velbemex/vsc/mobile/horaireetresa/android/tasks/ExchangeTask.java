/*
 * Quotes an exchange off the main thread for QuoteExchangeActivity. doInBackground may first
 * initialise the folder on the server, then fills a QuoteExchangeValueObject and passes it to
 * ExchangeBusinessService.quoteExchange, keeping any ServiceException. onPostExecute takes one of
 * three paths: the kept error, an EmptyResponse error when the quote has no after-sale report, or
 * the quote with its alerts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.tasks;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ExchangeBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.QuoteExchangeValueObject;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.QuoteExchangeActivity;

import java.util.Date;

/**
 * Quotes the exchange of an after-sale folder for QuoteExchangeActivity. Parameters: the exchange date, the folder,
 * and whether the folder must first be initialised on the server.
 */
public class ExchangeTask extends AsyncTask<Object, Void, QuoteExchangeValueObject> {

    private final QuoteExchangeActivity activity;
    /**
     * Set when doInBackground catches a ServiceException, in which case it returns null.
     */
    private ServiceException error;

    public ExchangeTask(QuoteExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected QuoteExchangeValueObject doInBackground(Object... params) {
        AftersaleFolder folder = (AftersaleFolder) params[1];
        try {
            // params[2] must be a non-null Boolean, because it is unboxed here. Only
            // ServiceException is caught, so a cast or unboxing failure is not turned into an
            // error for the activity.
            if ((Boolean) params[2]) {
                // A folder sought by PNR and name is initialised with both values. Any other seek
                // mode sends the PNR alone.
                if (folder.seekMode == SeekMode.PNR_NAME) {
                    ConsultOrderBusinessService.initAftersaleFolder(folder.pnr, folder.name);
                } else {
                    ConsultOrderBusinessService.initAftersaleFolder(folder.pnr);
                }
            }
            QuoteExchangeValueObject quote = new QuoteExchangeValueObject();
            quote.quoteExchangeDate = (Date) params[0];
            quote.folderToExchange = folder;
            // True only when the folder has after-sale data whose operations include
            // EXCHANGE_OUTWARD. Without after-sale data the flag is false, and getOperations is
            // not called.
            quote.isOutwardExchange = folder.afterSale != null
                    && folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD);
            return ExchangeBusinessService.quoteExchange(quote);
        } catch (ServiceException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(QuoteExchangeValueObject quote) {
        if (quote == null) {
            activity.onExchangeError(error);
        } else if (quote.mobileAfterSaleReport == null) {
            activity.onExchangeError(new ServiceException.Builder().setExceptionType("EmptyResponse").build());
        } else {
            activity.onExchangeSuccess(quote, quote.alerts);
        }
    }
}
