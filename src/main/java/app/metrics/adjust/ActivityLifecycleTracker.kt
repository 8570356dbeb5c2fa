/*
 * Forwards activity pause and resume events to the Adjust SDK, once it is registered as the
 * application's activity lifecycle callback, so Adjust sees each activity's resume and pause.
 */
package app.metrics.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * The remaining callbacks do nothing; only pause and resume reach Adjust.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
