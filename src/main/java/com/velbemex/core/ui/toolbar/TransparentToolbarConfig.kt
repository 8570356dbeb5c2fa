package com.velbemex.core.ui.toolbar

import app.res.ColorRes
import app.ui.pass.UiHelper

/**
 * No background colour is set, so the toolbar keeps its existing background. Title and home button
 * are hidden.
 */
class TransparentToolbarConfig : ToolbarConfig() {
    override fun applyStatusBar() {
        UiHelper.applyStatusBarColor(activity, ColorRes.defaultStatusBar)
    }

    override fun applyToolbarStyle() {
        disableHomeButton()
        hideTitle()
    }

    override fun applyIconStyle() {
        // Do nothing
    }
}
