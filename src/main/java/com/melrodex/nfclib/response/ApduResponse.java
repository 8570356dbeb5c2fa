package com.melrodex.nfclib.response;

import java.util.List;

/** The answers to APDUs sent to a secure element, or the error that stopped the exchange. */
public class ApduResponse {
    public final List<byte[]> apdus;
    public final MelrodexError melrodexError;

    public ApduResponse(List<byte[]> apdus) {
        this.apdus = apdus;
        this.melrodexError = null;
    }

    public ApduResponse(MelrodexError melrodexError) {
        this.apdus = null;
        this.melrodexError = melrodexError;
    }
}
