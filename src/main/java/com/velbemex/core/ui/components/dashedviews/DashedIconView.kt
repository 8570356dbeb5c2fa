/*
 * Shows an icon in a fixed-width, full-height column between an upper and a lower dashed line. The
 * layout binding is inflated into this view at construction. setDashVisibility then chooses which
 * line segments show. setupView gives both lines and the icon the same color from a
 * DashedIconViewData.
 */
package com.velbemex.core.ui.components.dashedviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.app.core.ui.R
import app.ui.binding.DashedLineBinding as DashedIconLayoutBinding
import androidx.core.view.ViewCompat

class DashedIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DashedIconLayoutBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DashedIconLayoutBinding.inflateInto(layoutInflater, this)

        // Layout params are replaced here, with the width taken from a dimension resource and the
        // height matching the parent.
        layoutParams = ConstraintLayout.LayoutParams(resources.getDimensionPixelSize(
            R.dimen.dashed_icon_width
        ), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Customise the dashed view
     */
    fun setDashVisibility(dashVisibility: DashVisibility) {
        // TOP shows only the upper segment, BOTTOM shows only the lower one, and CENTER shows
        // both.
        when (dashVisibility) {
            DashVisibility.TOP -> {
                binding.dashTop.visibility = View.VISIBLE
                binding.dashBottom.visibility = View.GONE

            }
            DashVisibility.BOTTOM -> {
                binding.dashTop.visibility = View.GONE
                binding.dashBottom.visibility = View.VISIBLE
            }
            DashVisibility.CENTER -> {
                binding.dashTop.visibility = View.VISIBLE
                binding.dashBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Customise the icon
     */
    fun setupView(viewData: DashedIconViewData) {
        // Both segments take the same color that tints the icon below.
        binding.dashTop.setColor(viewData.color)
        binding.dashBottom.setColor(viewData.color)

        ViewCompat.setImportantForAccessibility(binding.iconImage, 2)
        binding.iconImage.setImageResource(viewData.icon)
        val mDrawable = binding.iconImage.getDrawable()
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        val wrapDrawable = DrawableCompat.wrap(mDrawable).mutate()
        DrawableCompat.setTint(wrapDrawable, viewData.color)

    }
}
