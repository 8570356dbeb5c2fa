/*
 * Runs the exchange finalization off the main thread for FinalizeExchangeActivity and reports back
 * on the main thread. doInBackground either copies the order, payment transaction and alerts from
 * the service's return values into a FinalizeExchangeResult, or keeps the ServiceException and
 * returns null. onPostExecute dismisses the activity's progress dialog first, then sends a null
 * result to showServiceError and any other result, with the payment flag, to onExchangeFinalized.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.task;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ExchangeBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFEReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.FinalizeExchangeResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.FinalizeExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

/**
 * Finalizes the exchange of a folder found by its PNR (no order at hand) for FinalizeExchangeActivity, then hands
 * the result, or the error, back to it.
 */
public class FinalizeFolderExchangeTask extends AsyncTask<FinalizationInputs, Void, FinalizeExchangeResult> {

    private final FinalizeExchangeActivity activity;
    /**
     * Set only when doInBackground catches a ServiceException, which then returns null, so a null
     * result in onPostExecute means this holds that exception.
     */
    private ServiceException error;
    private boolean paymentNeeded;

    public FinalizeFolderExchangeTask(FinalizeExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected FinalizeExchangeResult doInBackground(FinalizationInputs... inputs) {
        // Read before the service call, so the flag is known even when finalization fails. Only
        // inputs[0] is read, so execute needs at least one input.
        paymentNeeded = inputs[0].paymentInputs != null;
        try {
            MFEReturnValues values = ExchangeBusinessService.finalizeExchange(inputs[0]);
            FinalizeExchangeResult result = new FinalizeExchangeResult();
            result.order = values.order;
            result.paymentTransaction = values.paymentTransaction;
            result.alerts = values.alerts;
            return result;
        } catch (ServiceException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(FinalizeExchangeResult result) {
        DialogHelper.dismissProgressDialog(activity);
        if (result == null) {
            activity.showServiceError(error);
        } else {
            activity.onExchangeFinalized(result, paymentNeeded);
        }
    }
}
