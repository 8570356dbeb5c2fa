package com.melrodex.nfclib.receiver;

import com.melrodex.nfclib.response.MelrodexError;

/** Told how a cardlet operation the agent runs in the background goes. */
public interface CardletOperationListener {
    void onCardletOperationProgress(int serviceNfcInstanceId, CardletOperation operation, int progress);

    void onCardletOperationFailed(int serviceNfcInstanceId, CardletOperation operation, MelrodexError error);
}
