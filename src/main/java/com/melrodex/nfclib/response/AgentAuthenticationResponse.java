package com.melrodex.nfclib.response;

/** Whether the NFC agent proved its identity. */
public enum AgentAuthenticationResponse {
    AUTHENTICATED,
    UNAUTHENTICATED
}
