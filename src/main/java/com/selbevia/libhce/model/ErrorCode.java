package com.selbevia.libhce.model;

/**
 * Result codes of the HCE requests, as the wallet service and this library send them.
 */
public enum ErrorCode {
    STATUS_OK(0),
    NETWORK_EXCEPTION(505),
    NOT_ELIGIBLE_HCE_NFC(611),
    NOT_ELIGIBLE_HCE_LOWER_ANDROID(612),
    NOT_ELIGIBLE_HCE_BLACKLISTED_MODEL(613),
    NO_WALLET(614);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * The constant with that code, or null for a code this library does not know.
     */
    public static ErrorCode valueOfCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }
}
