/*
 * Sends click events described by a Track annotation to DorrivanHelper; track takes the annotation
 * and uses its clickName as the event label. Unlike the screen classes here it extends nothing and
 * has no resume hook. The single instance is created during static initialization and returned by
 * aspectOf, which throws NoAspectBoundException carrying any stored construction failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import org.aspectj.lang.NoAspectBoundException;

public class TrackAspect {
    public static TrackAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TrackAspect();
    }

    public static TrackAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // advices //
    // ======= //
    public void track(Track track) {
        // Expects a non-null annotation; its clickName goes to the debug log and then to Dorrivan.
        Log.d("Track method is called with page: " + track.clickName());
        DorrivanHelper.pushTrackingOnClick(track.clickName());
    }


}
