package com.melrodex.nfclib.listener;

import com.melrodex.nfclib.response.MelrodexError;

/** Told when the connection to the NFC agent opens, closes or fails. */
public interface MelrodexListener {
    /** @param isOperationInProgress a cardlet operation started earlier is still running */
    void onMelrodexConnected(boolean isOperationInProgress);

    void onMelrodexDisconnected();

    void onMelrodexError(MelrodexError error);
}
