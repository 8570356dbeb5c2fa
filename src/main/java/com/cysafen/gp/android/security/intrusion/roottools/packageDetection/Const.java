/*
 * Constant tables that the rooted-device checks read: package names of root managers, risky tools
 * and root-hiding apps, directories expected not to be writable, and directories searched for su
 * and busybox. RootTools.findBinary appends a binary name directly to each binaryPaths entry,
 * which is why every one of those entries ends with a slash.
 */
package com.cysafen.gp.android.security.intrusion.roottools.packageDetection;

/**
 * Package names and paths the rooted-device checks look for. Each package list is in the order of
 * the matching RootErrorCode suffixes (000, 001, ...).
 */
public final class Const {

    public static final String[] knownRootAppsPackages = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su"
    };

    public static final String[] knownDangerousAppsPackages = {
            "com.koushikdutta.rommanager",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine"
    };

    public static final String[] knownRootCloakingPackages = {
            "com.devadvance.rootcloak",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate",
            "com.devadvance.rootcloakplus",
            "com.zachspong.temprootremovejb",
            "com.amphoras.hidemyroot",
            "com.formyhm.hiderootPremium"
    };

    /**
     * These entries have no trailing slash, unlike binaryPaths, so they are whole directory paths
     * and not prefixes to append to.
     */
    public static final String[] pathsThatShouldNotBeWrtiable = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    /**
     * Directories where an Android su or busybox binary is installed.
     */
    public static final String[] binaryPaths = {
            "/system/bin/",
            "/system/xbin/",
            "/sbin/",
            "/system/sd/xbin/",
            "/system/bin/failsafe/",
            "/data/local/xbin/",
            "/data/local/bin/",
            "/data/local/",
            "/su/bin/"
    };

    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * arrays.
     */
    private Const() {
    }
}
