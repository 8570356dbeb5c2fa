/*
 * Starts the given intent, then finishes the calling activity right away.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.startActivityAndFinish(intent: Intent, bundle: Bundle? = null) {
    startActivity(intent, bundle)
    finish()
}
