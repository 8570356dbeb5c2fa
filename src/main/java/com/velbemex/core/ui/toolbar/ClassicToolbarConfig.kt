package com.velbemex.core.ui.toolbar

import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds
import app.ui.pass.UiHelper

class ClassicToolbarConfig : ToolbarConfig() {
    override fun applyStatusBar() {
        UiHelper.applyStatusBarColor(activity, ColorRes.primary)
    }

    override fun applyToolbarStyle() {
        setTitleColor(ContextCompat.getColor(activity, ColorRes.toolbarContent))
        setToolbarColor(ContextCompat.getColor(activity, ColorRes.primary))
        applyArcHeight()
    }

    private fun applyArcHeight() {
        // Assigning arcHeight marks the ArcToolbar's clip path dirty, so the new arc shows on its
        // next draw.
        activity.findViewById<ArcToolbar>(ResourceIds.arcToolbar).arcHeight = 25f
    }

    override fun applyIconStyle() {
        tintIcons(ColorRes.toolbarIconTint)
        setMenuIcon(ResourceIds.menuAction, DrawableIds.menuIcon)
        // This replaces the title colour set in applyToolbarStyle whenever it runs after that
        // method.
        setTitleColor(ContextCompat.getColor(activity, ColorRes.toolbarIconTint))
    }
}
