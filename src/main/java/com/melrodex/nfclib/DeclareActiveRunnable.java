/*
 * Reports a completed declareActiveService call; the agent sends no payload, so onSuccess gets a
 * new empty Object.
 */
package com.melrodex.nfclib;

public final class DeclareActiveRunnable implements Runnable {
    private final Callback callback;

    public DeclareActiveRunnable(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onSuccess(new Object());
    }
}
