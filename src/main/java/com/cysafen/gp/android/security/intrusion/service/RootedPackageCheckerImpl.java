/*
 * Checks whether any package from three name lists in Const is installed and turns the first hit
 * into a PrivilegesOverflowException. performCheck tries the root-management list, then the
 * potentially dangerous list, then the cloaking list. Each check passes its list to
 * isAnyPackageInstalled, which records the position of the hit in the shared index field. The
 * matching RootErrorCode factory then turns that position into a code. initContext must be called
 * first, because the package lookup reads the context.
 */
package com.cysafen.gp.android.security.intrusion.service;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException;
import com.cysafen.gp.android.security.intrusion.roottools.model.RootErrorCode;
import com.cysafen.gp.android.security.intrusion.roottools.packageDetection.Const;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class performing known rooted package and/or potentially dangerours installled application checks
 */
public class RootedPackageCheckerImpl implements IntrusionServiceChecker {

    public Context context;
    /**
     * Written only when a package is found, and read by performCheck straight after the check that
     * set it, so a later list never overwrites the position being reported.
     */
    public int index;

    public final boolean isAnyPackageInstalled(List<String> packageNames) {
        PackageManager packageManager = context.getPackageManager();
        boolean packageFound = false;

        // The loop does not stop at the first hit, so index ends as the last installed entry. For
        // example, with three names where entries 0 and 2 are installed, index becomes 2 and the
        // method returns true.
        for (int i = 0; i < packageNames.size(); i++) {
            try {
                // Try retrieving the package info using package manager (if found : suspicious)
                packageManager.getPackageInfo(packageNames.get(i), 0);
                index = i;
                packageFound = true;
            } catch (PackageManager.NameNotFoundException exception) {
                // Package not found
            }
        }

        return packageFound;
    }

    public final boolean checkKnownRootApps() {
        ArrayList<String> packageNames = new ArrayList<>();
        packageNames.addAll(Arrays.asList(Const.knownRootAppsPackages));
        return isAnyPackageInstalled(packageNames);
    }

    public final boolean checkKnownDangerousApps() {
        ArrayList<String> packageNames = new ArrayList<>();
        packageNames.addAll(Arrays.asList(Const.knownDangerousAppsPackages));
        return isAnyPackageInstalled(packageNames);
    }

    public final boolean checkRootCloakingApps() {
        ArrayList<String> packageNames = new ArrayList<>();
        packageNames.addAll(Arrays.asList(Const.knownRootCloakingPackages));
        return isAnyPackageInstalled(packageNames);
    }

    @Override
    public void initContext(Context context) {
        this.context = context;
    }

    @Override
    public void performCheck() throws PrivilegesOverflowException {
        // Check if disallowed packages are installed
        if (checkKnownRootApps()) {
            // Index 2 from the root-management list builds "1B1002". An index with no defined
            // code, such as 7, builds "1B1007", finds no match and falls back to "1B1999".
            throw new PrivilegesOverflowException(RootErrorCode.fromKnowRootManagementAppIndex(index));
        }

        if (checkKnownDangerousApps()) {
            throw new PrivilegesOverflowException(RootErrorCode.fromPotentiallyDangerousApps(index));
        }

        if (checkRootCloakingApps()) {
            throw new PrivilegesOverflowException(RootErrorCode.fromRootCloackingApps(index));
        }
    }
}
