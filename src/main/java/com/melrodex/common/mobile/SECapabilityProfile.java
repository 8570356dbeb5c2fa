/*
 * Holds one secure element's type, identifier and operator as four strings. Each is stored by its
 * own setter with no check, so any value left unset stays null.
 */
package com.melrodex.common.mobile;

/** A secure element part of a capability profile. */
public class SECapabilityProfile {
    private String seType;
    private String seId;
    private String operatorName;
    private String operatorCode;

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
