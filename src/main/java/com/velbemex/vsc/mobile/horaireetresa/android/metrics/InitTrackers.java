package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import org.aspectj.lang.NoAspectBoundException;

/**
 * Dedicated Aspect for TrackerInit: starts the Dorrivan and Eulerian trackers, run from
 * HRA.initAnalytics.
 */
public class InitTrackers {

    // Singleton instance handed out to woven code through aspectOf()
    public static InitTrackers ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // If construction throws, the cause is kept and aspectOf() throws NoAspectBoundException
        // with it.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new InitTrackers();
    }

    public static InitTrackers aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.InitTrackers",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Trackers start only in the HRA process. Dorrivan is initialised first, so an exception there
     * also skips Eulerian. Any exception is logged and swallowed.
     */
    public void initTrackers(final HRA app) {
        try {
            if (app.isHRAProcess()) {
                DorrivanHelper.init(app);
                EulerianHelper.init(app);
            }
        } catch (Exception e) {
            Log.e("Error while initializing dorrivan...");
        }
    }
}
