/*
 * Base for the per-screen tracking classes. onPageAppear refreshes the shared exchange flag from
 * the activity's booking config, starts lifecycle data collection, and then passes the activity to
 * the subclass's onActivityResumed. onPageDisappear pauses lifecycle collection. The flag is
 * static, so every subclass reads the value set by the latest onPageAppear call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.adobe.mobile.Config;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

import java.util.HashMap;

public abstract class HRATrackingAspect<T extends HRAActivity> {

    protected static boolean mIsExchangeMode = false;
    protected static long mAppStartTimeStamp;
    protected static long mAppLoadingDelay = -1;

    public void onPageAppear(T legacyActivity) {

        // This must run before onActivityResumed, because subclasses read mIsExchangeMode to pick
        // page names and sections.
        mIsExchangeMode = BookingConfigMode.getConfig(legacyActivity).isExchangeMode();

        collectLifeCycleData(legacyActivity);
        onActivityResumed(legacyActivity);

    }

    protected abstract void onActivityResumed(T legacyActivity);

    public void onPageDisappear(T legacyActivity) {
        Config.pauseCollectingLifecycleData();
    }

    private void collectLifeCycleData(T legacyActivity) {
        Localization localization = SharedPreferencesBusinessService.getLocalization( legacyActivity );
        // When a localization is stored, its country code is sent under "my.country". Without one,
        // lifecycle data is collected with no extra context.
        if (localization != null) {
            HashMap<String,Object> context = new HashMap<>();
            context.put("my.country",localization.getLocale().getCountry());
            Config.collectLifecycleData(legacyActivity, context);
        } else {
            Config.collectLifecycleData(legacyActivity);
        }
    }

}
