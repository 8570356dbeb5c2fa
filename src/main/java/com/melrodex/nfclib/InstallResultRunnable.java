/*
 * Turns a result code into either a ServiceNfcInstanceStatus success or a MelrodexError failure.
 * Melrodex queues one for each onInstall answer from the agent.
 */
package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

public final class InstallResultRunnable implements Runnable {
    private final Callback callback;
    private final int errorCode;

    public InstallResultRunnable(int errorCode, Callback callback) {
        this.errorCode = errorCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        int errorCode = this.errorCode;
        ServiceNfcInstanceStatus from = ServiceNfcInstanceStatus.fromCode(errorCode);
        Callback callback = this.callback;
        // The same int is read first as a status; only when fromCode finds none is it logged and
        // read again as an error code.
        if (from != null) {
            callback.onSuccess(from);
        } else {
            Log.e(Melrodex.getLogTag(), "INSTALL FAILED WITH CODE " + errorCode);
            callback.onFailure(MelrodexError.fromCode(errorCode));
        }
    }
}
