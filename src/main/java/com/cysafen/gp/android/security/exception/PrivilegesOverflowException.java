package com.cysafen.gp.android.security.exception;

import com.cysafen.gp.android.security.intrusion.roottools.model.RootErrorCode;

/**
 * Thrown by a checker that found a sign of a rooted device; the code tells which one.
 */
public class PrivilegesOverflowException extends Exception {

    private final RootErrorCode errorCode;

    public PrivilegesOverflowException(RootErrorCode errorCode) {
        super(errorCode.getValue());
        this.errorCode = errorCode;
    }

    public RootErrorCode getErrorCode() {
        return errorCode;
    }
}
