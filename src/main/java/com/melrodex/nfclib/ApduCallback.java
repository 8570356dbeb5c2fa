package com.melrodex.nfclib;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

/**
 * Answers of the secure element to the APDU commands sent through WayTapManager.sendApduCommands.
 */
public interface ApduCallback {

    void onSuccess(List<Apdu> responses);

    void onMelrodexError(MelrodexError error);
}
