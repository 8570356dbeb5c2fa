/*
 * Checks the identity card returned by the agent with AuthManager and reports AUTHENTICATED or
 * UNAUTHENTICATED. Melrodex queues one for each onCardIdentity answer.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.IdentityCard;
import com.melrodex.nfclib.manager.AuthManager;
import com.melrodex.nfclib.response.AgentAuthenticationResponse;
import com.melrodex.nfclib.response.MelrodexError;

public final class CardIdentityRunnable implements Runnable {
    private final Callback callback;
    private final IdentityCard identityCard;

    public CardIdentityRunnable(IdentityCard identityCard, Callback callback) {
        this.identityCard = identityCard;
        this.callback = callback;
    }

    @Override
    public void run() {
        Callback callback = this.callback;
        IdentityCard identityCard = this.identityCard;
        // A null card fails with INTERNAL_ERROR and never reaches AuthManager.
        if (identityCard == null) {
            callback.onFailure(MelrodexError.INTERNAL_ERROR);
        } else {
            // A false result is still delivered through onSuccess, and only a missing card
            // produces onFailure.
            boolean isAuthenticated = AuthManager.authenticateNfcAgent(identityCard);
            callback.onSuccess(isAuthenticated ? AgentAuthenticationResponse.AUTHENTICATED : AgentAuthenticationResponse.UNAUTHENTICATED);
        }
    }
}
