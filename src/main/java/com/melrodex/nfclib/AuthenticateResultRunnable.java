/*
 * Delivers an agent authentication result code to a library callback. Melrodex queues one on its
 * executor for each onAuthenticateAgent answer.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.MelrodexError;

public final class AuthenticateResultRunnable implements Runnable {
    private final Callback callback;
    private final int errorCode;

    public AuthenticateResultRunnable(int errorCode, Callback callback) {
        this.errorCode = errorCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        MmiAuthenticationResponse from = MmiAuthenticationResponse.fromCode(errorCode);
        Callback callback = this.callback;
        // A null from fromCode is reported as INTERNAL_ERROR, so onSuccess never receives null.
        if (from != null) {
            callback.onSuccess(from);
        } else {
            callback.onFailure(MelrodexError.INTERNAL_ERROR);
        }
    }
}
