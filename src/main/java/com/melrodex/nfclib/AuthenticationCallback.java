/*
 * Bridges an authentication answer back to an AuthenticatedListener. An MMI_AUTHORIZED response
 * runs the deferred action, and any other response or failure is passed to the listener's callback
 * as a failure.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.MelrodexError;

public final class AuthenticationCallback extends Callback<MmiAuthenticationResponse> {
    private final AuthenticatedListener listener;

    public AuthenticationCallback(AuthenticatedListener authenticatedListener) {
        this.listener = authenticatedListener;
    }

    @Override
    public void onFailure(MelrodexError melrodexError) {
        Callback callback = this.listener.callback;
        // The listener's callback may be null, in which case the failure is dropped.
        if (callback != null) {
            callback.onFailure(melrodexError);
        }
    }

    @Override
    public void onSuccess(MmiAuthenticationResponse mmiAuthenticationResponse) {
        AuthenticatedListener authenticatedListener = this.listener;
        // Only MMI_AUTHORIZED counts, and every other response value becomes MMI_UNAUTHORIZED.
        if (mmiAuthenticationResponse == MmiAuthenticationResponse.MMI_AUTHORIZED) {
            authenticatedListener.runnable.run();
            return;
        }
        Callback callback = authenticatedListener.callback;
        if (callback != null) {
            callback.onFailure(MelrodexError.MMI_UNAUTHORIZED);
        }
    }
}
