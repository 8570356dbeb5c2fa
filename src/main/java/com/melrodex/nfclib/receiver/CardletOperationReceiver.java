/*
 * Turns the agent's progress and failure broadcasts into calls on one CardletOperationListener,
 * which the setter can swap at any time. An intent must name its operation by an exact enum
 * constant; intents without one, with an unknown name, or with any other action are dropped.
 * Missing extras fall back to instance id -1, progress 0 and UNKNOWN_ERROR.
 */
package com.melrodex.nfclib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * Receives the agent's broadcasts about a cardlet operation (install, upgrade, delete) and hands
 * them to the listener.
 */
public class CardletOperationReceiver extends BroadcastReceiver {
    public static final String ACTION_OPERATION_PROGRESS = "com.melrodex.nfcagent.ACTION_OPERATION_PROGRESS";
    public static final String ACTION_OPERATION_FAILED = "com.melrodex.nfcagent.ACTION_OPERATION_FAILED";
    public static final String EXTRA_ERROR = "com.melrodex.nfcagent.EXTRA_ERROR";
    public static final String EXTRA_PROGRESS = "com.melrodex.nfcagent.EXTRA_PROGRESS";
    public static final String EXTRA_SERVICE_NFC_ID = "com.melrodex.nfcagent.EXTRA_SERVICE_NFC_ID";
    public static final String EXTRA_CARDLET_OPERATION = "com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION";

    /**
     * Not final so setCardletOperationListener can replace it; while it is null every broadcast is
     * ignored.
     */
    private CardletOperationListener listener;

    /** @param seId the secure element the operations run on */
    public CardletOperationReceiver(Context context, CardletOperationListener listener, String seId) {
        this.listener = listener;
    }

    public void setCardletOperationListener(CardletOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The operation extra is checked for null first because valueOf rejects a null name.
        if (intent == null || listener == null || intent.getStringExtra(EXTRA_CARDLET_OPERATION) == null) {
            return;
        }
        int serviceNfcInstanceId = intent.getIntExtra(EXTRA_SERVICE_NFC_ID, -1);
        CardletOperation operation;
        try {
            // valueOf needs the exact constant name, case included, or throws
            // IllegalArgumentException, which ends handling below.
            operation = CardletOperation.valueOf(intent.getStringExtra(EXTRA_CARDLET_OPERATION));
        } catch (IllegalArgumentException e) {
            return;
        }
        if (ACTION_OPERATION_FAILED.equals(intent.getAction())) {
            // A missing error extra defaults to UNKNOWN_ERROR's own code, and fromCode maps any
            // code it does not know to UNKNOWN_ERROR as well, so the listener never gets null.
            int errorCode = intent.getIntExtra(EXTRA_ERROR, MelrodexError.UNKNOWN_ERROR.getCode());
            listener.onCardletOperationFailed(serviceNfcInstanceId, operation, MelrodexError.fromCode(errorCode));
        } else if (ACTION_OPERATION_PROGRESS.equals(intent.getAction())) {
            listener.onCardletOperationProgress(serviceNfcInstanceId, operation, intent.getIntExtra(EXTRA_PROGRESS, 0));
        }
    }
}
