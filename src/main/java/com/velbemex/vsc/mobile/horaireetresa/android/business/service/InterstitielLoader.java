/*
 * Fetches the interstitiel definitions through the login session's service and maps them to URLs
 * for the given screen density and device form. It stores the resulting map in preferences under
 * the key "InterstitielService". Any exception is logged at debug level and swallowed, so callers
 * never see a failure and nothing is written on that call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.resaclient.interstitiel.InterstitielsResult;
import com.velbemex.vsc.mobile.horaireetresa.android.booking.InterstitielMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceForm;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.ScreenDensity;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession;
import app.ui.dimens.Logger2;

import java.util.Map;

public class InterstitielLoader {

    public static void loadInterstitiels(ScreenDensity screenDensity, DeviceForm deviceForm) {
        try {
            final InterstitielsResult interstitielsResult = LoginSession.getInstance().getInterstitielsService().getInterstitiels();
            Map<String, String> results = InterstitielMapper.INSTANCE.mapInterstitielUrls(interstitielsResult, screenDensity, deviceForm);
            // A null mapping result skips the save.
            if (results != null) {
                AppPreferences2.saveInterstitialMapping(results, "InterstitielService");
            }
        } catch (Exception e) {
            Logger2.logDebugWithThrowable("Error while reading interstitiel mapping", e);
        }
    }
}
