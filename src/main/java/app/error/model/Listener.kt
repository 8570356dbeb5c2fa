/*
 * Callback that presents a DisplayableError within the given activity.
 */
package app.error.model

import android.app.Activity

interface Listener {
    fun display(activity: Activity, error: DisplayableError)
}
