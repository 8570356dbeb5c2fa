/*
 * Deletes a companion's photo through the customer account service on a background thread, then
 * reports the outcome to a DeletePhotoAsyncTaskCallback on the UI thread. doInBackground records
 * any ServiceException in a field, and onPostExecute reads that field to choose between the
 * success and failure callbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;

public class DeleteCompanionPhotoAsyncTask extends AsyncTask<Companion, Void, ReturnType<Integer>> {

    ServiceException mServiceException;
    Context mContext;
    DeletePhotoAsyncTaskCallback mCallback;

    public DeleteCompanionPhotoAsyncTask(Context context, DeletePhotoAsyncTaskCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected ReturnType<Integer> doInBackground(Companion... companions) {
        ReturnType<Integer> response = null;
        try {
            // Only the first companion passed to execute is handled; any further arguments are
            // ignored.
            Companion companion = companions[0];
            response = CustomerAccountBusinessService.deleteCompanionPhoto(mContext, companion.publicCompanionID, companion.avatarFileName);
        } catch (ServiceException e) {
            mServiceException = e;
        }
        return response;
    }

    @Override
    protected void onPostExecute(ReturnType<Integer> returnTypeInteger) {
        // Success depends only on whether an exception was caught. The returned value is not
        // inspected, so a null response still counts as success.
        if (mServiceException == null) {
            mCallback.onPhotoDeletionSuccess();
        } else {
            mCallback.onPhotoDeletionFailure(mServiceException);
        }
    }
}
