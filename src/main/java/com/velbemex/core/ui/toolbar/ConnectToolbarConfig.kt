package com.velbemex.core.ui.toolbar

import androidx.core.content.res.ResourcesCompat
import app.res.ColorRes
import app.res.DrawableIds
import app.ui.pass.UiHelper

class ConnectToolbarConfig : ToolbarConfig() {

    override fun applyStatusBar() {
        UiHelper.applyStatusBarColor(activity, ColorRes.connectBackground)
    }

    /**
     * Icons are left with their existing tint and images.
     */
    override fun applyIconStyle() {

    }

    override fun applyToolbarStyle() {
        setLogo(DrawableIds.logo)
        setToolbarColor(ResourcesCompat.getColor(activity.resources, ColorRes.connectBackground, activity.theme))
        disableHomeButton()
        hideTitle()
    }
}
