/*
 * Lifecycle observer with no overridden callbacks; the activity argument is not stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver

class AppCenterObserver(
    activity: Activity
) : DefaultLifecycleObserver
