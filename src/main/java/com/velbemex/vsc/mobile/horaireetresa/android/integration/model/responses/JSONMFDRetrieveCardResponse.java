/*
 * Holds QR code and image strings, a password and an alert list as public fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.ArrayList;

public class JSONMFDRetrieveCardResponse {

    public String qrCode;
    public String qrImage;
    public String password;

    public ArrayList<Alert> alerts;
}
