/*
 * Holds a picture URL string and an alert list as public fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.ArrayList;

public class JSONMIMUpdatePhotoResponse {

    public String pictureURL;
    public ArrayList<Alert> alerts;
}
