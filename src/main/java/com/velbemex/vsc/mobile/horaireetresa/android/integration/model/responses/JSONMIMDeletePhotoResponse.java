/*
 * Holds a boxed response code, which is null if absent, and an alert list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.ArrayList;

public class JSONMIMDeletePhotoResponse {

    public Integer responseCode;
    public ArrayList<Alert> alerts;
}
