package com.cysafen.gp.android.security.intrusion.service;

import android.content.Context;

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException;
import com.cysafen.gp.android.security.intrusion.rootcommands.RootCommands;
import com.cysafen.gp.android.security.intrusion.roottools.RootTools;
import com.cysafen.gp.android.security.intrusion.roottools.model.RootErrorCode;

/**
 * Class performing suspected rooted device detection
 */
public class RootedDeviceCheckerImpl implements IntrusionServiceChecker {

    public Context context;

    @Override
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * The checks run in this order and stop at the first match. A device matching several reports
     * only the earliest code, so reordering changes which code callers see.
     */
    @Override
    public void performCheck() throws PrivilegesOverflowException {
        // Check if the device is either suspected to be rooted or not before requesting superuser permission
        if (RootTools.isRootAvailable()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_BINARY_SU);
        }

        // Check if the device is either suspected to be granted with Superuser permission
        if (RootTools.isAccessGiven() || RootCommands.rootAccessGiven()) {
            throw new PrivilegesOverflowException(RootErrorCode.ROOT_ACCESS_GIVEN);
        }

        // Check if the device is suspected to have busy box
        if (RootTools.isBusyboxAvailable()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_BINARY_BUSYBOX);
        }
    }
}
