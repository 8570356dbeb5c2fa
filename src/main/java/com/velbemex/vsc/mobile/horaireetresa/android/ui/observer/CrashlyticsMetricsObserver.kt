/*
 * Sends a fragment's lifecycle events to FragmentLogger, tagged with the fragment's simple class
 * name and the correlation and server ids from a shared Environment. An instance attached as a
 * lifecycle observer logs on create and on resume. Static helpers log a cancelled search for an
 * activity and a display event for a fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.observer

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fragment.logging.FragmentLogger
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment

class CrashlyticsMetricsObserver(
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        FragmentLogger.logFragment(fragment.javaClass.simpleName, "created",
            environment.correlationId.orEmpty(), environment.serverId.orEmpty())
    }

    override fun onResume(owner: LifecycleOwner) {
        FragmentLogger.logFragment(fragment.javaClass.simpleName, "resumed",
            environment.correlationId.orEmpty(), environment.serverId.orEmpty())
    }

    companion object {
        /**
         * Read once, when the companion is first loaded, and shared by every instance and helper;
         * null ids are sent as empty strings.
         */
        val environment: Environment = Environment.get()

        @JvmStatic
        fun reportSearchCancelled(activity: Activity) {
            FragmentLogger.logFragment(activity.javaClass.simpleName,"searchCancelled",
                environment.correlationId.orEmpty(), environment.serverId.orEmpty())

        }

        @JvmStatic
        fun reportDisplayed(fragment: Fragment) {
            // Logs only while the fragment's user-visible hint is set, so a fragment marked not
            // visible is not reported.
            if (fragment.userVisibleHint) {
                FragmentLogger.logFragment(fragment.javaClass.simpleName,"displayed",
                    environment.correlationId.orEmpty(), environment.serverId.orEmpty())
            }
        }
    }
}
