/*
 * Defers an action until the NFC agent connection is up. If the agent says the service is not yet
 * authenticated, an MMI authentication round through AuthenticationCallback runs first. Connection
 * errors go straight to the caller's callback.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.response.MelrodexError;

/**
 * Installed by bindAgentAndExecute as the MelrodexListener. On connection it authenticates the
 * service if needed, then runs the action.
 */
public final class AuthenticatedListener implements MelrodexListener {
    public final Callback callback;
    public final Runnable runnable;
    public final Melrodex melrodex;
    public final int tag;

    public AuthenticatedListener(Melrodex melrodex, int serviceId, Runnable runnable, Callback callback) {
        this.melrodex = melrodex;
        this.tag = serviceId;
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public final void onMelrodexConnected(boolean isOperationInProgress) {
        Melrodex melrodex = this.melrodex;
        int serviceId = this.tag;
        if (melrodex.isAuthenticated(serviceId)) {
            this.runnable.run();
        } else {
            // The answer arrives later through AuthenticationCallback, which reads this listener's
            // runnable and callback fields to either run the action or report the failure.
            melrodex.authenticate(new AuthenticationCallback(this), serviceId, null);
        }
    }

    @Override
    public final void onMelrodexDisconnected() {
    }

    @Override
    public final void onMelrodexError(MelrodexError melrodexError) {
        this.callback.onFailure(melrodexError);
    }
}
