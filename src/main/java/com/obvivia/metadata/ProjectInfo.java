package com.obvivia.metadata;

import com.obvivia.asn1.PDUInfo;

/**
 * Project information.
 */

public class ProjectInfo {

    /**
     * PDUDecoder associated with the project
     */
    protected PDUDecoder mPduDecoder;

    /**
     * Control table
     */
    protected byte[] mControlTable;

    /**
     * Expiration date
     */
    protected String mExpiration;

    /**
     * PDU information
     */
    protected PDUInfo mPDUInfo;

    /**
     * Constructor
     */
    public ProjectInfo(PDUDecoder p_pduDecoder) {
        // Parts not supplied stay null.
        this(p_pduDecoder, null, null, null);
    }

    /**
     * Constructor
     */
    public ProjectInfo(PDUDecoder p_pduDecoder, byte[] p_controlTable) {
        this(p_pduDecoder, p_controlTable, null, null);
    }

    /**
     * Constructor
     */
    public ProjectInfo(PDUDecoder p_pduDecoder, byte[] p_controlTable,
                       String p_expiration) {
        this(p_pduDecoder, p_controlTable, p_expiration, null);
    }

    /**
     * Constructor
     */
    public ProjectInfo(PDUDecoder p_pduDecoder, byte[] p_controlTable,
                       String p_expiration, PDUInfo p_pduInfo) {
        mPduDecoder = p_pduDecoder;
        mControlTable = p_controlTable;
        mExpiration = p_expiration;
        mPDUInfo = p_pduInfo;
    }

    /**
     * Get the current project control table.
     */
    public byte[] controlTable() {
        // Returns the stored array itself, so changes made by the caller are seen by this object.
        return mControlTable;
    }

    /**
     * Return the current project expiration date.
     */
    public String expirationStamp() {
        // Never returns null: a project built without an expiration reports "Unlimited".
        return (mExpiration == null) ? "Unlimited" : mExpiration;
    }

    /**
     * Get the PDUDecoder for this project
     */
    public PDUDecoder getPDUDecoder() {
        return mPduDecoder;
    }

    /**
     * Get the PDU information for this project
     */
    public PDUInfo pduInfo() {
        // Null when the project was built with one of the shorter constructors.
        return mPDUInfo;
    }
}
