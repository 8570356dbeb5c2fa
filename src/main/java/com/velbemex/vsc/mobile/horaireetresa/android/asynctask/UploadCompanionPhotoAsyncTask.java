/*
 * Uploads a companion's photo through CustomerAccountBusinessService on a background thread and
 * reports to an UploadPhotoAsyncTaskCallback. The companion comes from the constructor, so the
 * String parameters passed to execute are never read. A stored ServiceException selects the
 * failure callback; otherwise success is reported with the returned value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.PublicCompanionWithPhoto;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UploadPhotoAsyncTaskCallback;

public class UploadCompanionPhotoAsyncTask extends AsyncTask<String, Void, ReturnType<String>> {

    UploadPhotoAsyncTaskCallback mCallback;
    Context mContext;
    ServiceException mServiceException;

    PublicCompanionWithPhoto mCompanion;

    public UploadCompanionPhotoAsyncTask(Context context, PublicCompanionWithPhoto companion, UploadPhotoAsyncTaskCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        this.mCompanion = companion;
    }

    @Override
    protected ReturnType<String> doInBackground(String... passwdC) {
        ReturnType<String> customerAccountReturnType = null;
        try {
            // Only mContext and mCompanion reach the service; passwdC is ignored.
            customerAccountReturnType = CustomerAccountBusinessService.uploadCompanionPhoto(mContext, mCompanion);
        } catch (ServiceException e) {
            mServiceException = e;
        }
        return customerAccountReturnType;
    }

    @Override
    protected void onPostExecute(ReturnType<String> custumerAccountReturnType) {
        if (mServiceException == null) {
            // A null ReturnType without an exception still counts as success, and null is passed
            // on as the value.
            mCallback.onPhotoUpdateSuccess(custumerAccountReturnType != null ? custumerAccountReturnType.value : null);
        } else {
            mCallback.onPhotoUpdateFailure(mServiceException);
        }
    }
}
