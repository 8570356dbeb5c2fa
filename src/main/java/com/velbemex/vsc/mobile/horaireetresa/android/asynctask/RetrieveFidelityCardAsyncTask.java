/*
 * Either retrieves the user's fidelity card or, when the profile has no fidelity program password,
 * only enables the fidelity connection bullet in shared preferences; this work runs on a
 * background thread. The outcome travels only through the stored ServiceException, since
 * doInBackground returns null on every path. onPostExecute calls the error callback if an
 * exception was caught and the success callback otherwise.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FidelityProgramBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class RetrieveFidelityCardAsyncTask extends AsyncTask<Profile, Void, ReturnType<String>> {

    /**
     * Stays null unless doInBackground catches an exception; any non-null value selects the error
     * callback.
     */
    ServiceException mServiceException = null;
    Context mContext;
    private RetrieveFidelityCardCallback mCallBack;

    public RetrieveFidelityCardAsyncTask(Context context, RetrieveFidelityCardCallback retrieveFidelityCardCallback) {
        this.mContext = context;
        this.mCallBack = retrieveFidelityCardCallback;
    }

    @Override
    protected ReturnType<String> doInBackground(Profile... params) {
        try {
            // Only the first Profile is used. StringUtils.isEmpty picks the branch, so a profile
            // without a password reaches success without any card retrieval, as long as nothing
            // throws.
            Profile profile = params[0];
            if (StringUtils.isEmpty(profile.fidelityProgramPassword)) {
                SharedPreferencesBusinessService.enableFidelityConnectionBullet(mContext);
            } else {
                FidelityProgramBusinessService.retrieveCard(mContext, profile);
            }

        } catch (ServiceException e) {
            mServiceException = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(ReturnType<String> fidelityCardReturnType) {
        // mCallBack is called without a null check, so the constructor needs a non-null callback.
        if (mServiceException != null) {
            mCallBack.onRetrieveFidelityCardError(mServiceException);
        } else {
            mCallBack.onRetrieveFidelityCardSuccess();
        }
    }

    public interface RetrieveFidelityCardCallback {
        void onRetrieveFidelityCardSuccess();

        void onRetrieveFidelityCardError(ServiceException ex);
    }
}
