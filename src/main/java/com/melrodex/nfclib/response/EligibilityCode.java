package com.melrodex.nfclib.response;

/**
 * Outcome of an eligibility check. A refusal carries the code of the matching
 * {@link MelrodexError}, so that one converts into the other by code.
 */
public enum EligibilityCode {
    ELIGIBLE(0),
    MULTIPLE_AVAILABLE_SE(1),
    ELIGIBLE_BUT_AGENT_OUTDATED(2),
    ELIGIBLE_ON_SIM_BUT_AGENT_MISSING(3),
    ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING(4),
    ELIGIBLE_ON_SAMSUNG_ESE_BUT_AGENT_MISSING(5),
    ELIGIBLE_ON_SSE_BUT_AGENT_MISSING(6),
    DEVICE_CAPABILITY(31),
    SE_CAPABILITY(32),
    INCOMPATIBLE_SE(33),
    BLACK_LISTED(34),
    NFC_UNAVAILABLE(35),
    OPEN_MOBILE_API_UNSUPPORTED(36),
    MOBILE_SUBSCRIPTION(37),
    OTHER_REASONS(38),
    ROOTED_DEVICE(39),
    DEACTIVATED_SERVICE(60);

    private final int code;

    EligibilityCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The code's eligibility, OTHER_REASONS for a code that is none of them. */
    public static EligibilityCode fromCode(int code) {
        for (EligibilityCode eligibility : values()) {
            if (eligibility.code == code) return eligibility;
        }
        return OTHER_REASONS;
    }
}
