/*
 * Finalizes an exchange for the after-sale folder named in the inputs on a background thread, then
 * updates calendar events and the stored ticket before the FinalizeExchangeActivity is told the
 * outcome. The calendar step reads the previously stored ticket for that PNR, so it must run
 * before saveIntoSharedPreferences replaces that ticket with the new order. A ServiceException
 * from the exchange call yields a null result and handleServiceException; calendar errors are only
 * logged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ExchangeBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFEReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

public class FinalizeExchangeAsyncTask extends AsyncTask<FinalizationInputs, Void, MFEReturnValues> {

    FinalizeExchangeActivity mFinalizeExchangeActivity;
    /** ServiceException that can happen during background work. */
    ServiceException mServiceException;

    //whether the calendar was updated
    boolean mIsAgendaUpdated = false;

    public FinalizeExchangeAsyncTask(FinalizeExchangeActivity finalizeExchangeActivity) {
        super();
        this.mFinalizeExchangeActivity = finalizeExchangeActivity;
    }

    /**
     * Requires inputs[0].afterSaleFolderDescriptor to be non-null, because its PNR keys both the
     * stored-ticket lookup and the log line.
     */
    @Override
    protected MFEReturnValues doInBackground(FinalizationInputs... inputs) {
        MFEReturnValues mfeReturnValues;
        try {
            //call MFE service to finalize order
            mfeReturnValues = ExchangeBusinessService.finalizeExchange(inputs[0]);
            // A null order is logged to Crashlytics rather than failing. The calendar step then
            // receives a null order, and saving is skipped.
            if (mfeReturnValues.order == null) {
                Crashlytics.log("Order is null when finalizing exchange of PNR " + inputs[0].afterSaleFolderDescriptor.getPnr());
            }

            try {
                //update calendar
                mIsAgendaUpdated = CalendarBusinessService.transformAftersaleFolderEvents(mFinalizeExchangeActivity, SharedPreferencesBusinessService.getMyTicket(mFinalizeExchangeActivity, inputs[0].afterSaleFolderDescriptor.getPnr()), mfeReturnValues.order);
            } catch (Exception ex) {
                Log.e("Error while updating calendar event. Ignoring...", ex);
            }
            //save the new order into the my tickets shared preferences
            saveIntoSharedPreferences(mfeReturnValues.order);
        } catch (ServiceException e) {
            this.mServiceException = e;
            return null;
        }
        return mfeReturnValues;
    }

    @Override
    protected void onPostExecute(final MFEReturnValues result) {
        // The progress dialog is hidden before either outcome is reported; with no activity,
        // nothing runs.
        if (mFinalizeExchangeActivity != null) {
            mFinalizeExchangeActivity.hideProgressDialog();
            if (result == null) {
                mFinalizeExchangeActivity.handleServiceException(mServiceException);
            } else {
                mFinalizeExchangeActivity.onFinalizationSuccess(result, mIsAgendaUpdated);
            }
        }
    }

    /**
     * For each new folder, copies seekMode from the stored ticket with the same PNR, then stores
     * the whole order. A folder with no stored match keeps its own seekMode, and nothing is saved
     * for a null order.
     */
    private void saveIntoSharedPreferences(MobileOrder mobileOrder) {
        if (mobileOrder != null) {
            List<MobileFolder> folders = mobileOrder.getAllFolders();
            for (MobileFolder folder : folders) {
                //load old folder to keep its seek mode
                MobileFolder oldFolder = SharedPreferencesBusinessService.getMyTicket(mFinalizeExchangeActivity, folder.pnr);
                if (oldFolder == null) {
                    Log.i("No old folder with the given pnr " + folder.pnr);
                } else {
                    folder.seekMode = oldFolder.seekMode;
                }
            }
            //save mobile order into shared pref
            SharedPreferencesBusinessService.putIntoMyTickets(mFinalizeExchangeActivity, mobileOrder);
        }
    }
}
