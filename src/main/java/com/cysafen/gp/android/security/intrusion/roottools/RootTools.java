package com.cysafen.gp.android.security.intrusion.roottools;

import com.cysafen.gp.android.security.intrusion.rootcommands.RootCommands;
import com.cysafen.gp.android.security.intrusion.roottools.packageDetection.Const;

import java.io.File;

/**
 * Looks for the binaries a rooted Android device has.
 */
public final class RootTools {

    private RootTools() {
    }

    /**
     * True when an su binary is installed in one of the Android binary directories.
     */
    public static boolean isRootAvailable() {
        return findBinary("su");
    }

    public static boolean isBusyboxAvailable() {
        return findBinary("busybox");
    }

    /**
     * True when su runs and gives a root shell.
     */
    public static boolean isAccessGiven() {
        return RootCommands.rootAccessGiven();
    }

    static boolean findBinary(String name) {
        for (String path : Const.binaryPaths) {
            if (new File(path + name).exists()) {
                return true;
            }
        }
        return false;
    }
}
