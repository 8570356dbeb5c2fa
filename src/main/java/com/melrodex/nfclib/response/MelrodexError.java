package com.melrodex.nfclib.response;

import android.content.Context;

import com.melrodex.nfclib.R;

/**
 * Errors of the NFC agent, of the NFC platform and of the library itself, with the numeric codes
 * that the agent and the platform report. The eligibility errors share their codes with the
 * matching {@link EligibilityCode}.
 */
public enum MelrodexError {
    UNKNOWN_ERROR(1),
    INTERNAL_ERROR(2),
    TRANSMIT_ERROR(3),
    NETWORK_ERROR(4),
    SERVER_ERROR(5),
    DATA_NOT_CONNECTED(6),
    GSM_NOT_CONNECTED(7),
    MISSING_PERMISSION(8),
    NFC_NOT_ENABLED(9),
    NO_SE_FOUND(10),
    NO_READER_AVAILABLE(11),
    OPEN_CHANNEL_ERROR(12),
    ANOTHER_SESSION_IN_PROGRESS(13),
    ANDROID_VERSION_INCOMPATIBLE(14),
    AID_NOT_AUTHORIZED(15),
    MMI_UNAUTHORIZED(16),
    SERVICE_NFC_INSTANCE_STATUS_INCORRECT(17),
    NFC_AGENT_NOT_INSTALLED(20),
    NFC_AGENT_BAD_VERSION(21),
    NFC_AGENT_NOT_BOUND(22),
    ELIGIBILITY_ERROR(30),
    ELIGIBILITY_ERROR_DEVICE_CAPABILITY(31),
    ELIGIBILITY_ERROR_SE_CAPABILITY(32),
    ELIGIBILITY_ERROR_INCOMPATIBLE_SE(33),
    ELIGIBILITY_ERROR_BLACK_LISTED(34),
    ELIGIBILITY_ERROR_NFC_UNAVAILABLE(35),
    ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED(36),
    ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION(37),
    ELIGIBILITY_ERROR_OTHER_REASONS(38),
    ELIGIBILITY_ROOTED_DEVICE(39),
    PF_INTERNAL_SERVER_ERROR(50),
    PF_NFC_BUSY(51),
    PF_MMI_UNAVAILABLE(52),
    PF_MMI_DEACTIVATED(53),
    PF_BAD_SIGNATURE(54),
    PF_BAD_CERTIFICATE(55),
    PF_SERVICE_NFC_UNAVAILABLE(56),
    PF_SERVICE_NFC_DEACTIVATED(57),
    PF_SERVICE_NFC_INSTANCE_UNAVAILABLE(58),
    PF_ACTION_NOT_AUTHORIZED(59);

    private final int code;

    MelrodexError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The error with that code, UNKNOWN_ERROR for a code that is none of them. */
    public static MelrodexError fromCode(int code) {
        for (MelrodexError error : values()) {
            if (error.code == code) return error;
        }
        return UNKNOWN_ERROR;
    }

    /** The error's name and code, for logs. */
    public String getErrorMessage() {
        return name() + " (" + code + ")";
    }

    public String getMessage(Context context) {
        return context.getString(R.string.melrodex_error_message, name(), code);
    }
}
