/*
 * Queued work that hands an instance's APDU list to its Melrodex's sendApdu when run, passing the
 * executeLastOnFailure flag on unchanged; nothing is sent before run is called.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.Apdu;

import java.util.List;

/** Sends APDUs to an instance once the agent is bound; the answers reach the callback. */
public final class SendApduTask implements Runnable {
    private final MelrodexServiceInstance instance;
    private final Callback callback;
    /**
     * The list is kept as given, not copied, so changes the caller makes before run show up in
     * what is sent.
     */
    private final List<Apdu> apduList;
    private final boolean executeLastOnFailure;

    public SendApduTask(MelrodexServiceInstance instance, Callback callback, List<Apdu> apduList, boolean executeLastOnFailure) {
        this.instance = instance;
        this.callback = callback;
        this.apduList = apduList;
        this.executeLastOnFailure = executeLastOnFailure;
    }

    @Override
    public void run() {
        instance.melrodex.sendApdu(callback, instance, apduList, executeLastOnFailure);
    }
}
