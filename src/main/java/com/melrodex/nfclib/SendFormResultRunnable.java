/*
 * Reports the agent's sendForm result code as a SendFormResponse; every code, errors included,
 * arrives through onSuccess and never onFailure.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.SendFormResponse;

public final class SendFormResultRunnable implements Runnable {
    private final Callback callback;
    private final int errorCode;

    public SendFormResultRunnable(int errorCode, Callback callback) {
        this.errorCode = errorCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onSuccess(SendFormResponse.fromCode(this.errorCode));
    }
}
