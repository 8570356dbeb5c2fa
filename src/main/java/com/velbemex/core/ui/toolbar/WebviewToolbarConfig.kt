package com.velbemex.core.ui.toolbar

import android.os.Build
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds
import app.ui.pass.UiHelper

class WebviewToolbarConfig : ToolbarConfig() {
    override fun applyStatusBar() {
        // Light status bar icons need API 23 or later; on older versions the default colour is
        // used instead, so white icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiHelper.applyStatusBarColor(activity, ColorRes.webviewBackground)
            UiHelper.setLightStatusBar(activity)
        } else {
            UiHelper.applyStatusBarColor(activity, ColorRes.defaultStatusBar)
        }
    }

    override fun applyToolbarStyle() {
        setToolbarColor(ContextCompat.getColor(activity, ColorRes.webviewBackground))
        setTitleColor(ContextCompat.getColor(activity, ColorRes.primary))
    }

    override fun applyIconStyle() {
        tintIcons(ColorRes.primary)
        setMenuIcon(ResourceIds.menuAction, DrawableIds.menuIcon)
    }
}
