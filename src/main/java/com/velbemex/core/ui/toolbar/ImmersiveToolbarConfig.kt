package com.velbemex.core.ui.toolbar

import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds
import app.ui.binding.ToolbarScrollBinding
import app.ui.pass.UiHelper
import app.ui.text.updateToolbarAlpha

class ImmersiveToolbarConfig : ToolbarConfig() {
    override fun applyStatusBar() {
        UiHelper.applyStatusBarColor(activity, ColorRes.defaultStatusBar)
    }

    override fun applyToolbarStyle() {
        tintIcons(ColorRes.toolbarContent)
        disableHomeButton()
        setToolbarColor(ResourcesCompat.getColor(activity.resources, ColorRes.immersiveToolbarBackground, activity.theme))
        // The content now starts at the parent's top, behind the toolbar, instead of below it.
        constrainContentBelowToolbar()
        bindScrollListener()
    }

    override fun applyIconStyle() {
        setMenuIcon(ResourceIds.menuAction, DrawableIds.menuIconImmersive)
    }

    /**
     * Each call adds another listener; this method does not remove listeners that were added
     * before.
     */
    private fun bindScrollListener() {
        rootBinding.let { binding ->
            binding.hraActivityFragmentPlaceholder.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(binding, this))
        }
    }

    class ScrollChangeListener(private val binding: ToolbarScrollBinding, private val config: ImmersiveToolbarConfig) : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // Reads the icon list again on each scroll, so menu items added after setup are
            // included.
            updateToolbarAlpha(100, binding.hraActivityFragmentPlaceholder, binding.hraActivityToolbar, config.getToolbarIcons())
        }
    }
}
