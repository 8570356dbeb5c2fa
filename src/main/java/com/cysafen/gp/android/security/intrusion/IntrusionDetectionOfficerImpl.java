package com.cysafen.gp.android.security.intrusion;

import android.content.Context;

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException;
import com.cysafen.gp.android.security.intrusion.service.IntrusionServiceChecker;
import com.cysafen.gp.android.security.intrusion.service.RootedDeviceCheckerImpl;
import com.cysafen.gp.android.security.intrusion.service.RootedPackageCheckerImpl;
import com.cysafen.gp.android.security.intrusion.service.RootedPropertiesCheckerImpl;

import java.io.IOException;

/**
 * Runs the rooted-device checks in turn: su, busybox and root access, known root and cloaking
 * packages, then system properties and mounts. The first finding is thrown.
 */
public class IntrusionDetectionOfficerImpl {

    public void checkPrivilegesOverflow(Context context) throws PrivilegesOverflowException, IOException {
        IntrusionServiceChecker[] checkers = {
                new RootedDeviceCheckerImpl(),
                new RootedPackageCheckerImpl(),
                new RootedPropertiesCheckerImpl()
        };
        for (IntrusionServiceChecker checker : checkers) {
            checker.initContext(context);
            checker.performCheck();
        }
    }
}
