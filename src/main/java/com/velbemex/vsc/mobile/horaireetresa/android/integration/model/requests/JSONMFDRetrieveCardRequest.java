/*
 * Adds a number, password, QR code and last-update date to BaseHRARequest, each null until set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.Date;

public class JSONMFDRetrieveCardRequest extends BaseHRARequest {

    public String fidelityNumber;

    public String password;

    public String qrCode;

    public Date lastUpdateDate;
}
