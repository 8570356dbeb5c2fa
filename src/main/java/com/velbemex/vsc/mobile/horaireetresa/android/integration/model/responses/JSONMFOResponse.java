/*
 * Holds an alert list, one MobileOrder, an order id string and an authentication URL string as
 * public fields, with no logic.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;

import java.util.ArrayList;

public class JSONMFOResponse {

    public ArrayList<Alert> alerts;

    public MobileOrder order;

    public String idVscOrder;

    public String authenticationUrl;
}
