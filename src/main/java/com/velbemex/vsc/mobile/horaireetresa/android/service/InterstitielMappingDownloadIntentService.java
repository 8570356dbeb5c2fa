/*
 * Downloads the interstitial mapping on the IntentService worker thread, but only when no stored
 * mapping exists or the last sync is older than the refresh interval. It works out the screen
 * density bucket and the device form, calls InterstitielLoader, and records the sync date only
 * after the loader returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.InterstitielLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceForm;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.ScreenDensity;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;

import app.ui.dimens.Logger2;

import java.util.Date;
import java.util.Map;

public class InterstitielMappingDownloadIntentService extends IntentService {
    public InterstitielMappingDownloadIntentService() {
        super("interstitiel-mapping-download");
    }

    protected boolean isUpdateNeeded() {
        Map<String,String> serviceParameters = AppPreferences2.getInterstitialMapping("InterstitielMappingDownloadIntentService");
        if (serviceParameters == null){
            return true;
        }
        // The L suffix keeps the product in long: 86,400,000 × 30 = 2,592,000,000 ms, which is
        // above the int maximum of 2,147,483,647.
        long timeBetweenRefresh = 86400_000L * 30; // 30 days in millis
        Date lastSyncDate = AppPreferences2.getInterstitialMappingLastUpdate();
        // A missing last-sync date counts as expired, so the mapping is refreshed.
        boolean elapsedTimeMaxExceeded = lastSyncDate == null || new Date().getTime() - lastSyncDate.getTime() > timeBetweenRefresh;
        return elapsedTimeMaxExceeded;

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Context context = getApplicationContext();
            if (isUpdateNeeded()) {
                Logger2.logDebug("Updating interstitiel mapping");
                // valueOf throws for a bucket name that is not a ScreenDensity constant; the catch
                // below logs that case.
                ScreenDensity densityBucket = ScreenDensity.valueOf(DeviceUtils.getDensityBucket(context));
                DeviceForm deviceForm = app.ui.dimens.DeviceUtils.readBooleanResource(context) ? DeviceForm.tablette : DeviceForm.smartphone;

                InterstitielLoader.loadInterstitiels(densityBucket, deviceForm);
                // Skipped when any step above throws, so the stale date remains and the next
                // intent tries again.
                AppPreferences2.setInterstitialMappingLastUpdate(new Date());
            }
            else {
                Logger2.logDebug("No need to update interstitiel mapping");
            }
        }
        catch (Exception e){
            Logger2.logDebugWithThrowable("Error while downloading interstitiel mapping", e);
        }
    }
}
