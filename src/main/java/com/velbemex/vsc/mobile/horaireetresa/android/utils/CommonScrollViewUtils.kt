package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.app.Activity
import android.widget.ScrollView
import app.ui.text.canShowDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velbemex.vsc.mobile.horaireetresa.android.R

object CommonScrollViewUtils {

    /**
     * Enable the scrollview with id common_scrollview in the given activity
     */
    @JvmStatic
    fun enableScrollView(activity: Activity?) {
        // Nothing happens for a null activity, or when canShowDialog returns true.
        if (!canShowDialog(activity) && activity != null) {
            // An activity whose layout has no common_scrollview is silently ignored.
            val view: ScrollView = activity.findViewById(R.id.common_scrollview) ?: return
            view.isGone = true
        }
    }

    /**
     * Disable the scrollview with id common_scrollview in the given activity
     */
    @JvmStatic
    fun disableScrollView(activity: Activity?) {
        if (!canShowDialog(activity) && activity != null) {
            val view: ScrollView = activity.findViewById(R.id.common_scrollview) ?: return
            view.isVisible = true
        }
    }
}
