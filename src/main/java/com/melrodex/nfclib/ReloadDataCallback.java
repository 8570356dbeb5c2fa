/*
 * Adapts an APDU-list result to a Boolean: failures pass through, and any success reports true to
 * the wrapped callback, whatever the list holds, even null or empty.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

public final class ReloadDataCallback extends Callback<List<Apdu>> {
    public final Callback callback;

    public ReloadDataCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(MelrodexError error) {
        callback.onFailure(error);
    }

    @Override
    public final void onSuccess(List<Apdu> apduList) {
        boolean reloadSuccess = new Boolean(true);
        callback.onSuccess(reloadSuccess);
    }
}
