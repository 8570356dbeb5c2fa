package com.cysafen.gp.android.security.intrusion.service;

import android.content.Context;

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException;

/**
 * One rooted-device check: given the context, performCheck throws when it finds a sign of root.
 */
public interface IntrusionServiceChecker {

    void initContext(Context context);

    void performCheck() throws PrivilegesOverflowException;
}
