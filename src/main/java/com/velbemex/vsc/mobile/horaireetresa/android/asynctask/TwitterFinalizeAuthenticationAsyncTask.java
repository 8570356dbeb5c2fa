/*
 * Completes Twitter sign-in by passing the callback Uri to
 * TwitterBusinessService.processCallbackFromTwitter in the background, then tells the
 * TwitterFragment whether it worked. A TwitterException is logged and treated as false. On false
 * the user sees a long error toast and the fragment's onWebViewReturn runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TwitterBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TwitterFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import twitter4j.TwitterException;

public class TwitterFinalizeAuthenticationAsyncTask extends AsyncTask<Uri, Void, Boolean> {

    private TwitterFragment mFragment;

    public TwitterFinalizeAuthenticationAsyncTask(TwitterFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Uri... params) {
        Boolean result;
        try {
            // Only the first Uri is processed, with the fragment's activity passed as the context.
            result = TwitterBusinessService.processCallbackFromTwitter(mFragment.getActivity(), params[0]);
        } catch (TwitterException e) {
            Log.e("Erreur d'authentificationn Twitter", e);
            result = false;
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mFragment != null) {
            // True leads straight to onAuthenticationOk, with no message shown.
            if (result) {
                mFragment.onAuthenticationOk();
            } else {
                Toast.makeText(mFragment.getActivity(), R.string.errorDuringAuth, Toast.LENGTH_LONG).show();
                mFragment.onWebViewReturn();
            }
        }
    }
}
