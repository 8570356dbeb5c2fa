package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.VoiceRestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONVoiceCommandRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Implémentation de l' {@see AsyncTask} permettant d'interroger le service de commande vocale
 */
public final class VoiceCommandAsyncTask
        extends AsyncTask<JSONVoiceCommandRequest, Void, JSONVoiceCommandResponse> {

    /**
     * Callback
     */
    public static interface Callback {
        /**
         * Appelé dès lors que le service a répondu. La réponse est {@code null} si une erreur s'est produite lors de
         * l'appel
         */
        public void onVoiceResponse(JSONVoiceCommandResponse response);
    }

    /**
     * Contexte
     */
    Context mContext;

    /**
     * Callback
     */
    Callback mCallback;

    /**
     * Construit une instance de tâche asynchrone
     */
    public VoiceCommandAsyncTask(Context context, Callback callack) {
        super();
        mContext = context;
        mCallback = callack;
    }

    @Override
    protected JSONVoiceCommandResponse doInBackground(JSONVoiceCommandRequest... params) {

        try {
            // Only the first request is sent. With no params at all, the index error is caught
            // below and gives a null response.
            return VoiceRestClient.query(params[0]);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONVoiceCommandResponse jsonVoiceCommandResponse) {
        // Called without a null check, so mCallback must be non-null. After a failure it receives
        // null.
        mCallback.onVoiceResponse(jsonVoiceCommandResponse);
    }
}
