package com.melrodex.nfclib.response;

/** The content of a tag, or the error that kept it from being read. */
public class TagResponse {
    public final byte[] data;
    public final MelrodexError melrodexError;

    public TagResponse(byte[] data) {
        this.data = data;
        this.melrodexError = null;
    }

    public TagResponse(MelrodexError melrodexError) {
        this.data = null;
        this.melrodexError = melrodexError;
    }

    public boolean isSuccessful() {
        return melrodexError == null;
    }
}
