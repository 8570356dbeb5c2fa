package com.cysafen.gp.android.security.intrusion.roottools.model;

/**
 * Enumeration representing error codes based on possible root detection issues
 */
public enum RootErrorCode {

    /**
     * Codes starting "1B1", "1B2" and "1B3" are rebuilt from a list index by the from methods
     * below. Each known app's three-digit suffix must therefore equal its position in the matching
     * package list.
     */
    FIND_DANGEROUS_PROPS("1D0000"),
    FIND_DANGEROUS_PATH_ACCESS("1D0001"),
    FIND_DANGEROUS_TEST_KEYS("1D0002"),

    ROOT_ACCESS_GIVEN("1A0000"),

    FIND_BINARY_SU("1B0000"),
    FIND_BINARY_BUSYBOX("1B0001"),

    /**
     * Suffix 999 marks the fallback for each group, so an index of 999 also resolves to the
     * unknown code.
     */
    FIND_UNKNOWN_ROOT_MANAGEMENT_APP("1B1999"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_NOSHUFOU_SU("1B1000"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_NOSHUFOU_SU_ELITE("1B1001"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_CHAINFIRE("1B1002"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_KOUSHIKDUTTA("1B1003"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_THIRDPARY("1B1004"),
    FIND_KNOW_ROOT_MANAGEMENT_APP_YELLOWES("1B1005"),

    FIND_UNKNOWN_POTENTIALLY_DANGEROUS_APP("1B2999"),
    FIND_KNOW_POTENTIALLY_DANGEROUS_APP_KOUSHIKDUTTA("1B2000"),
    FIND_KNOW_POTENTIALLY_DANGEROUS_APP_DIMONVIDEO("1B2001"),
    FIND_KNOW_POTENTIALLY_DANGEROUS_APP_CHELPUS("1B2002"),
    FIND_KNOW_POTENTIALLY_DANGEROUS_APP_RAMDROID("1B2003"),

    FIND_UNKNOWN_ROOT_CLOAKING_APP("1B3999"),
    FIND_KNOW_ROOT_CLOAKING_APP_DEVADVANCE("1B3000"),
    FIND_KNOW_ROOT_CLOAKING_APP_XPOSED("1B3001"),
    FIND_KNOW_ROOT_CLOAKING_APP_SAURIK("1B3002"),
    FIND_KNOW_ROOT_CLOAKING_APP_DEVADVANCE_PLUS("1B3003"),
    FIND_KNOW_ROOT_CLOAKING_APP_ZACHSPONG("1B3004"),
    FIND_KNOW_ROOT_CLOAKING_APP_AMPHORAS("1B3005"),
    FIND_KNOW_ROOT_CLOAKING_APP_FORMYHM("1B3006");

    public String code;

    RootErrorCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return code;
    }

    /**
     * Maps a position in the known root management package list to its code. For example, index 2
     * gives "1B1002", which is FIND_KNOW_ROOT_MANAGEMENT_APP_CHAINFIRE. An index with no matching
     * constant, such as 6 or -1 (formatted "-01"), returns FIND_UNKNOWN_ROOT_MANAGEMENT_APP.
     */
    public static RootErrorCode fromKnowRootManagementAppIndex(int index) {
        // Build a string based on known root management app error codes (suffix corresponding to index) and compare it
        // with those of the enumeration
        for (RootErrorCode errorCode : RootErrorCode.values()) {
            String code = "1B1" + String.format("%03d", index);

            if (errorCode.code.equals(code)) {
                return errorCode;
            }
        }

        return FIND_UNKNOWN_ROOT_MANAGEMENT_APP;
    }

    /**
     * Same scheme with prefix "1B2". Index 3 gives FIND_KNOW_POTENTIALLY_DANGEROUS_APP_RAMDROID,
     * and indexes from 4 upward fall back to the unknown code.
     */
    public static RootErrorCode fromPotentiallyDangerousApps(int index) {
        // Build a string based on potentially dangerous app error codes (suffix corresponding to index) and compare it with
        // those of the enumeration
        for (RootErrorCode errorCode : RootErrorCode.values()) {
            String code = "1B2" + String.format("%03d", index);

            if (errorCode.code.equals(code)) {
                return errorCode;
            }
        }

        return FIND_UNKNOWN_POTENTIALLY_DANGEROUS_APP;
    }

    /**
     * Same scheme with prefix "1B3". Indexes 0 to 6 map to the listed cloaking apps, and anything
     * else maps to FIND_UNKNOWN_ROOT_CLOAKING_APP.
     */
    public static RootErrorCode fromRootCloackingApps(int index) {
        // Build a string based on root cloaking app error codes (suffix corresponding to index) and compare it with
        // those of the enumeration
        for (RootErrorCode errorCode : RootErrorCode.values()) {
            String code = "1B3" + String.format("%03d", index);

            if (errorCode.code.equals(code)) {
                return errorCode;
            }
        }

        return FIND_UNKNOWN_ROOT_CLOAKING_APP;
    }
}
