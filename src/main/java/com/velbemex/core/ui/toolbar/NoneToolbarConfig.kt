package com.velbemex.core.ui.toolbar

/**
 * Leaves the status bar and icons untouched and only acts on the support action bar when one is
 * set.
 */
class NoneToolbarConfig : ToolbarConfig() {

    override fun applyStatusBar() {
        // nothing
    }

    override fun applyToolbarStyle() {
        activity.supportActionBar?.hide()
    }

    override fun applyIconStyle() {
        // nothing
    }
}
