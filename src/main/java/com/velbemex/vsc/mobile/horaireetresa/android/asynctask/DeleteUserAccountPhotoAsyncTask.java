/*
 * Deletes the user account photo through the customer account service, which needs only the
 * Context. The work runs on a background thread, and success or failure goes to a
 * DeletePhotoAsyncTaskCallback on the UI thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;

public class DeleteUserAccountPhotoAsyncTask extends AsyncTask<Void, Void, ReturnType<Integer>> {

    ServiceException mServiceException;
    Context mContext;
    DeletePhotoAsyncTaskCallback mCallback;

    public DeleteUserAccountPhotoAsyncTask(Context context, DeletePhotoAsyncTaskCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Takes no arguments, so call execute() with none. A ServiceException is caught and kept
     * rather than thrown, which leaves the response null.
     */
    @Override
    protected ReturnType<Integer> doInBackground(Void... userAccount) {
        ReturnType<Integer> response = null;
        try {
            response = CustomerAccountBusinessService.deleteUserAccountPhoto(mContext);
        } catch (ServiceException e) {
            mServiceException = e;
        }
        return response;
    }

    @Override
    protected void onPostExecute(ReturnType<Integer> returnTypeInteger) {
        // The outcome is chosen solely by the stored exception; the returned ReturnType is
        // ignored.
        if (mServiceException == null) {
            mCallback.onPhotoDeletionSuccess();
        } else {
            mCallback.onPhotoDeletionFailure(mServiceException);
        }
    }
}
