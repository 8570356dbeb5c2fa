/*
 * Reports an agent error code as a failure. Melrodex queues one for each onError answer and then
 * removes the pending callback.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * The agent error code is passed through MelrodexError.fromCode.
 */
public final class ErrorRunnable implements Runnable {
    private final Callback callback;
    private final int errorCode;

    public ErrorRunnable(int errorCode, Callback callback) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        this.callback.onFailure(MelrodexError.fromCode(this.errorCode));
    }
}
