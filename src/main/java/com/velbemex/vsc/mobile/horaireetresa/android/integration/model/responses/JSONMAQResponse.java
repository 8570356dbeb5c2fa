/*
 * Holds a reply as public fields: an alert list, a journey list and three OuiPushEligibility
 * values. It extends nothing and has no logic.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.OuiPushEligibility;

import java.util.List;

public class JSONMAQResponse {
    public List<Alert> alerts;
    public List<MobileJourney> journeys;
    public OuiPushEligibility ouigoPushEligibility;
    public OuiPushEligibility ouibusPushEligibility;
    public OuiPushEligibility izyThalysPushEligibility;
}
