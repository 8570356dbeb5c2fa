package com.melrodex.nfclib.response;

/** The agent's answer when the app authenticates for a service. */
public enum MmiAuthenticationResponse {
    MMI_AUTHORIZED(0),
    MMI_UNAUTHORIZED(MelrodexError.MMI_UNAUTHORIZED.getCode());

    private final int code;

    MmiAuthenticationResponse(int code) {
        this.code = code;
    }

    /** The answer with that code, or null when the code is an error. */
    public static MmiAuthenticationResponse fromCode(int code) {
        for (MmiAuthenticationResponse response : values()) {
            if (response.code == code) return response;
        }
        return null;
    }
}
