/*
 * Records the link and card name as a pushed card; it builds no intent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink

import android.net.Uri
import app.push.tracking.PushTracker

fun openBradeLia(uri: Uri, bradeLiaName: String) {
    PushTracker.trackPushedCard(uri, bradeLiaName)
}
