/*
 * Holds one PlatformInformation and an alert list as public fields; both stay null unless
 * something fills them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlatformInformation;

import java.util.ArrayList;

public class JSONMWIResponse {

    public PlatformInformation platformInformation;
    public ArrayList<Alert> alerts;
}
