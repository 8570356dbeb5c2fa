/*
 * Shows an indefinite red snackbar when the lifecycle owner starts while stored preferences report
 * a forced-upgrade state, and sends taps on it to the store listing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.observer

import android.content.Context
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.ActivityHelper
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2

import app.ui.text.SnackbarHelper

/**
 * The same context both builds the snackbar and launches the store navigation, and the snackbar
 * attaches to the given parent view.
 */
class HRAUpgradeManagerObserver(private val context: Context, private val snackBarParentView : View) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Checked on every start, so each return to the foreground while the flag holds builds and
        // shows a new snackbar.
        if (AppPreferences2.isForcedUpgradeState()) {
            val snackbarHelper = SnackbarHelper
            val snack = snackbarHelper.makeColoredActionSnackbar(context, snackBarParentView, R.string.upgrade_version_snackbar, R.color.red_snackbar,
                    Snackbar.LENGTH_INDEFINITE, null)
            // The listener goes on the snackbar's root view, not an action button, so a tap
            // anywhere on it counts.
            val parentView3 = snack.view
            snackbarHelper.configureView(parentView3)
            // Tapping the snackbar opens the app's store page
            parentView3.setOnClickListener {
                ActivityHelper.gotoPlayStore(context, "com.velbemex.vsc.mobile.horaireetresa.android")
            }
            snack.show()
        }
    }

}
