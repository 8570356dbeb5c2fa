/*
 * Forwards an agent progress report to a callback and wraps the SE type name and SE name into a
 * SecureElement. Melrodex queues one for each onProgress event and keeps the callback registered
 * afterwards.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.model.SeType;
import com.melrodex.nfcagent.model.SecureElement;

public final class ProgressRunnable implements Runnable {
    private final Callback callback;
    private final int reason;
    private final String seName;
    private final String seType;
    private final int progress;
    private final String message;

    /**
     * seType comes before seName here, the reverse of onProgress's parameters, and the call in
     * Melrodex passes them in this order.
     */
    public ProgressRunnable(Callback callback, int progress, String message, String seType, String seName, int reason) {
        this.callback = callback;
        this.progress = progress;
        this.message = message;
        this.seType = seType;
        this.seName = seName;
        this.reason = reason;
    }

    @Override
    public void run() {
        SecureElement secureElement = new SecureElement(SeType.fromName(this.seType), this.seName);
        this.callback.onProgress(this.progress, this.message, secureElement, this.reason);
    }
}
