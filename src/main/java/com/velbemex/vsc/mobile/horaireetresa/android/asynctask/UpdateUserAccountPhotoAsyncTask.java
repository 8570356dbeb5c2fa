/*
 * Uploads a bitmap as the user account photo through CustomerAccountBusinessService in the
 * background and reports to an UploadPhotoAsyncTaskCallback. A caught ServiceException is stored
 * and decides the branch on the main thread. With no exception, the callback gets the value of the
 * returned ReturnType; otherwise it gets the exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;

public class UpdateUserAccountPhotoAsyncTask extends AsyncTask<Void, Void, ReturnType<String>> {

    UploadPhotoAsyncTaskCallback mCallback;
    Context mContext;
    ServiceException mServiceException;
    /**
     * Set at construction; it is the only input the upload receives besides the context.
     */
    private final Bitmap avatarToUpload;

    public UpdateUserAccountPhotoAsyncTask(Context context, UploadPhotoAsyncTaskCallback callback, Bitmap avatar) {
        this.mContext = context;
        this.mCallback = callback;
        avatarToUpload = avatar;
    }

    @Override
    protected ReturnType<String> doInBackground(Void... params) {
        // Stays null when the upload throws; onPostExecute then takes the failure branch and never
        // reads it.
        ReturnType<String> returnType = null;
        try {
            returnType = CustomerAccountBusinessService.uploadUserAccountPhoto(mContext, avatarToUpload);
        } catch (ServiceException e) {
            mServiceException = e;
        }
        return returnType;
    }

    @Override
    protected void onPostExecute(ReturnType<String> custumerAccountReturnType) {
        // The success branch reads .value directly, so it relies on the upload returning a
        // non-null ReturnType whenever it does not throw.
        if (mServiceException == null) {
            mCallback.onPhotoUpdateSuccess(custumerAccountReturnType.value);
        } else {
            mCallback.onPhotoUpdateFailure(mServiceException);
        }
    }
}
