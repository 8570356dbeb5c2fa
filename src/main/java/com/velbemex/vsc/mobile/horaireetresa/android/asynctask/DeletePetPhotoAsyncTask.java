/*
 * Deletes a pet's photo on a background thread by passing the pet's publicCompanionID and
 * avatarFileName to the service's deleteCompanionPhoto, then reports to a
 * DeletePhotoAsyncTaskCallback on the UI thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;

public class DeletePetPhotoAsyncTask extends AsyncTask<Pet, Void, ReturnType<Integer>> {

    ServiceException mServiceException;
    Context mContext;
    DeletePhotoAsyncTaskCallback mCallback;

    public DeletePetPhotoAsyncTask(Context context, DeletePhotoAsyncTaskCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected ReturnType<Integer> doInBackground(Pet... pets) {
        ReturnType<Integer> response = null;
        try {
            // Only pets[0] is used; any further arguments are ignored.
            Pet pet = pets[0];
            response = CustomerAccountBusinessService.deleteCompanionPhoto(mContext, pet.publicCompanionID, pet.avatarFileName);
        } catch (ServiceException e) {
            // Kept for onPostExecute, which treats any non-null exception as failure; the response
            // stays null in that case.
            mServiceException = e;
        }
        return response;
    }

    @Override
    protected void onPostExecute(ReturnType<Integer> returnTypeInteger) {
        // The response value is never checked: if no exception was caught, the deletion counts as
        // a success.
        if (mServiceException == null) {
            mCallback.onPhotoDeletionSuccess();
        } else {
            mCallback.onPhotoDeletionFailure(mServiceException);
        }
    }
}
