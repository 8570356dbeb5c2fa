package com.velbemex.core.ui.toolbar

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.ui.dimens.Logger2
import app.res.StringRes
import app.ui.binding.ToolbarScrollBinding
import java.util.LinkedList

abstract class ToolbarConfig {

    /**
     * Each helper that touches the binding throws if it is called before attach.
     */
    lateinit var rootBinding: ToolbarScrollBinding
    protected lateinit var activity: AppCompatActivity

    /**
     * Wraps a Kotlin lambda so it can serve as a navigation click listener.
     */
    class NavigationClickListener(private val func: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            func()
        }
    }

    /**
     * Called to apply style to the status bar
     */
    abstract fun applyStatusBar()

    /**
     * Called to apply style to the Toolbar
     */
    abstract fun applyToolbarStyle()

    /**
     * Called to apply style to toolbar action icons
     */
    abstract fun applyIconStyle()

    /**
     * Called to attach config to given activity
     */
    fun attach(activity: AppCompatActivity, rootBinding: ToolbarScrollBinding) {
        this.rootBinding = rootBinding

        this.activity = activity
        activity.setSupportActionBar(rootBinding.hraActivityToolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the title is shown in hraActivityToolbarTitle
        // instead.
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        rootBinding.hraActivityToolbar.setNavigationContentDescription(StringRes.navigationContentDescription)

        resetActivityTitle()
    }

    private fun resetActivityTitle() {
        try {
            // labelRes is 0 when the activity declares no label of its own; in that case the
            // current title is left unchanged.
            val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            val defaultTitle = info.labelRes
            if (defaultTitle != 0) {
                activity.setTitle(defaultTitle)
                rootBinding.hraActivityToolbarTitle.setText(defaultTitle)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing activity entry is only logged, so attach still finishes.
            Logger2.logDebugWithThrowable("Reset activity title", e)
        }
    }

    fun hideTitle() {
        rootBinding.hraActivityToolbarTitle.visibility = View.GONE
    }

    fun enableActionBarTitle() {
        activity.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    fun enableHomeButton() {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun disableHomeButton() {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun setTitle(title: String) {
        rootBinding.hraActivityToolbarTitle.text = title
    }

    fun setTitleRes(res: Int) {
        rootBinding.hraActivityToolbarTitle.text = activity.getString(res)
    }

    fun setTitleText(title: String?) {
        // A null title clears the text.
        rootBinding.hraActivityToolbarTitle.text = title ?: ""
    }

    fun setToolbarVisible(visible: Boolean) {
        rootBinding.hraActivityToolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSubtitle(subtitle: String) {
        rootBinding.hraActivityToolbar.subtitle = subtitle
    }

    fun setNavigationClickListener(listener: View.OnClickListener) {
        rootBinding.hraActivityToolbar.setNavigationOnClickListener(listener)
    }

    fun setNavigationAction(func: () -> Unit) {
        rootBinding.hraActivityToolbar.setNavigationOnClickListener(NavigationClickListener(func))
    }

    fun setToolbarColor(color: Int) {
        rootBinding.hraActivityToolbar.setBackgroundColor(color)
    }

    private var loadingView: ProgressBar? = null

    /**
     * Shows or hides a small spinner at the end of the toolbar, made on first show.
     */
    fun setLoading(loading: Boolean) {
        // The first call with false returns without creating the spinner; the first call with true
        // creates it and adds it at the toolbar's end.
        val view = loadingView ?: if (!loading) return else ProgressBar(activity).also {
            it.isIndeterminate = true
            rootBinding.hraActivityToolbar.addView(it, Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
            loadingView = it
        }
        view.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun setLogo(res: Int) {
        rootBinding.hraActivityToolbar.setLogo(res)
    }

    /**
     * Get all toolbar icons to apply changes on
     */
    protected fun getToolbarIcons(): List<Drawable> {
        // The order is navigation icon, overflow icon, then menu item icons; menu items without an
        // icon are skipped.
        val drawables = LinkedList<Drawable>()
        if (rootBinding.hraActivityToolbar.navigationIcon != null) {
            drawables.add(rootBinding.hraActivityToolbar.navigationIcon!!)
        }
        if (rootBinding.hraActivityToolbar.overflowIcon != null) {
            drawables.add(rootBinding.hraActivityToolbar.overflowIcon!!)
        }

        (0 until rootBinding.hraActivityToolbar.menu.size())
            .forEach { i ->
                rootBinding.hraActivityToolbar.menu.getItem(i).icon?.let { drawables.add(it) }
            }

        return drawables
    }

    /**
     * Apply tint to toolbar icons
     */
    fun tintIcons(color: Int) {
        // Takes a colour resource id, unlike setTitleColor and setToolbarColor, which take a
        // resolved colour.
        val swatchInfoColor = ContextCompat.getColor(activity, color)
        // SRC_ATOP keeps each icon's shape and alpha and replaces its colour.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(swatchInfoColor, BlendModeCompat.SRC_ATOP)
        getToolbarIcons().forEach { it?.colorFilter = colorFilter }
    }

    /**
     * Set Toolbar title color
     */
    fun setTitleColor(color: Int) {
        rootBinding.hraActivityToolbarTitle.setTextColor(color)
    }

    /**
     * Set menu item icon
     */
    fun setMenuIcon(itemId: Int, icon: Int) {
        // If the menu has no item with this id, nothing happens.
        rootBinding.hraActivityToolbar.menu.findItem(itemId)?.setIcon(icon)
    }

    /**
     * Constrain the content's top to the parent's top so it starts behind the Toolbar
     */
    fun constrainContentBelowToolbar() {
        ConstraintSet().apply {
            this.clone(rootBinding.contentLayout)
            // 0 is ConstraintSet.PARENT_ID, so the placeholder's top is pinned to the parent's top
            // with no margin.
            this.connect(rootBinding.hraActivityFragmentPlaceholder.id, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
            this.applyTo(rootBinding.contentLayout)
        }
    }

}
