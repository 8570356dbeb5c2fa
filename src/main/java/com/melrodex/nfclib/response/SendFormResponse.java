package com.melrodex.nfclib.response;

/** The agent's answer to a form sent to the platform: 0 when it was accepted. */
public enum SendFormResponse {
    SENT,
    REJECTED;

    public static SendFormResponse fromCode(int code) {
        return code == 0 ? SENT : REJECTED;
    }
}
