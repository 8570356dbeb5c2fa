/*
 * Holds an alert list and one Offers object as public fields; either stays null unless filled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers;

import java.util.ArrayList;

public class JSONMFTResponse {

    public ArrayList<Alert> alerts;
    public Offers offers;
}
