/*
 * Response carrying a cancel result and a list of alerts, both public fields that stay null when
 * not set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;

import java.util.ArrayList;

public class JSONMQCResponse {
    public CancelResult cancelResult;
    public ArrayList<Alert> alerts;
}
