package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.app.Activity
import android.widget.ScrollView
import app.ui.text.ViewUtils
import com.velbemex.vsc.mobile.horaireetresa.android.R
import f.h.r.y

object CommonScrollViewUtils {

    /**
     * Enable the scrollview with id common_scrollview in the given activity
     */
    @JvmStatic
    fun enableScrollView(activity: Activity?) {
        // Nothing happens for a null activity, or when canShowDialog returns true.
        if (!ViewUtils.canShowDialog(activity) && activity != null) {
            // An activity whose layout has no common_scrollview is silently ignored.
            val view: ScrollView = activity.findViewById(R.id.common_scrollview) ?: return
            y.a(view, true)
        }
    }

    /**
     * Disable the scrollview with id common_scrollview in the given activity
     */
    @JvmStatic
    fun disableScrollView(activity: Activity?) {
        if (!ViewUtils.canShowDialog(activity) && activity != null) {
            val view: ScrollView = activity.findViewById(R.id.common_scrollview) ?: return
            y.b(view, true)
        }
    }
}
