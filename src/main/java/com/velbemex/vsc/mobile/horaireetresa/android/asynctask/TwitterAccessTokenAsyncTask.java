/*
 * Obtains a Twitter request token through TwitterBusinessService on a background thread, persists
 * it and hands it to a TwitterFragment. A TwitterException from either step is logged and becomes
 * a null token, which onPostExecute reports through onFailure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TwitterBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TwitterFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import twitter4j.TwitterException;
import twitter4j.auth.RequestToken;

public class TwitterAccessTokenAsyncTask extends AsyncTask<Void, Void, RequestToken> {

    // Receives the request token, or the failure
    private TwitterFragment mCallback;

    public TwitterAccessTokenAsyncTask(TwitterFragment callback) {
        super();
        mCallback = callback;
    }

    @Override
    protected RequestToken doInBackground(Void... params) {
        RequestToken requestToken;
        try {
            requestToken = TwitterBusinessService.requestRequestToken();
            // Persisting happens before the token is returned. If it throws, the token is
            // discarded and the fragment sees a failure.
            TwitterBusinessService.persistRequestToken(requestToken);
        } catch (TwitterException e) {
            Log.e("Error while getting twitter token", e);
            requestToken = null;
        }
        return requestToken;
    }

    @Override
    protected void onPostExecute(RequestToken token) {
        // With no fragment the result is dropped.
        if (mCallback != null) {
            if (token != null) {
                mCallback.onReceiveRequestToken(token);
            } else {
                mCallback.onFailure();
            }
        }
    }
}
